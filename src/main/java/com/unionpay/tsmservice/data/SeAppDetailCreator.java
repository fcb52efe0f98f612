/*
 * Rebuilds SeAppDetail objects from a Parcel by passing the parcel to SeAppDetail's Parcel
 * constructor, and allocates SeAppDetail arrays whose slots all start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {
    @Override
    public final SeAppDetail createFromParcel(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    @Override
    public final SeAppDetail[] newArray(int size) {
        return new SeAppDetail[size];
    }
}
