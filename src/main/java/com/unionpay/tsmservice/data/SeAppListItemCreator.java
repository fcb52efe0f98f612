/*
 * Rebuilds SeAppListItem objects from a Parcel by passing the parcel to SeAppListItem's Parcel
 * constructor, and allocates SeAppListItem arrays whose slots all start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppListItemCreator implements Parcelable.Creator<SeAppListItem> {
    @Override
    public final SeAppListItem createFromParcel(Parcel parcel) {
        return new SeAppListItem(parcel);
    }

    @Override
    public final SeAppListItem[] newArray(int size) {
        return new SeAppListItem[size];
    }
}
