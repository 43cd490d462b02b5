/*
 * A two-state grant status that crosses a Parcel as its ordinal int and is rebuilt by indexing
 * values(), so PASSIVE travels as 0 and ACTIVE as 1.
 */
package com.jalvera.api.entities.ral.client.model.agreement;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserGrantStatus implements Parcelable {
    PASSIVE, ACTIVE;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<UserGrantStatus> CREATOR = new Creator<UserGrantStatus>() {
        @Override
        public UserGrantStatus[] newArray(int size) {
            return new UserGrantStatus[size];
        }

        @Override
        public UserGrantStatus createFromParcel(Parcel source) {
            // An int outside 0..1 throws ArrayIndexOutOfBoundsException, and reordering or
            // inserting constants changes what numbers written earlier decode to.
            return UserGrantStatus.values()[source.readInt()];
        }
    };
}
