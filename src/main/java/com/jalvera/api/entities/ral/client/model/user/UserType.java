/*
 * User tier enum parceled as its ordinal, from ALL at 0 to CURRENTLY_ACTIVE at 5, and rebuilt by
 * indexing values().
 */
package com.jalvera.api.entities.ral.client.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserType implements Parcelable {

    ALL,
    STANDART,
    NORMAL,
    SUPER,
    ULTRA,
    CURRENTLY_ACTIVE;

    public static final Creator<UserType> CREATOR
            = new Creator<UserType>() {
        @Override
        public UserType createFromParcel(Parcel source) {
            // The constant order is the parcel format, and an int outside 0..5 throws.
            return UserType.values()[source.readInt()];
        }

        @Override
        public UserType[] newArray(int size) {
            return new UserType[size];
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
