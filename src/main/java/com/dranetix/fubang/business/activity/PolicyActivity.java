/*
 * Shows the 政策 list: the text Utils.getJson returns for policy.json is parsed into NewsModel, the
 * same shape as the news feed, and its rows are bound by NewsRecyclerAdapter with a horizontal tag
 * list in each row.
 */
package com.dranetix.fubang.business.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseActivity;
import com.dranetix.fubang.business.adapter.NewsRecyclerAdapter;
import com.dranetix.fubang.business.model.NewsModel;
import com.dranetix.fubang.business.util.GsonUtils;
import com.dranetix.fubang.business.util.Utils;

public class PolicyActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleView().setText("政策");
        NewsModel policy = GsonUtils.getInstance().fromJson(Utils.getJson("policy.json", this), NewsModel.class);
        RecyclerView rvPolicy = findViewById(R.id.rv_list);
        rvPolicy.setLayoutManager(new LinearLayoutManager(this));
        // Rows use item_news, the same item layout NewsFragment uses, so both screens look alike.
        rvPolicy.setAdapter(new NewsRecyclerAdapter(this, R.layout.item_news, policy.getData().getList()));
    }
}
