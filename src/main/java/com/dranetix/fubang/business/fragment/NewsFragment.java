/*
 * Shows the news list in a fragment: the text Utils.getJson returns for news.json is parsed into
 * NewsModel, and its data.list rows are bound with NewsRecyclerAdapter.
 */
package com.dranetix.fubang.business.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseFragment;
import com.dranetix.fubang.business.adapter.NewsRecyclerAdapter;
import com.dranetix.fubang.business.model.NewsModel;
import com.dranetix.fubang.business.util.GsonUtils;
import com.dranetix.fubang.business.util.Utils;

public class NewsFragment extends BaseFragment {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call binds ButterKnife first; the list is then set up on the created view.
        super.onViewCreated(view, savedInstanceState);
        // The JSON is parsed again each time the view is recreated, so returning to this page
        // rebuilds the list.
        NewsModel news = GsonUtils.getInstance().fromJson(Utils.getJson("news.json", getContext()), NewsModel.class);
        RecyclerView rvNews = view.findViewById(R.id.rv_list);
        rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNews.setAdapter(new NewsRecyclerAdapter(getContext(), R.layout.item_news, news.getData().getList()));
    }
}
