/*
 * Enum of four classified kinds that is parcelled by ordinal, so DEFAULT is written as 0 and
 * GET_BID as 3, and reordering constants changes what earlier parcels decode to.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

public enum ClassifiedType implements Parcelable {
    DEFAULT,
    GET,
    BID,
    GET_BID;

    public static final Creator<ClassifiedType> CREATOR = new Creator<ClassifiedType>() {
        @Override
        public ClassifiedType createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public ClassifiedType[] newArray(int size) {
            return new ClassifiedType[size];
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
