/*
 * Feeds banner pages to the youth banner library: onCreateHolder inflates the given layout and
 * onBindView sets each page's title and loads its image. Unlike BaseRecyclerAdapter, it extends
 * the library's BannerAdapter, which takes the data list and calls these two hooks.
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
import com.dranetix.fubang.business.model.MyBanner;
import com.dranetix.fubang.imageloader.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<MyBanner.ResultBean, MyBannerAdapter.BannerHolder> {
    private Context mContext;
    private int mItemLayoutId;

    /**
     * The argument order differs from the other adapters here: the list comes before the layout
     * id.
     */
    public MyBannerAdapter(Context mContext, List<MyBanner.ResultBean> mList, int mItemLayoutId) {
        super(mList);
        this.mContext = mContext;
        this.mItemLayoutId = mItemLayoutId;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, MyBanner.ResultBean data, int position, int size) {
        holder.tvTitle.setText(data.getTitle());
        ImageLoader.getInstance().loadImage(data.getImg()).start(holder.iv);
    }

    /**
     * Static, so holders keep no reference to the adapter; views are looked up once per created
     * page.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tvTitle;

        BannerHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_banner);
            tvTitle = itemView.findViewById(R.id.tv_banner_title);
        }
    }
}
