/*
 * Turns a Parcel back into a MessageDetail by calling the MessageDetail(Parcel) constructor, and
 * makes empty MessageDetail arrays of the requested size when the framework asks newArray for
 * storage.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readMessageDetail(parcel);
    }

    public final MessageDetail readMessageDetail(Parcel parcel)
    {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] makeMessageDetailArray(int i)
    {
        return new MessageDetail[i];
    }

    /**
     * A MessageDetail[] can be returned as Object[] because Java arrays are covariant, so callers
     * that cast the result back to MessageDetail[] succeed.
     */
    @Override
    public final Object[] newArray(int i)
    {
        return makeMessageDetailArray(i);
    }
}
