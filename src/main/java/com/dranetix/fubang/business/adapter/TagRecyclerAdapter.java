/*
 * Lists the tag names of a news entry, one text view per row. The constructor's layout is inflated
 * for each row, RecyclerHolder caches its text view, and bindItemView writes the tag name into it.
 */
package com.dranetix.fubang.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.adapter.BaseRecyclerAdapter;
import com.dranetix.fubang.business.model.NewsModel;

import java.util.List;

public class TagRecyclerAdapter extends BaseRecyclerAdapter<NewsModel.DataBean.ListBean.TagInfoBean> {
    private int mItemLayoutId;
    private Context mContext;

    public TagRecyclerAdapter(Context mContext, int mItemLayoutId, List<NewsModel.DataBean.ListBean.TagInfoBean> mList) {
        super(mItemLayoutId, mList);
        this.mContext = mContext;
        this.mItemLayoutId = mItemLayoutId;
    }


    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder customerViewHolder, NewsModel.DataBean.ListBean.TagInfoBean object, int position) {
        // Adds nothing to the base behaviour; the text is set in bindItemView.
        super.bindCustomerViewHolder(customerViewHolder, object, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, NewsModel.DataBean.ListBean.TagInfoBean item, int position) {
        super.bindItemView(holder, item, position);
        // The cast holds because createCustomerViewHolder always returns a RecyclerHolder.
        RecyclerHolder holder1 = (RecyclerHolder) holder;
        holder1.tvTitle.setText(item.getName());
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        public RecyclerHolder(View itemView) {
            super(itemView);
            // The inflated layout must contain tv_item_tag_name, or tvTitle stays null.
            tvTitle = itemView.findViewById(R.id.tv_item_tag_name);
        }
    }
}
