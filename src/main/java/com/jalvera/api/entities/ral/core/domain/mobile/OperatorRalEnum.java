/*
 * Mobile operator enum parceled by ordinal, with UNKNOWN at 0 through VODAFONE at 3, and decoded
 * by indexing values().
 */
package com.jalvera.api.entities.ral.core.domain.mobile;

import android.os.Parcel;
import android.os.Parcelable;

public enum OperatorRalEnum implements Parcelable {

    UNKNOWN, AVEA, TURKCELL, VODAFONE;

    public static final Creator<OperatorRalEnum> CREATOR
            = new Creator<OperatorRalEnum>() {
        @Override
        public OperatorRalEnum createFromParcel(Parcel source) {
            // Keep the constant order fixed; an int outside 0..3 throws
            // ArrayIndexOutOfBoundsException.
            return OperatorRalEnum.values()[source.readInt()];
        }

        @Override
        public OperatorRalEnum[] newArray(int size) {
            return new OperatorRalEnum[size];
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
