/*
 * Keeps one instance of each tab fragment for the activity's life and swaps them with hide and
 * show, so a tab's view and state survive switching. Each switch also copies the tab's text to the
 * title bar and marks only that tab selected.
 */
package com.dranetix.fubang.business.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseActivity;
import com.dranetix.fubang.business.fragment.CircleFragment;
import com.dranetix.fubang.business.fragment.HomeFragment;
import com.dranetix.fubang.business.fragment.MessageFragment;

/**
 * The main screen: three tabs whose fragments are added on first use, then shown and hidden.
 */
public class MainActivity extends BaseActivity {
    /**
     * Index order matches mTabs: 0 home, 1 circle, 2 message.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new CircleFragment(), new MessageFragment()};
    private TextView[] mTabs;
    /**
     * -1 means nothing is shown yet, so the first switch hides nothing.
     */
    private int mCurrent = -1;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_circle), findViewById(R.id.tv_tab_message)};
        for (int i = 0; i < mTabs.length; i++) {
            final int position = i;
            mTabs[i].setOnClickListener(v -> switchTab(position));
        }
        switchTab(0);
    }

    private void switchTab(int position) {
        // Re-tapping the current tab does nothing.
        if (position == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        if (mFragments[position].isAdded()) {
            transaction.show(mFragments[position]);
        } else {
            transaction.add(R.id.fl_main, mFragments[position]);
        }
        // commitNow applies the change at once, so isAdded is already current for the next switch.
        transaction.commitNow();
        mCurrent = position;
        getTitleView().setText(mTabs[position].getText());
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
        }
    }
}
