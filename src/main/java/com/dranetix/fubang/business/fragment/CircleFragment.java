/*
 * Hosts a two-tab pager with one child fragment per tab, and takes each tab's title from a fixed
 * array by position. initView builds both children, wires the pager adapter and the tab strip, and
 * selects the tab stored in mType. Selecting a tab then keeps mType updated. Resume and
 * hidden-state changes are passed on to the children.
 */
package com.dranetix.fubang.business.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseFragment;
import com.dranetix.fubang.business.widget.SlidingTabLayout;

import java.util.ArrayList;

public class CircleFragment extends BaseFragment {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Indexed by page position, so it must stay the same length as mFragments, or getPageTitle
     * will read past its end.
     */
    private final String[] mTitles = {
            "资讯", "圈子"
    };
    private Fragment newsFragment;
    private Fragment releaseFragment;
    private MyPagerAdapter mAdapter;
    /**
     * Set to true on the first resume and never cleared in this class.
     */
    public boolean isStart = false;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();


    }

    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
        // Calls the child's onResume again only when the child is a ReleaseFragment whose own
        // isStart flag is set.
        if (releaseFragment instanceof ReleaseFragment) {
            if (((ReleaseFragment)releaseFragment).isStart) {
                releaseFragment.onResume();
            }
        }
    }

    private void initView() {
        newsFragment = new NewsFragment();
        releaseFragment = new ReleaseFragment();
        mFragments.clear();
        mFragments.add(newsFragment);
        mFragments.add(releaseFragment);
        SlidingTabLayout tabLayout = getBaseActivity().findViewById(R.id.tl_2);
        ViewPager vp = getBaseActivity().findViewById(R.id.vp);
        vp.setAdapter(mAdapter = new MyPagerAdapter(getChildFragmentManager()));
        tabLayout.setViewPager(vp);
        // Applies any tab index given through setType before the view was built. A later tab tap
        // overwrites mType.
        tabLayout.setCurrentTab(mType);
        tabLayout.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mType = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both children are created in initView, so the view must be built before any hidden-state
        // change arrives here.
        newsFragment.onHiddenChanged(hidden);
        releaseFragment.onHiddenChanged(hidden);
    }

    /**
     * Selected tab index, 0 for the first tab. It is read only when initView runs, so calling
     * setType afterwards records the index but does not switch the visible tab.
     */
    private int mType = 0;
    public void setType(int type) {
        mType = type;
    }
    private class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
