/*
 * Rebuilds AppStatus objects from a Parcel by passing the parcel to AppStatus's Parcel
 * constructor, and allocates AppStatus arrays whose slots all start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator<AppStatus> {
    @Override
    public final AppStatus createFromParcel(Parcel parcel) {
        return new AppStatus(parcel);
    }

    @Override
    public final AppStatus[] newArray(int size) {
        return new AppStatus[size];
    }
}
