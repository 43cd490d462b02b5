/*
 * Enumerates classified statuses and makes them Parcelable by their position: writeToParcel writes
 * ordinal() and CREATOR turns the int back into a constant through values(), so writer and reader
 * must share the same constant order.
 */
package com.jalvera.api.entities.core.domain.gf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An enumeration which represents classified statuses
 */
public enum GfClassifiedStatus implements Parcelable {
    /**
     * The parcel value is the declaration index, e.g. CONFIRMED is 5; reordering constants changes
     * what earlier parcels decode to.
     */
    ACTIVE, PASSIVE, CANCELLED, REJECTED, EXPIRED, CONFIRMED, WAITING_FOR_CONFIRMATION;

    public static final Parcelable.Creator<GfClassifiedStatus> CREATOR =
            new Parcelable.Creator<GfClassifiedStatus>() {

                @Override
                public GfClassifiedStatus createFromParcel(Parcel source) {
                    return GfClassifiedStatus.values()[source.readInt()];
                }

                @Override
                public GfClassifiedStatus[] newArray(int size) {
                    return new GfClassifiedStatus[size];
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
