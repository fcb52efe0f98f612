/*
 * Turns a Parcel back into a TransactionDetail by calling the TransactionDetail(Parcel)
 * constructor, and makes empty TransactionDetail arrays of the requested size when the framework
 * asks newArray for storage.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readTransactionDetail(parcel);
    }

    public final TransactionDetail readTransactionDetail(Parcel parcel)
    {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] makeTransactionDetailArray(int i)
    {
        return new TransactionDetail[i];
    }

    /**
     * A TransactionDetail[] can be returned as Object[] because Java arrays are covariant, so
     * callers that cast the result back to TransactionDetail[] succeed.
     */
    @Override
    public final Object[] newArray(int i)
    {
        return makeTransactionDetailArray(i);
    }
}
