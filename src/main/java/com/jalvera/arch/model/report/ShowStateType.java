/*
 * Two constants, CREATE and UPDATE, that are parceled as their names so they can pass between
 * Android components.
 */
package com.jalvera.arch.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;

public enum ShowStateType implements Parcelable {
    CREATE,
    UPDATE;

    public static final Parcelable.Creator<ShowStateType> CREATOR = new ShowStateType.Creator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator<ShowStateType> {
        public final ShowStateType createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Turns the stored name back into the shared constant. An unknown name throws
            // IllegalArgumentException, and a null one throws NullPointerException.
            return Enum.valueOf(ShowStateType.class, in.readString());
        }

        public final ShowStateType[] newArray(int size) {
            return new ShowStateType[size];
        }
    }
}
