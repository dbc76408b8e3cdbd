/*
 * Shows a list of quotation entries. Each row has an icon, a "name(project)" label, the last price
 * and a change percentage. The layout id given to the constructor is inflated for every row and
 * wrapped in RecyclerHolder, which caches the row's views. bindItemView then fills those views
 * from one entry and colours price and change green with an up arrow or red with a down arrow,
 * depending on the sign in the percentage text.
 */
package com.dranetix.fubang.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.adapter.BaseRecyclerAdapter;
import com.dranetix.fubang.baseui.utils.DensityUtil;
import com.dranetix.fubang.business.model.QuotationList;
import com.dranetix.fubang.imageloader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuotationRecyclerAdapter extends BaseRecyclerAdapter<QuotationList.DataBean.ListBean> {
    /**
     * Kept so createCustomerViewHolder can inflate the same row layout that is also handed to the
     * base adapter.
     */
    private int mItemLayoutId;
    private Context mContext;

    public QuotationRecyclerAdapter(Context mContext, int mItemLayoutId, List<QuotationList.DataBean.ListBean> mList) {
        super(mItemLayoutId, mList);
        this.mContext = mContext;
        this.mItemLayoutId = mItemLayoutId;
    }


    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's own parameters are resolved.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder customerViewHolder, QuotationList.DataBean.ListBean object, int position) {
        super.bindCustomerViewHolder(customerViewHolder, object, position);
    }

    @Override
    protected void bindItemView(RecyclerView.ViewHolder holder, QuotationList.DataBean.ListBean item, int position) {
        super.bindItemView(holder, item, position);
        RecyclerHolder holder1 = (RecyclerHolder) holder;
        ImageLoader.getInstance().loadImage(item.getIcon())
                .imageRadius(DensityUtil.dip2px(mContext, 5))
                .start(holder1.iv);
        // For example, full name "Gold" and project "XAU" give "Gold(XAU)".
        holder1.tvName.setText(item.getFullName() + "(" + item.getProject() + ")");
        // Concatenating with "" turns the price into its string form whatever its type, so 12.5
        // becomes "12.5".
        holder1.tvPrice.setText(item.getLast() + "");
        holder1.tvChange.setText(item.getChangePercentage());
        // Only a literal "+" counts as a rise, so "-1.2%", "0.00%" and an empty string all take
        // the red branch. The value must not be null, since contains is called on it. Both
        // branches set every colour and icon so a reused row never keeps the previous entry's
        // look.
        if (item.getChangePercentage().contains("+")) {
            holder1.tvChange.setTextColor(Color.parseColor("#2AC600"));
            holder1.tvPrice.setTextColor(Color.parseColor("#2AC600"));
            holder1.ivChange.setImageResource(R.mipmap.icon_change_up);
        } else {
            holder1.tvChange.setTextColor(Color.parseColor("#FF4040"));
            holder1.tvPrice.setTextColor(Color.parseColor("#FF4040"));
            holder1.ivChange.setImageResource(R.mipmap.icon_change_down);
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvPrice, tvChange;
        private CircleImageView iv;
        private ImageView ivChange;

        /**
         * The inflated layout must contain all five ids, otherwise the matching field stays null
         * and binding fails.
         */
        public RecyclerHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvChange = itemView.findViewById(R.id.tv_change);
            iv = itemView.findViewById(R.id.iv_avatar);
            ivChange = itemView.findViewById(R.id.iv_change);
        }
    }
}
