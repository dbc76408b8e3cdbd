/*
 * Message tab with two entries that both open the /message route, passing a title chosen by which
 * entry was tapped.
 */
package com.dranetix.fubang.business.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseFragment;
import com.dranetix.fubang.baseui.utils.IntentCenter;

public class MessageFragment extends BaseFragment {
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_message_system, R.id.rl_message_offical})
    public void system(View view) {
        Bundle bundle = new Bundle();
        // The clicked view's id picks the title. An id outside these two cases leaves the bundle
        // without a title, but the screen still opens.
        switch (view.getId()) {
            case R.id.rl_message_system:
                bundle.putString("title", "系统消息");
                break;
            case R.id.rl_message_offical:
                bundle.putString("title", "通知公告");
                break;
        }
        IntentCenter.startActivityByPath(getContext(), "/message", bundle);
    }
}
