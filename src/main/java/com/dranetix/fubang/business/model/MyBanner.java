/*
 * Holds a list of banner entries; each ResultBean is a BaseItem with its own CREATOR, so a banner
 * can be passed whole in an intent extra like the other detail items.
 */
package com.dranetix.fubang.business.model;

import android.os.Parcel;

import java.util.List;

public class MyBanner {
    private List<ResultBean> list;

    public List<ResultBean> getList() {
        return list;
    }

    public static class ResultBean extends BaseItem {
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        protected ResultBean(Parcel in) {
            super(in);
        }
    }
}
