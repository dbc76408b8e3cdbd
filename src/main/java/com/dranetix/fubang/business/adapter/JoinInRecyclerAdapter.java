/*
 * Binds JoinIn rows through BaseItemRecyclerAdapter's inflation, title, rounded image and click
 * routing, adding nothing of its own.
 */
package com.dranetix.fubang.business.adapter;

import android.content.Context;

import com.dranetix.fubang.business.model.JoinIn;

import java.util.List;

public class JoinInRecyclerAdapter extends BaseItemRecyclerAdapter<JoinIn> {

    public JoinInRecyclerAdapter(Context mContext, int mItemLayoutId, List<JoinIn> mList) {
        super(mContext, mItemLayoutId, mList);
    }
}
