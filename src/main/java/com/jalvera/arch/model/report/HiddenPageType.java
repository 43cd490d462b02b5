/*
 * Lists the report pages that can be hidden. Each constant is parceled as its name string, and the
 * Creator turns that name back into the same shared constant.
 */
package com.jalvera.arch.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;

public enum HiddenPageType implements Parcelable {
    RENTAL_INDEX,
    SALE_INDEX,
    SIMILAR_CLASSIFIEDS,
    SIMILAR_LIVE_CLASSIFIEDS,
    DEMOGRAPHICS,
    NEARBY_LOCATIONS,
    OFFICE_DATA,
    USER_OFFICE_DATA;

    public static final Parcelable.Creator<HiddenPageType> CREATOR = new HiddenPageType.Creator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator<HiddenPageType> {
        public final HiddenPageType createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Reads the single string that writeToParcel wrote. Adding constants is harmless, but
            // renaming or removing one makes older parcels fail in valueOf.
            return Enum.valueOf(HiddenPageType.class, in.readString());
        }

        public final HiddenPageType[] newArray(int size) {
            return new HiddenPageType[size];
        }
    }
}
