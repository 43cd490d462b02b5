/*
 * Lists the states a user comment can be in and parcels each one as its ordinal, so FINISHED is
 * written as 1 and DELETED as 5.
 */
package com.jalvera.api.entities.core.domain.myfeedback;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserCommentStatus implements Parcelable {
    WAITING,
    FINISHED,
    NAN1,
    NAN2,
    NAN3,
    DELETED;

    public static final Parcelable.Creator<UserCommentStatus> CREATOR = new Parcelable.Creator<UserCommentStatus>() {
        public UserCommentStatus createFromParcel(Parcel source) {
            // Uses the stored ordinal as an index into values(). Reordering or inserting constants
            // therefore changes the meaning of parcelled data, and an out-of-range number throws
            // ArrayIndexOutOfBoundsException.
            return UserCommentStatus.values()[source.readInt()];
        }

        public UserCommentStatus[] newArray(int size) {
            return new UserCommentStatus[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
