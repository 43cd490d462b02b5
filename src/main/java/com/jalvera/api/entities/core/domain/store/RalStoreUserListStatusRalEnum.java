/*
 * Lists the states a store user entry can take, and lets each value travel in an Android Parcel as
 * its ordinal int, read back through CREATOR.
 */
package com.jalvera.api.entities.core.domain.store;

import android.os.Parcel;
import android.os.Parcelable;

public enum RalStoreUserListStatusRalEnum
        implements Parcelable {
    WAITING_APPROVAL, REJECTED, SYSTEM_PASSIVATED, STORE_USER, STORE_OWNER;

    public static final Parcelable.Creator<RalStoreUserListStatusRalEnum> CREATOR
            = new Parcelable.Creator<RalStoreUserListStatusRalEnum>() {

        public RalStoreUserListStatusRalEnum fromParcel(Parcel parcel) {
            // Indexes values() with the stored int, so reader and writer must share the same
            // constant order; for example, STORE_USER is written as 3 and read back as
            // values()[3].
            return RalStoreUserListStatusRalEnum.values()[parcel.readInt()];
        }

        public RalStoreUserListStatusRalEnum[] newTypedArray(int size) {
            return new RalStoreUserListStatusRalEnum[size];
        }

        @Override
        public RalStoreUserListStatusRalEnum createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public RalStoreUserListStatusRalEnum[] newArray(int size) {
            return newTypedArray(size);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the ordinal, the single int that fromParcel consumes.
        parcel.writeInt(ordinal());
    }

}
