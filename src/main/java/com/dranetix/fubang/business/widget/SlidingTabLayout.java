/*
 * Builds one equal-width TextView tab per ViewPager page, titled from the adapter's page titles,
 * and keeps tab selection and the current page in step in both directions. The pager's adapter
 * must be set before setViewPager, and setViewPager must run before setCurrentTab, which uses
 * mViewPager. Tab clicks move the pager and report to an optional OnTabSelectListener. Page
 * changes from anywhere only update selected state.
 */
package com.dranetix.fubang.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dranetix.fubang.R;

/**
 * A row of tabs titled by a ViewPager's page titles; the selected tab follows the current page.
 */
public class SlidingTabLayout extends LinearLayout {
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Clears earlier tabs so that a second call rebuilds the row instead of appending a
        // duplicate set.
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text));
            tab.setOnClickListener(v -> {
                // A tap on the tab already showing reports a reselect and leaves the pager alone.
                // Any other tap moves the pager first, so the listener sees the new current item.
                if (mViewPager.getCurrentItem() == position) {
                    if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                } else {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly among all tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        // Marks the starting tab, because onPageSelected fires only on later page changes.
        updateTabSelection(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        mViewPager.setCurrentItem(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * The selected flag drives the tab_text colour state list, so exactly one tab shows the
     * selected colour.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
