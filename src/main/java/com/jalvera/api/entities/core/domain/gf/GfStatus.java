/*
 * Enumerates GF statuses and sends each across a Parcel as its ordinal, which CREATOR maps back
 * through values().
 */
package com.jalvera.api.entities.core.domain.gf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An enumeration which represents GF statuses
 */
public enum GfStatus implements Parcelable {
    CANCELLED, CONFIRMED, DEFINED, REJECTED, APPLIED, NEEDS_RATE_APPROVAL;

    public static final Parcelable.Creator<GfStatus> CREATOR =
            new Parcelable.Creator<GfStatus>() {

                @Override
                public GfStatus createFromParcel(Parcel source) {
                    // Relies on the writer's order: DEFINED arrives as 2, NEEDS_RATE_APPROVAL as
                    // 5, and an int outside 0..5 throws ArrayIndexOutOfBoundsException.
                    return GfStatus.values()[source.readInt()];
                }

                @Override
                public GfStatus[] newArray(int size) {
                    return new GfStatus[size];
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
