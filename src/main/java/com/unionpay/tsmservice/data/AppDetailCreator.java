/*
 * Rebuilds AppDetail objects from a Parcel by passing the parcel to AppDetail's Parcel
 * constructor, and allocates AppDetail arrays whose slots all start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator<AppDetail> {
    @Override
    public final AppDetail createFromParcel(Parcel parcel) {
        return new AppDetail(parcel);
    }

    @Override
    public final AppDetail[] newArray(int size) {
        return new AppDetail[size];
    }
}
