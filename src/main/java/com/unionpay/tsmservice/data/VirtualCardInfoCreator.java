/*
 * Rebuilds VirtualCardInfo objects from a Parcel by passing the parcel to VirtualCardInfo's Parcel
 * constructor, and allocates VirtualCardInfo arrays whose slots all start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator<VirtualCardInfo> {
    @Override
    public final VirtualCardInfo createFromParcel(Parcel parcel) {
        return new VirtualCardInfo(parcel);
    }

    @Override
    public final VirtualCardInfo[] newArray(int size) {
        return new VirtualCardInfo[size];
    }
}
