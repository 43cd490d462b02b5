/*
 * Enumerates store statuses and parcels each as its ordinal int, which createFromParcel turns back
 * by indexing values(). The constant order must therefore match on both ends, and an index outside
 * 0 to 10 throws ArrayIndexOutOfBoundsException.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Store status
 *
 */
public enum StoreStatus implements Parcelable {
    WAITING_APPROVAL, ACTIVE, PASSIVE, DENIED, REFUNDED, DELETED, TO_BE_REFUNDED, TO_BE_ACTIVATED, WAITING_USER_INFORMATION_APPROVAL, PAUSED, SUSPENDED;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<StoreStatus> CREATOR = new Creator<StoreStatus>() {
        @Override
        public StoreStatus createFromParcel(Parcel in) {
            return StoreStatus.values()[in.readInt()];
        }

        @Override
        public StoreStatus[] newArray(int size) {
            return new StoreStatus[size];
        }
    };
}
