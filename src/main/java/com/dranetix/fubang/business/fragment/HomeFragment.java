/*
 * Builds the home screen: four lists filled from Bmob cloud tables, a banner filled from a bundled
 * JSON file, and shortcut taps that open screens by route path. onViewCreated first sets up every
 * list with its adapter and click handler, then starts the four queries, so each adapter exists
 * before its asynchronous callback writes to it. On success each callback replaces its adapter's
 * contents. On error it shows a toast and leaves the list as it was. Item and banner taps pass the
 * tapped object as a parcelable under the key data.
 */
package com.dranetix.fubang.business.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseFragment;
import com.dranetix.fubang.baseui.listener.OnRcvItemClickListener;
import com.dranetix.fubang.baseui.utils.IntentCenter;
import com.dranetix.fubang.business.adapter.GardenRecyclerAdapter;
import com.dranetix.fubang.business.adapter.JoinInRecyclerAdapter;
import com.dranetix.fubang.business.adapter.MeetingRecyclerAdapter;
import com.dranetix.fubang.business.adapter.MyBannerAdapter;
import com.dranetix.fubang.business.adapter.MyTypeRecyclerAdapter;
import com.dranetix.fubang.business.adapter.StationRecyclerAdapter;
import com.dranetix.fubang.business.model.Garden;
import com.dranetix.fubang.business.model.JoinIn;
import com.dranetix.fubang.business.model.Meeting;
import com.dranetix.fubang.business.model.MyBanner;
import com.dranetix.fubang.business.model.MyCharacter;
import com.dranetix.fubang.business.model.Station;
import com.dranetix.fubang.business.util.GsonUtils;
import com.dranetix.fubang.business.util.ToastUtils;
import com.dranetix.fubang.business.util.Utils;
import com.dranetix.fubang.business.widget.MarqueeTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.rv_home1)
    RecyclerView rvHome1;
    @BindView(R.id.rv_meeting)
    RecyclerView rvMeeting;
    @BindView(R.id.rv_station)
    RecyclerView rvStation;
    @BindView(R.id.rv_garden)
    RecyclerView rvGarden;
    @BindView(R.id.banner)
    Banner banner;
    private List<MyCharacter.Data> mCharacter = new ArrayList<>();
    private JoinInRecyclerAdapter mAdapter;
    /**
     * Backing list handed to the join-in adapter. getData refills it through the adapter's clear
     * and appendToList.
     */
    private List<JoinIn> mList = new ArrayList<>();
    @BindView(R.id.tv_home_message)
    MarqueeTextView tvMessage;
    private List<Meeting> meets = new ArrayList<>();
    private List<Garden> gardens = new ArrayList<>();
    private List<Station> mStations = new ArrayList<>();

    private MyTypeRecyclerAdapter mTypeRecyclerAdapter;
    private StationRecyclerAdapter mStationRecyclerAdapter;
    MeetingRecyclerAdapter mMeetingRecyclerAdapter;
    GardenRecyclerAdapter mGardenRecyclerAdapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The four queries run independently, and their callbacks may arrive in any order. Each
        // callback touches only its own adapter.
        getStation();
        getData();
        getMeeting();
        getGarden();
        useBanner();
    }

    private void initView() {
        // Two-column grid. getStation asks for at most four rows, so at most two rows of cards
        // appear.
        rvStation.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mStationRecyclerAdapter = new StationRecyclerAdapter(getContext(), R.layout.item_station, mStations);
        rvStation.setAdapter(mStationRecyclerAdapter);
        mStationRecyclerAdapter.setOnItemClickListener(new OnRcvItemClickListener<Station>() {
            @Override
            public void onItemClick(View view, Station item, int position) {
                Bundle bundle = new Bundle();
                // The tapped item travels as a parcelable under the key data to the screen
                // registered at this route.
                bundle.putParcelable("data", item);
                IntentCenter.startActivityByPath(getContext(), "/station/detail", bundle);
            }
        });

        // Horizontal strip. getMeeting scrolls it to position 2 once its data arrives.
        rvMeeting.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mMeetingRecyclerAdapter = new MeetingRecyclerAdapter(getContext(), R.layout.item_meeting, meets);
        rvMeeting.setAdapter(mMeetingRecyclerAdapter);
        mMeetingRecyclerAdapter.setOnItemClickListener(new OnRcvItemClickListener<Meeting>() {
            @Override
            public void onItemClick(View view, Meeting item, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", item);
                IntentCenter.startActivityByPath(getContext(), "/meeting/detail", bundle);
            }
        });

        rvGarden.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mGardenRecyclerAdapter = new GardenRecyclerAdapter(getContext(), R.layout.item_garden, gardens);
        rvGarden.setAdapter(mGardenRecyclerAdapter);
        mGardenRecyclerAdapter.setOnItemClickListener(new OnRcvItemClickListener<Garden>() {
            @Override
            public void onItemClick(View view, Garden item, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", item);
                IntentCenter.startActivityByPath(getContext(), "/garden/detail", bundle);
            }
        });

        // Join-in grid, filled by getData with a randomly offset page of the JoinIn table.
        rvHome.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new JoinInRecyclerAdapter(getContext(), R.layout.item_join_in, mList);
        rvHome.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnRcvItemClickListener<JoinIn>() {
            @Override
            public void onItemClick(View view, JoinIn item, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", item);
                IntentCenter.startActivityByPath(getContext(), "/join/in", bundle);
            }
        });
    }

    /**
     * These three shortcut handlers are wired up in HomeFragment_ViewBinding and open their routes
     * with no extras.
     */
    @OnClick(R.id.ll_policy)
    public void policy() {
        IntentCenter.startActivityByPath(getContext(), "policy");
    }

    @OnClick(R.id.ll_price)
    public void commodity() {
        IntentCenter.startActivityByPath(getContext(), "commodity/list");
    }

    @OnClick(R.id.tv_more3)
    public void station() {
        IntentCenter.startActivityByPath(getContext(), "station/list");
    }

    private void getData() {
        BmobQuery<JoinIn> query = new BmobQuery<>("JoinIn");
        query.setLimit(10);
        // nextInt(200) gives 0 to 199, so the skip is 1 to 200 rows. For example, a draw of 149
        // skips 150 rows and asks for rows 151 to 160. Each load can therefore show a different
        // set of up to ten entries. If the skip passes the end of the table, fewer or no rows come
        // back.
        query.setSkip(new Random().nextInt(200) + 1);
        query.findObjects(new FindListener<JoinIn>() {
            @Override
            public void done(List<JoinIn> list, BmobException e) {
                // On failure the toast shows the error text and the grid keeps its previous items.
                if (e != null) {
                    ToastUtils.getInstance().showShortMessage(e.getMessage());
                    return;
                }
                // Clearing before appending makes a reload replace the entries instead of adding
                // duplicates.
                mAdapter.clear();
                mAdapter.appendToList(list);
            }
        });
    }

    private void getStation() {
        BmobQuery<Station> query = new BmobQuery<>("Station");
        query.setLimit(4);
        // Ascending by createdAt with a limit of four, so this returns the four earliest stations.
        query.order("createdAt");
        query.findObjects(new FindListener<Station>() {
            @Override
            public void done(List<Station> list, BmobException e) {
                if (e != null) {
                    ToastUtils.getInstance().showShortMessage(e.getMessage());
                    return;
                }
                mStationRecyclerAdapter.clear();
                mStationRecyclerAdapter.appendToList(list);
            }
        });
    }

    private void getMeeting() {
        // No limit or order is set here, so Bmob's defaults decide how many meetings come back and
        // in what order.
        BmobQuery<Meeting> query = new BmobQuery<>("Meeting");
        query.findObjects(new FindListener<Meeting>() {
            @Override
            public void done(List<Meeting> list, BmobException e) {
                if (e != null) {
                    ToastUtils.getInstance().showShortMessage(e.getMessage());
                    return;
                }
                mMeetingRecyclerAdapter.clear();
                mMeetingRecyclerAdapter.appendToList(list);
                // Brings the item at index 2 into view after the refill.
                rvMeeting.scrollToPosition(2);
            }
        });
    }

    private void getGarden() {
        BmobQuery<Garden> query = new BmobQuery<>("Garden");
        query.findObjects(new FindListener<Garden>() {
            @Override
            public void done(List<Garden> list, BmobException e) {
                if (e != null) {
                    ToastUtils.getInstance().showShortMessage(e.getMessage());
                    return;
                }
                mGardenRecyclerAdapter.clear();
                mGardenRecyclerAdapter.appendToList(list);
            }
        });
    }

    public void useBanner() {
        // Parses the bundled banner.json into MyBanner, and its list feeds the banner adapter.
        MyBanner myBanner = GsonUtils.getInstance().fromJson(Utils.getJson("banner.json", getContext()), MyBanner.class);
        banner.setAdapter(new MyBannerAdapter(getContext(), myBanner.getList(), R.layout.item_banner));
        // Registers this fragment so the banner follows the fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setOnBannerListener(new OnBannerListener<MyBanner.ResultBean>() {
            @Override
            public void OnBannerClick(MyBanner.ResultBean data, int position) {
                Bundle bundle = new Bundle();
                // The tapped banner entry is passed as a parcelable under the key data, the same
                // key the list taps use.
                bundle.putParcelable("data", data);
                IntentCenter.startActivityByPath(getContext(), "/banner/detail", bundle);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Releases the marquee's resources when the fragment's view is destroyed, before
        // BaseFragment unbinds tvMessage.
        tvMessage.releaseResources();
        super.onDestroyView();
    }
}
