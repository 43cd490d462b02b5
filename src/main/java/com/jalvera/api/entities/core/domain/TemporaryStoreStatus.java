/*
 * Enumerates temporary-store statuses, parcelled as the ordinal int and restored by indexing
 * values(). The seven constants must keep the same order on writer and reader.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Temporary store status
 *
 */
public enum TemporaryStoreStatus implements Parcelable {
    WAITING_INFORMATION, WAITING_PAYMENT, WAITING_PAYMENT_APPROVAL,
    WAITING_INFORMATION_APPROVAL, WAITING_USER_REVISION, WAITING_CREDIT_CARD_INFORMATION, FINALIZED;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<TemporaryStoreStatus> CREATOR = new Creator<TemporaryStoreStatus>() {
        @Override
        public TemporaryStoreStatus createFromParcel(Parcel in) {
            // Any int outside 0 to 6 throws ArrayIndexOutOfBoundsException here rather than
            // yielding a status.
            return TemporaryStoreStatus.values()[in.readInt()];
        }

        @Override
        public TemporaryStoreStatus[] newArray(int size) {
            return new TemporaryStoreStatus[size];
        }
    };
}
