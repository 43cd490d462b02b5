/*
 * Gives the three ratings a feedback can carry and parcels each one as its ordinal: NEGATIVE as 0,
 * NEUTRAL as 1 and POSITIVE as 2.
 */
package com.jalvera.api.entities.core.domain.myfeedback;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserCommentType implements Parcelable {
    NEGATIVE,
    NEUTRAL,
    POSITIVE;

    public static final Parcelable.Creator<UserCommentType> CREATOR = new Parcelable.Creator<UserCommentType>() {
        public UserCommentType createFromParcel(Parcel source) {
            // Reads the ordinal back as an index into values(), so the constant order must stay
            // fixed, and a value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return UserCommentType.values()[source.readInt()];
        }

        public UserCommentType[] newArray(int size) {
            return new UserCommentType[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ordinal());
    }
}
