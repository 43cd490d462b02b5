/*
 * The channel through which a user may be reached, written to a Parcel as its ordinal, so
 * REACH_BY_PHONE travels as 0 and REACH_BY_PUSH as 3.
 */
package com.jalvera.api.entities.ral.client.model.agreement;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserGrantType implements Parcelable {
    REACH_BY_PHONE, REACH_BY_SMS, REACH_BY_EMAIL, REACH_BY_PUSH;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<UserGrantType> CREATOR = new Creator<UserGrantType>() {
        @Override
        public UserGrantType[] newArray(int size) {
            return new UserGrantType[size];
        }

        @Override
        public UserGrantType createFromParcel(Parcel source) {
            // values() is indexed directly, so an int outside 0..3 throws
            // ArrayIndexOutOfBoundsException, and both writer and reader must share the same
            // constant order.
            return UserGrantType.values()[source.readInt()];
        }
    };
}
