/*
 * Shows a feed of Circle posts, each with author name, update time, text, a rounded avatar and
 * either one picture or a row of two. Rows come from inflating the constructor's layout into
 * RecyclerHolder. bindItemView picks the picture layout for each post by whether a second image is
 * present. The only outward event is the report tap, which goes to a single OnReportListener that
 * callers may set at any time through setOnReportListener.
 */
package com.dranetix.fubang.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.adapter.BaseRecyclerAdapter;
import com.dranetix.fubang.baseui.utils.DensityUtil;
import com.dranetix.fubang.business.model.Circle;
import com.dranetix.fubang.imageloader.ImageLoader;

import java.util.List;

public class ReleaseRecyclerAdapter extends BaseRecyclerAdapter<Circle> {
    private int mItemLayoutId;
    private Context mContext;
    /**
     * Read when the report view is tapped, not when the row is bound, so a listener set or
     * replaced later still takes effect; null makes taps do nothing.
     */
    private OnReportListener onReportListener;

    public ReleaseRecyclerAdapter(Context mContext, int mItemLayoutId, List<Circle> mList) {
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
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder customerViewHolder, Circle object, int position) {
        super.bindCustomerViewHolder(customerViewHolder, object, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, Circle item, int position) {
        super.bindItemView(holder, item, position);
        RecyclerHolder holder1 = (RecyclerHolder) holder;
        holder1.tvUserName.setText(item.getUsername());
        holder1.tvUserInfo.setText(item.getUpdatedAt());
        holder1.tvContent.setText(item.getContent());

        // A 24 dp radius rounds the avatar, and if loading fails the default avatar icon is shown
        // instead.
        ImageLoader.getInstance().loadImage(item.getAvatar())
                .imageRadius(DensityUtil.dip2px(mContext, 24))
                .error(R.mipmap.icon_avatar)
                .start(holder1.ivAvatar);
        // TextUtils.isEmpty treats both null and "" as no second image, so the post shows only
        // image in the single view. Otherwise image goes to ivContent1 and image1 to ivContent2
        // inside the two-image row. Visibility is set in both branches because reused holders
        // would keep the previous post's layout.
        if (TextUtils.isEmpty(item.getImage1())) {
            holder1.ivContent.setVisibility(View.VISIBLE);
            holder1.llContent.setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(item.getImage())
                    .start(holder1.ivContent);
        } else {
            holder1.ivContent.setVisibility(View.GONE);
            holder1.llContent.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(item.getImage1())
                    .start(holder1.ivContent2);
            ImageLoader.getInstance().loadImage(item.getImage())
                    .start(holder1.ivContent1);
        }

        // A new listener is attached on every bind, replacing the one from the holder's previous
        // item. It passes no item or position, so the receiver cannot tell which post was
        // reported.
        holder1.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReportListener != null) {
                    onReportListener.onReport();
                }
            }
        });
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {

        private TextView tvUserName, tvUserInfo, tvContent, tvReport;
        private ImageView ivAvatar, ivContent, ivContent1, ivContent2;
        private LinearLayout llContent;

        /**
         * The layout must contain each of these ids; a missing one leaves its field null and
         * binding then fails.
         */
        public RecyclerHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_item_release_username);
            tvUserInfo = itemView.findViewById(R.id.tv_item_release_user_info);
            ivAvatar = itemView.findViewById(R.id.iv_item_release_avatar);
            ivContent = itemView.findViewById(R.id.iv_item_release_content);
            ivContent1 = itemView.findViewById(R.id.iv_item_release_content1);
            ivContent2 = itemView.findViewById(R.id.iv_item_release_content2);
            tvContent = itemView.findViewById(R.id.tv_item_release_content);
            tvReport = itemView.findViewById(R.id.tv_item_release_report);
            llContent = itemView.findViewById(R.id.ll_iv_content);
        }
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    public interface OnReportListener {
        void onReport();
    }

}
