/*
 * Garden item carried between screens as a Parcelable; its CREATOR rebuilds it through BaseItem's
 * parcel constructor, which getParcelableExtra needs.
 */
package com.dranetix.fubang.business.model;

import android.os.Parcel;

public class Garden extends BaseItem {
    public static final Creator<Garden> CREATOR = new Creator<Garden>() {
        @Override
        public Garden createFromParcel(Parcel in) {
            return new Garden(in);
        }

        @Override
        public Garden[] newArray(int size) {
            return new Garden[size];
        }
    };

    protected Garden(Parcel in) {
        super(in);
    }
}
