/*
 * Three commission states that parcel themselves as their ordinal int and are rebuilt by indexing
 * values().
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

public enum SecureTradeCommissionStatus implements Parcelable
{
    ACTIVE,
    DELETED,
    PASSIVE;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Reordering or inserting constants changes which state an already written ordinal decodes
        // to.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<SecureTradeCommissionStatus> CREATOR = new Creator<SecureTradeCommissionStatus>()
    {
        @Override
        public SecureTradeCommissionStatus createFromParcel(Parcel source)
        {
            // An int outside 0 to 2 makes this index throw ArrayIndexOutOfBoundsException.
            return SecureTradeCommissionStatus.values()[source.readInt()];
        }

        @Override
        public SecureTradeCommissionStatus[] newArray(int size)
        {
            return new SecureTradeCommissionStatus[size];
        }
    };
}
