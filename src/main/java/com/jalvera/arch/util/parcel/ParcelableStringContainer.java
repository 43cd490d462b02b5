/*
 * Wraps one String, which may be null, so it can pass through an Android Parcel. writeToParcel
 * writes it with writeString and CREATOR reads it back with readString, so a null value comes back
 * as null. Equality and hashing compare only the wrapped string.
 */
package com.jalvera.arch.util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableStringContainer implements Parcelable {
    public static final Creator<ParcelableStringContainer> CREATOR = new Creator<ParcelableStringContainer>() {
        @Override
        public ParcelableStringContainer createFromParcel(final Parcel in) {
            return new ParcelableStringContainer(in);
        }

        @Override
        public ParcelableStringContainer[] newArray(final int size) {
            return new ParcelableStringContainer[size];
        }
    };

    public final String value;

    public ParcelableStringContainer(final Parcel in) {
        this(in.readString());
    }

    public ParcelableStringContainer(final String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.value);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ParcelableStringContainer that = (ParcelableStringContainer) o;
        // Two containers that both hold null are equal, and a null value never equals a non-null
        // one.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // Null maps to hash 0, which matches the null case in equals.
        return value != null ? value.hashCode() : 0;
    }
}
