/*
 * Shared row adapter for the BaseItem types: it inflates the given item layout per row, and
 * binding first lets the base class attach the click handler, then sets the title and loads the
 * image. The Garden, JoinIn and Meeting adapters reuse it unchanged.
 */
package com.dranetix.fubang.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.adapter.BaseRecyclerAdapter;
import com.dranetix.fubang.baseui.utils.DensityUtil;
import com.dranetix.fubang.business.model.BaseItem;
import com.dranetix.fubang.imageloader.ImageLoader;

import java.util.List;

/**
 * Binds one row of a home list: title and a cover image with 6dp rounded corners.
 */
public class BaseItemRecyclerAdapter<T extends BaseItem> extends BaseRecyclerAdapter<T> {
    private int mItemLayoutId;
    private Context mContext;

    public BaseItemRecyclerAdapter(Context mContext, int mItemLayoutId, List<T> mList) {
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
    protected void bindItemView(RecyclerView.ViewHolder holder, T item, int position) {
        // Must run first: it sets the row click listener that reports this item.
        super.bindItemView(holder, item, position);
        RecyclerHolder holder1 = (RecyclerHolder) holder;
        holder1.tvName.setText(item.getTitle());
        // The 6dp radius is converted on each bind; at density 3 it is 18 plus 0.5, truncated to
        // 18 pixels.
        ImageLoader.getInstance().loadImage(item.getImg())
                .imageRadius(DensityUtil.dip2px(mContext, 6))
                .start(holder1.iv);
    }

    /**
     * Finds tv_title and iv_title once per created view, so each bind only sets content.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView iv;

        public RecyclerHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv_title);
        }
    }
}
