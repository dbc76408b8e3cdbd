/*
 * Binds Garden rows through BaseItemRecyclerAdapter's inflation, title, rounded image and click
 * routing, adding nothing of its own.
 */
package com.dranetix.fubang.business.adapter;

import android.content.Context;

import com.dranetix.fubang.business.model.Garden;

import java.util.List;

public class GardenRecyclerAdapter extends BaseItemRecyclerAdapter<Garden> {

    public GardenRecyclerAdapter(Context mContext, int mItemLayoutId, List<Garden> mList) {
        super(mContext, mItemLayoutId, mList);
    }
}
