/*
 * Lists the reasons a user can be blacklisted and parcels each one as its ordinal, which CREATOR
 * maps back through values(); reordering or inserting constants changes what already-parcelled
 * values decode to, and an out-of-range int throws ArrayIndexOutOfBoundsException.
 */
package com.jalvera.api.entities.core.domain.user;

import android.os.Parcel;
import android.os.Parcelable;

public enum BlackListReason implements Parcelable {
    ADVERTISING,
    DIRECTING_OTHER_SITES,
    FRAUD,
    NO_REASON,
    OFFENSIVE_MESSAGE;

    public static final Parcelable.Creator<BlackListReason> CREATOR = new Parcelable.Creator<BlackListReason>() {

        public BlackListReason createFromParcel(Parcel source) {
            return BlackListReason.values()[source.readInt()];
        }

        public BlackListReason[] newArray(int size) {
            return new BlackListReason[size];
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
