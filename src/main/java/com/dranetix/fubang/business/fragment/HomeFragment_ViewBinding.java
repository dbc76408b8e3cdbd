/*
 * Connects HomeFragment to its inflated layout. The constructor looks up seven required views by
 * id, stores them in the fragment's fields, and attaches debounced click listeners that call
 * policy, commodity and station. unbind reverses this once, nulling the fragment fields and
 * detaching the listeners. A second call throws IllegalStateException.
 */
package com.dranetix.fubang.business.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranetix.fubang.R;
import com.dranetix.fubang.business.widget.MarqueeTextView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {

    private HomeFragment target;
    /**
     * Kept so unbind can detach the click listener set on this view.
     */
    private View llPolicyView;
    private View llPriceView;
    private View tvMore3View;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted string names the field in that error.
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_home_message, "field 'tvMessage'", MarqueeTextView.class);
        target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
        target.rvHome1 = Utils.findRequiredViewAsType(source, R.id.rv_home1, "field 'rvHome1'", RecyclerView.class);
        target.rvMeeting = Utils.findRequiredViewAsType(source, R.id.rv_meeting, "field 'rvMeeting'", RecyclerView.class);
        target.rvGarden = Utils.findRequiredViewAsType(source, R.id.rv_garden, "field 'rvGarden'", RecyclerView.class);
        target.rvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rvStation'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_policy, "method 'policy'");
        llPolicyView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens the
        // policy screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.policy();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'commodity'");
        llPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commodity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more3, "method 'station'");
        tvMore3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.station();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and then clears the field, so this binding counts as
        // unbound before the fragment fields are nulled.
        HomeFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.rvHome = null;
        target.rvHome1 = null;
        target.rvMeeting = null;
        target.rvGarden = null;
        target.rvStation = null;
        target.banner = null;

        // Detaching the listeners stops the views from calling back into the fragment after
        // unbinding.
        llPolicyView.setOnClickListener(null);
        llPolicyView = null;
        llPriceView.setOnClickListener(null);
        llPriceView = null;
        tvMore3View.setOnClickListener(null);
        tvMore3View = null;
    }
}
