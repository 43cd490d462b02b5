/*
 * A two-constant enum that parcels itself as its ordinal, with a static CREATOR instance of a
 * nested Creator class that maps the ordinal back through values().
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public enum SucceedInfoType implements Parcelable {
    NORMAL,
    SICILY;

    /**
     * Built through the DefaultArgsMarker constructor, which only delegates to the private
     * no-argument one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(ordinal());
    }

    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<SucceedInfoType> {
        private CREATOR() {
        }

        public SucceedInfoType createFromParcel(Parcel parcel) {
            ArgChecks.checkNotNullParameter(parcel, "parcel");
            // Any int outside 0 to 1 throws ArrayIndexOutOfBoundsException.
            return SucceedInfoType.values()[parcel.readInt()];
        }

        public SucceedInfoType[] newArray(int size) {
            return new SucceedInfoType[size];
        }
        public CREATOR(DefaultArgsMarker defaultArgsMarker) {
            this();
        }
    }
}
