/*
 * Turns a Parcel back into a NinePatchInfo by calling the NinePatchInfo(Parcel) constructor, and
 * makes empty NinePatchInfo arrays of the requested size when the framework asks newArray for
 * storage.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readNinePatchInfo(parcel);
    }

    public final NinePatchInfo readNinePatchInfo(Parcel parcel)
    {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] makeNinePatchInfoArray(int i)
    {
        return new NinePatchInfo[i];
    }

    /**
     * A NinePatchInfo[] can be returned as Object[] because Java arrays are covariant, so callers
     * that cast the result back to NinePatchInfo[] succeed.
     */
    @Override
    public final Object[] newArray(int i)
    {
        return makeNinePatchInfoArray(i);
    }
}
