/*
 * Lists the report screen kinds as seven constants. Each is parceled as its name, and the Creator
 * restores it with Enum.valueOf.
 */
package com.jalvera.arch.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;

public enum ReportFragmentType implements Parcelable {
    NOTICE,
    BUYER,
    PHOTO_CHOICE,
    PREVIEW,
    SELLER,
    BASIC_INFORMATION,
    SELECTED_CATEGORY;

    public static final Parcelable.Creator<ReportFragmentType> CREATOR = new ReportFragmentType.Creator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator<ReportFragmentType> {
        @Override
        public final ReportFragmentType createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Reads the one string that writeToParcel wrote. Renaming a constant makes older
            // parcels throw IllegalArgumentException, and a null string throws
            // NullPointerException.
            return Enum.valueOf(ReportFragmentType.class, in.readString());
        }

        @Override
        public final ReportFragmentType[] newArray(int size) {
            return new ReportFragmentType[size];
        }
    }
}
