/*
 * Lists the possible outcomes of a charging transaction and parcels each one as its ordinal int.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents result of charging transaction
 */
public enum ChargingStatus implements Parcelable {
    SUCCESS,
    FAIL,
    ROLLBACK,
    OUTPUT_HTML,
    REDIRECT,
    NEEDS_ADMIN_CHECK,
    /**
     * This constant is last, so its ordinal is 6. Inserting or reordering constants changes the
     * ints that writeToParcel produces and breaks reading parcels written with the earlier order.
     */
    ChargingStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes only the ordinal, for example OUTPUT_HTML as 3; createFromParcel maps it back
        // through values().
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<ChargingStatus> CREATOR = new Creator<ChargingStatus>() {
        // An int outside 0 to 6 makes the values() lookup throw ArrayIndexOutOfBoundsException.
        @Override
        public ChargingStatus createFromParcel(final Parcel source) {
            // Fully qualified because the constant of the same name hides the type here
            return com.jalvera.api.entities.ral.client.model.payment.ChargingStatus.values()[source.readInt()];
        }

        @Override
        public ChargingStatus[] newArray(final int size) {
            return new ChargingStatus[size];
        }
    };
}
