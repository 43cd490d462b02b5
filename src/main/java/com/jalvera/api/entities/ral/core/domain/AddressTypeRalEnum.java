/*
 * Address kind enum that passes through parcels as its ordinal: PERSONAL is 0 and PARTNERSHIP is
 * 5.
 */
package com.jalvera.api.entities.ral.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

public enum AddressTypeRalEnum implements Parcelable {

    PERSONAL,
    CORPORATE,
    DELIVERY,
    PERSONAL_INVOICE,
    CORPORATE_INVOICE,
    PARTNERSHIP;

    public static final Creator<AddressTypeRalEnum> CREATOR
            = new Creator<AddressTypeRalEnum>() {
        @Override
        public AddressTypeRalEnum createFromParcel(Parcel source) {
            // The raw int indexes values(), so adding a constant anywhere but the end changes
            // decoded values, and an int outside 0..5 throws.
            return AddressTypeRalEnum.values()[source.readInt()];
        }

        @Override
        public AddressTypeRalEnum[] newArray(int size) {
            return new AddressTypeRalEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
