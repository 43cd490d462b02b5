/*
 * Lists three ways a trade can be cancelled, made Parcelable by writing the constant's ordinal as
 * an int and indexing values() with it when reading back.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;
import android.os.Parcelable;

public enum MySecureTradeCancellationType implements Parcelable{
    CANCELLED_BY_SYSTEM,
    CANCELLED_BY_SELLER,
    CANCELLED_BY_BUYER;

    public static final Creator<MySecureTradeCancellationType> CREATOR = new Creator<MySecureTradeCancellationType>() {
        @Override
        public MySecureTradeCancellationType createFromParcel(Parcel parcel) {
            // Relies on declaration order, so reordering or inserting constants changes which
            // constant an int maps to; an int outside 0 to 2 throws
            // ArrayIndexOutOfBoundsException.
            return MySecureTradeCancellationType.values()[parcel.readInt()];
        }

        @Override
        public MySecureTradeCancellationType[] newArray(int size) {
            return new MySecureTradeCancellationType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ordinal());
    }
}
