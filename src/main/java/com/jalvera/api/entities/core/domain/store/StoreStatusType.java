/*
 * A store status enum that crosses an Android Parcel by constant name. Its nested creator turns
 * the name back into a constant through valueOf.
 */
package com.jalvera.api.entities.core.domain.store;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;

public enum StoreStatusType implements Parcelable {
    STORE_OWNER,
    STORE_USER,
    FIRED,
    REINVITED,
    WAITING_APPROVAL;

    public static final Parcelable.Creator<StoreStatusType> CREATOR = new StoreStatusTypeCreator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNullParameter(parcel, "parcel");
        // Writing the name rather than the ordinal keeps decoding stable when constants are
        // reordered. Renaming a constant, though, breaks reading of values written under the old
        // name.
        parcel.writeString(name());
    }

    public static final class StoreStatusTypeCreator implements Parcelable.Creator<StoreStatusType> {
        public StoreStatusTypeCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public final StoreStatusType createFromParcel(Parcel in) {
            ArgChecks.checkNotNullParameter(in, "in");
            // valueOf throws IllegalArgumentException for a name with no matching constant and
            // NullPointerException for a null string.
            return StoreStatusType.valueOf(in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final StoreStatusType[] newArray(int size) {
            return new StoreStatusType[size];
        }
    }
}
