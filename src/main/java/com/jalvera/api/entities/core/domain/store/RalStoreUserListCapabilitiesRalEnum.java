/*
 * Declares two capability constants and sends each through an Android Parcel as its ordinal int.
 * The CREATOR turns that int back into a constant by indexing values().
 */
package com.jalvera.api.entities.core.domain.store;

import android.os.Parcel;
import android.os.Parcelable;

public enum RalStoreUserListCapabilitiesRalEnum implements Parcelable {
    CLASSIFIED_MANAGEMENT,
    STORE_MANAGEMENT,
    ;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The ordinal is the value on the wire, so reordering or inserting constants changes what
        // a previously written int decodes to.
        out.writeInt(ordinal());
    }

    public static final Parcelable.Creator<RalStoreUserListCapabilitiesRalEnum> CREATOR = new Creator<RalStoreUserListCapabilitiesRalEnum>() {
        @Override // android.os.Parcelable.Creator
        public RalStoreUserListCapabilitiesRalEnum createFromParcel(Parcel source) {
            // With two constants, any int outside 0..1 throws ArrayIndexOutOfBoundsException here.
            return RalStoreUserListCapabilitiesRalEnum.values()[source.readInt()];
        }

        @Override // android.os.Parcelable.Creator
        public RalStoreUserListCapabilitiesRalEnum[] newArray(int size) {
            return new RalStoreUserListCapabilitiesRalEnum[size];
        }
    };
}
