/*
 * Binds news items from NewsModel for both NewsFragment and PolicyActivity: each row inflates the
 * given layout, sets the title, and hands that item's tag list to a fresh TagRecyclerAdapter.
 */
package com.dranetix.fubang.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.adapter.BaseRecyclerAdapter;
import com.dranetix.fubang.business.model.NewsModel;

import java.util.List;

/**
 * Binds one news row: its title, and its tags in a horizontal list through TagRecyclerAdapter.
 */
public class NewsRecyclerAdapter extends BaseRecyclerAdapter<NewsModel.DataBean.ListBean> {
    private int mItemLayoutId;
    private Context mContext;

    public NewsRecyclerAdapter(Context mContext, int mItemLayoutId, List<NewsModel.DataBean.ListBean> mList) {
        super(mItemLayoutId, mList);
        this.mContext = mContext;
        this.mItemLayoutId = mItemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, NewsModel.DataBean.ListBean item, int position) {
        // Runs first so that the row click listener reports this item.
        super.bindItemView(holder, item, position);
        RecyclerHolder holder1 = (RecyclerHolder) holder;
        holder1.tvTitle.setText(item.getTitle());
        // A new tag adapter is set on every bind, so a recycled row never shows the previous
        // item's tags.
        holder1.rvTag.setAdapter(new TagRecyclerAdapter(mContext, R.layout.item_tag, item.getTagInfo()));
    }

    /**
     * An inner class because it reads mContext for the layout manager.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private RecyclerView rvTag;

        public RecyclerHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_item_news_title);
            rvTag = itemView.findViewById(R.id.rv_item_news_tag);
            // The horizontal layout manager is set once when the holder is created; only the
            // adapter changes per bind.
            rvTag.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }
    }
}
