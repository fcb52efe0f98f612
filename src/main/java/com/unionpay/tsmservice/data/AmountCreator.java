/*
 * Rebuilds Amount objects from a Parcel by passing the parcel to Amount's Parcel constructor, and
 * allocates Amount arrays whose slots all start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator<Amount> {
    @Override
    public final Amount createFromParcel(Parcel parcel) {
        return new Amount(parcel);
    }

    @Override
    public final Amount[] newArray(int size) {
        return new Amount[size];
    }
}
