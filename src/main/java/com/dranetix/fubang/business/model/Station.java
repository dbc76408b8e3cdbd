/*
 * A Station list row that carries seven strings (image, address, city, two tags, price and
 * deetatil) on top of BaseItem's fields, and can be passed between screens as a Parcelable.
 * CREATOR rebuilds it through the Parcel constructor, which must read exactly what writeToParcel
 * writes, in the same order.
 */
package com.dranetix.fubang.business.model;

import android.os.Parcel;

public class Station extends BaseItem {
    private String img1;
    private String address;
    private String city;
    private String tag;
    private String tag2;
    private String price;
    private String deetatil;

    public static final Creator<Station> CREATOR = new Creator<Station>() {
        @Override
        public Station createFromParcel(Parcel in) {
            return new Station(in);
        }

        @Override
        public Station[] newArray(int size) {
            return new Station[size];
        }
    };

    /**
     * Reads BaseItem's part first through super, then the seven strings in writeToParcel's order.
     * Reordering either side would shift each value into the wrong field.
     */
    protected Station(Parcel in) {
        super(in);
        img1 = in.readString();
        address = in.readString();
        city = in.readString();
        tag = in.readString();
        tag2 = in.readString();
        price = in.readString();
        deetatil = in.readString();
    }

    /**
     * The superclass part goes first so the constructor finds it at the same position. A new field
     * must be added here and in the constructor at the same point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(img1);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(tag);
        dest.writeString(tag2);
        dest.writeString(price);
        dest.writeString(deetatil);
    }

    public String getImg1() {
        return img1;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getTag() {
        return tag;
    }

    public String getTag2() {
        return tag2;
    }

    public String getPrice() {
        return price;
    }

    public String getDeetatil() {
        return deetatil;
    }
}
