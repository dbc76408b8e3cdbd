/*
 * Shows a list of Station entries, each with title, tag, city and one rounded picture. Each row
 * inflates the constructor's layout into RecyclerHolder. bindItemView copies the entry's texts
 * into it and loads img, falling back to img1 when img is empty.
 */
package com.dranetix.fubang.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.adapter.BaseRecyclerAdapter;
import com.dranetix.fubang.baseui.utils.DensityUtil;
import com.dranetix.fubang.business.model.Station;
import com.dranetix.fubang.imageloader.ImageLoader;

import java.util.List;

public class StationRecyclerAdapter extends BaseRecyclerAdapter<Station> {
    /**
     * The same layout id given to the base adapter, kept for inflating rows in
     * createCustomerViewHolder.
     */
    private int mItemLayoutId;
    private Context mContext;

    public StationRecyclerAdapter(Context mContext, int mItemLayoutId, List<Station> mList) {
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
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder customerViewHolder, Station object, int position) {
        super.bindCustomerViewHolder(customerViewHolder, object, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, Station item, int position) {
        super.bindItemView(holder, item, position);
        RecyclerHolder holder1 = (RecyclerHolder) holder;
        holder1.tvName.setText(item.getTitle());
        holder1.tvTag.setText(item.getTag());
        holder1.tvCity.setText(item.getCity());
        // Null and "" both count as empty, so a station without img uses img1 instead, and img1 is
        // loaded even if it is empty too. Both paths use the same 6 dp corner radius, converted to
        // pixels for the current screen density.
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageLoader.getInstance().loadImage(item.getImg())
                    .imageRadius(DensityUtil.dip2px(mContext, 6))
                    .start(holder1.iv);
        } else {
            ImageLoader.getInstance().loadImage(item.getImg1())
                    .imageRadius(DensityUtil.dip2px(mContext, 6))
                    .start(holder1.iv);
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvTag, tvCity;
        private ImageView iv;

        /**
         * These ids must exist in the inflated layout; tv_title holds the name and iv_title the
         * picture.
         */
        public RecyclerHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_title);
            tvCity = itemView.findViewById(R.id.tv_item_city);
            tvTag = itemView.findViewById(R.id.tv_item_tag);
            iv = itemView.findViewById(R.id.iv_title);
        }
    }
}
