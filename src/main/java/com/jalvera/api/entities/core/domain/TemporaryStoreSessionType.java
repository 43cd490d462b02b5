/*
 * Enumerates the four session types and parcels each as its ordinal, which is read back by
 * indexing values(). Inserting or reordering constants therefore changes what stored ints mean.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Temporary store session type
 *
 */
public enum TemporaryStoreSessionType implements Parcelable {
    NEW_STORE, NEW_RECURRING_STORE, STORE_RENEWAL, STORE_INFORMATION;

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("ObjectEquality")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<TemporaryStoreSessionType> CREATOR = new Creator<TemporaryStoreSessionType>() {
        @Override
        public TemporaryStoreSessionType createFromParcel(Parcel in) {
            // An int outside 0 to 3 makes this index throw ArrayIndexOutOfBoundsException.
            return TemporaryStoreSessionType.values()[in.readInt()];
        }

        @Override
        public TemporaryStoreSessionType[] newArray(int size) {
            return new TemporaryStoreSessionType[size];
        }
    };
}
