/*
 * JoinIn item carried between screens as a Parcelable; its CREATOR rebuilds it through BaseItem's
 * parcel constructor, which getParcelableExtra needs.
 */
package com.dranetix.fubang.business.model;

import android.os.Parcel;

public class JoinIn extends BaseItem {
    public static final Creator<JoinIn> CREATOR = new Creator<JoinIn>() {
        @Override
        public JoinIn createFromParcel(Parcel in) {
            return new JoinIn(in);
        }

        @Override
        public JoinIn[] newArray(int size) {
            return new JoinIn[size];
        }
    };

    protected JoinIn(Parcel in) {
        super(in);
    }
}
