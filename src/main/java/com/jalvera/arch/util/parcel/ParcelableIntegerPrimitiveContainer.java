/*
 * Wraps one int so it can pass through an Android Parcel. writeToParcel writes it with writeInt
 * and CREATOR rebuilds an instance with readInt, so both sides rely on a layout of exactly one
 * int. Equality and hashing look only at the wrapped value.
 */
package com.jalvera.arch.util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIntegerPrimitiveContainer implements Parcelable {
    public static final Creator<ParcelableIntegerPrimitiveContainer> CREATOR = new Creator<ParcelableIntegerPrimitiveContainer>() {
        @Override
        public ParcelableIntegerPrimitiveContainer createFromParcel(final Parcel in) {
            return new ParcelableIntegerPrimitiveContainer(in);
        }

        @Override
        public ParcelableIntegerPrimitiveContainer[] newArray(final int size) {
            return new ParcelableIntegerPrimitiveContainer[size];
        }
    };

    public final int value;

    public ParcelableIntegerPrimitiveContainer(final Parcel in) {
        this(in.readInt());
    }

    public ParcelableIntegerPrimitiveContainer(final int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.value);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ParcelableIntegerPrimitiveContainer that = (ParcelableIntegerPrimitiveContainer) o;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so equal values always give equal hashes, as equals
        // requires.
        return value;
    }
}
