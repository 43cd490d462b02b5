/*
 * Defines the cargo options as an enum that crosses Android parcels as its ordinal, so
 * writeToParcel and CREATOR agree only while the seven constants keep their order; reading 6
 * yields ONLINE.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

public enum CargoType implements Parcelable {
    BUYER_PAID,
    FREE_OF_CHARGE,
    CONSTANT_PRICE,
    IN_PLACE,
    NAN,
    SELLER_PAID,
    ONLINE;

    public static final Creator<CargoType> CREATOR = new Creator<CargoType>() {
        @Override
        public CargoType createFromParcel(Parcel in) {
            // An int outside 0 to 6 makes the array lookup throw ArrayIndexOutOfBoundsException
            // instead of returning null.
            return values()[in.readInt()];
        }

        @Override
        public CargoType[] newArray(int size) {
            return new CargoType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
