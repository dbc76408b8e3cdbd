/*
 * Binds Meeting rows through BaseItemRecyclerAdapter's inflation, title, rounded image and click
 * routing, adding nothing of its own.
 */
package com.dranetix.fubang.business.adapter;

import android.content.Context;

import com.dranetix.fubang.business.model.Meeting;

import java.util.List;

public class MeetingRecyclerAdapter extends BaseItemRecyclerAdapter<Meeting> {

    public MeetingRecyclerAdapter(Context mContext, int mItemLayoutId, List<Meeting> mList) {
        super(mContext, mItemLayoutId, mList);
    }
}
