/*
 * Shows the "Station" table from Bmob as a two-column grid, twelve items per page in createdAt
 * order. getData fetches the page named by page, then either replaces the list (page 1) or appends
 * to it. Scrolling to the bottom moves to the next page only when the last fetch returned a full
 * page, and pull-to-refresh resets to page 1. Tapping an item puts the Station in the "data" extra
 * and starts the "/station/detail" route; StationDetailActivity reads the same extra.
 */
package com.dranetix.fubang.business.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseActivity;
import com.dranetix.fubang.baseui.listener.OnRcvItemClickListener;
import com.dranetix.fubang.baseui.listener.RcvScrollListener;
import com.dranetix.fubang.baseui.utils.IntentCenter;
import com.dranetix.fubang.business.adapter.StationRecyclerAdapter;
import com.dranetix.fubang.business.model.Station;
import com.dranetix.fubang.business.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StationListActivity extends BaseActivity {

    private List<Station> mList = new ArrayList<>();
    private StationRecyclerAdapter mAdapter;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Used both as the query limit and in onBottom's test for whether more data may exist.
     */
    private int pageSize = 12;
    /**
     * Counts from 1. getData skips (page - 1) * pageSize rows, so page 3 skips 24.
     */
    private int page = 1;
    /**
     * Size of the last successful fetch. It starts at 0, so a bottom scroll before the first
     * response shows the no-more toast instead of loading.
     */
    private int currentSize = 0;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_station_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        getData();
    }

    private void initView() {
        getTitleView().setText("众创空间");
        rvHome.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new StationRecyclerAdapter(this, R.layout.item_station, mList);
        rvHome.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnRcvItemClickListener<Station>() {
            @Override
            public void onItemClick(View itemView, Station data, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data",data);
                IntentCenter.startActivityByPath(StationListActivity.this,"/station/detail",bundle);
            }
        });

        rvHome.addOnScrollListener(new RcvScrollListener() {
            @Override
            public void onBottom() {
                // A full page suggests more rows: a fetch that returned 12 loads the next page,
                // one that returned 7 shows the toast. When the total is an exact multiple of 12,
                // one extra fetch returns an empty list and sets currentSize to 0.
                if (currentSize == pageSize) {
                    page++;
                    getData();
                } else {
                    ToastUtils.getInstance().showShortMessage("没有更多数据了");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1, so the response clears the adapter before appending and replaces
                // the list instead of duplicating it.
                page = 1;
                getData();
            }
        });
    }

    private void getData() {
        BmobQuery<Station> query = new BmobQuery<Station>("Station");
        query.setLimit(pageSize);
        query.setSkip((page - 1) * pageSize);
        query.order("createdAt")
                .findObjects(new FindListener<Station>() {
                    @Override
                    public void done(List<Station> list, BmobException e) {
                        // Stops the refresh spinner on every response, including failures.
                        swipeRefreshLayout.setRefreshing(false);
                        if (page == 1) {
                            setPageStatus(0);
                        }
                        // Only a null list counts as failure. The page number is rolled back and
                        // currentSize is left unchanged, so the next bottom scroll asks for the
                        // same page again.
                        if (list == null) {
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        mAdapter.appendToList(list);
                        // Drives the next onBottom decision.
                        currentSize = list.size();
                    }
                });
    }
}
