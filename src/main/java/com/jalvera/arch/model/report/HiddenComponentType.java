/*
 * Lists the report components that can be hidden. Each constant passes through a Parcel as its
 * name, so it can move between Android components.
 */
package com.jalvera.arch.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;

public enum HiddenComponentType implements Parcelable {
    ANALYTICS,
    STORE_DESCRIPTION,
    PRICE_SUGGESTION,
    INTERESTED_CUSTOMERS,
    OFFICE_DATA_COMPARISON;

    public static final Parcelable.Creator<HiddenComponentType> CREATOR = new HiddenComponentType.Creator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator<HiddenComponentType> {
        public final HiddenComponentType createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // valueOf needs the exact name that writeToParcel wrote. An unknown name throws
            // IllegalArgumentException, and a null one throws NullPointerException.
            return Enum.valueOf(HiddenComponentType.class, in.readString());
        }

        public final HiddenComponentType[] newArray(int size) {
            return new HiddenComponentType[size];
        }
    }
}
