/*
 * Attaches debounced click listeners to the two message entries. Both call MessageFragment.system
 * with the tapped view so it can tell them apart. unbind detaches them once and throws on a second
 * call.
 */
package com.dranetix.fubang.business.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranetix.fubang.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;
    private View rlMessageSystemView;
    private View rlMessageOfficalView;

    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id. The quoted string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.rl_message_system, "method 'system'");
        rlMessageSystemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through, because system switches on its id.
                target.system(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message_offical, "method 'system'");
        rlMessageOfficalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.system(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before detaching the listeners makes a repeat unbind fail the check
        // above instead of touching the already-nulled views.
        target = null;

        rlMessageSystemView.setOnClickListener(null);
        rlMessageSystemView = null;
        rlMessageOfficalView.setOnClickListener(null);
        rlMessageOfficalView = null;
    }
}
