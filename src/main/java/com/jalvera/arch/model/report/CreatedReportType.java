/*
 * Tells whether a created report is for a buyer or for a seller, and passes through a Parcel as
 * the constant's name.
 */
package com.jalvera.arch.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;

public enum CreatedReportType implements Parcelable {
    BUYER,
    SELLER;

    public static final Parcelable.Creator<CreatedReportType> CREATOR = new CreatedReportType.Creator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator<CreatedReportType> {
        public final CreatedReportType createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Rebuilds the constant from the name that writeToParcel stored. If a constant is
            // renamed, valueOf throws for any parcel still holding the old name.
            return Enum.valueOf(CreatedReportType.class, in.readString());
        }

        public final CreatedReportType[] newArray(int size) {
            return new CreatedReportType[size];
        }
    }
}
