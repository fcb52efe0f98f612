/*
 * Turns a Parcel back into a SeAppDetail by calling the SeAppDetail(Parcel) constructor, and makes
 * empty SeAppDetail arrays of the requested size when the framework asks newArray for storage.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readSeAppDetail(parcel);
    }

    public final SeAppDetail readSeAppDetail(Parcel parcel)
    {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] makeSeAppDetailArray(int i)
    {
        return new SeAppDetail[i];
    }

    /**
     * A SeAppDetail[] can be returned as Object[] because Java arrays are covariant, so a later
     * cast back to SeAppDetail[] succeeds.
     */
    @Override
    public final Object[] newArray(int i)
    {
        return makeSeAppDetailArray(i);
    }
}
