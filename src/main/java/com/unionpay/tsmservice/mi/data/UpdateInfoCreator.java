/*
 * Turns a Parcel back into an UpdateInfo by calling the UpdateInfo(Parcel) constructor, and makes
 * empty UpdateInfo arrays of the requested size when the framework asks newArray for storage.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readUpdateInfo(parcel);
    }

    public final UpdateInfo readUpdateInfo(Parcel parcel)
    {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] makeUpdateInfoArray(int i)
    {
        return new UpdateInfo[i];
    }

    /**
     * An UpdateInfo[] can be returned as Object[] because Java arrays are covariant, so a later
     * cast back to UpdateInfo[] succeeds.
     */
    @Override
    public final Object[] newArray(int i)
    {
        return makeUpdateInfoArray(i);
    }
}
