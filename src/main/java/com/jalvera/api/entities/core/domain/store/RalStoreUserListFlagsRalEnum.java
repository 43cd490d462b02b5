/*
 * A one-constant enum that writes itself to a Parcel as its ordinal and is read back by indexing
 * values() with that int.
 */
package com.jalvera.api.entities.core.domain.store;

import android.os.Parcel;
import android.os.Parcelable;

public enum RalStoreUserListFlagsRalEnum implements Parcelable {
    GSM_AUTHENTICATED;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // With only GSM_AUTHENTICATED declared the written value is always 0. Adding constants
        // ahead of it would change that value.
        out.writeInt(ordinal());
    }

    public static final Parcelable.Creator<RalStoreUserListFlagsRalEnum> CREATOR = new Creator<RalStoreUserListFlagsRalEnum>() {
        @Override // android.os.Parcelable.Creator
        public RalStoreUserListFlagsRalEnum createFromParcel(Parcel source) {
            // Any int other than 0 throws ArrayIndexOutOfBoundsException.
            return RalStoreUserListFlagsRalEnum.values()[source.readInt()];
        }

        @Override // android.os.Parcelable.Creator
        public RalStoreUserListFlagsRalEnum[] newArray(int size) {
            return new RalStoreUserListFlagsRalEnum[size];
        }
    };
}
