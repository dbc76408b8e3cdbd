/*
 * Meeting item carried between screens as a Parcelable; its CREATOR rebuilds it through BaseItem's
 * parcel constructor, which getParcelableExtra needs.
 */
package com.dranetix.fubang.business.model;

import android.os.Parcel;

public class Meeting extends BaseItem {
    public static final Creator<Meeting> CREATOR = new Creator<Meeting>() {
        @Override
        public Meeting createFromParcel(Parcel in) {
            return new Meeting(in);
        }

        @Override
        public Meeting[] newArray(int size) {
            return new Meeting[size];
        }
    };

    protected Meeting(Parcel in) {
        super(in);
    }
}
