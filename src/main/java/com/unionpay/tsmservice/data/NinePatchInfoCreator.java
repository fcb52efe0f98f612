/*
 * Rebuilds NinePatchInfo objects from a Parcel by passing the parcel to NinePatchInfo's Parcel
 * constructor, and allocates NinePatchInfo arrays whose slots all start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {
    @Override
    public final NinePatchInfo createFromParcel(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    @Override
    public final NinePatchInfo[] newArray(int size) {
        return new NinePatchInfo[size];
    }
}
