/*
 * Base row model for Bmob tables and Parcelable extras: subclasses supply only CREATOR, and this
 * class reads and writes title, img and des.
 */
package com.dranetix.fubang.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.bmob.v3.BmobObject;

public class BaseItem extends BmobObject implements Parcelable {
    private String title;
    private String img;
    private String des;

    protected BaseItem(Parcel in) {
        // The read order must match writeToParcel's write order: title, img, des.
        title = in.readString();
        img = in.readString();
        des = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(des);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDes() {
        return des;
    }
}
