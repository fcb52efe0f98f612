/*
 * Rebuilds TransactionDetail objects from a Parcel by passing the parcel to TransactionDetail's
 * Parcel constructor, and allocates TransactionDetail arrays whose slots all start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator<TransactionDetail> {
    @Override
    public final TransactionDetail createFromParcel(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    @Override
    public final TransactionDetail[] newArray(int size) {
        return new TransactionDetail[size];
    }
}
