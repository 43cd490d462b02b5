/*
 * Wraps a list of UserGroup objects taken from the JSON key userGroups. It parcels the list as a
 * count followed by each group in order. The nested creator reads the count, rebuilds each group
 * through UserGroup.CREATOR, and passes the filled list to the constructor. equals and hashCode
 * delegate to the list.
 */
package com.jalvera.api.entities.core.domain.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import unnamed.ArgChecks;

public final class StoreUsers implements Parcelable {
    public static final Parcelable.Creator<StoreUsers> CREATOR = new StoreUsersCreator();
    @SerializedName("userGroups")
    private final ArrayList<UserGroup> userGroups;

    public StoreUsers(ArrayList<UserGroup> userGroups) {
        ArgChecks.checkNotNullParameter(userGroups, "userGroups");
        this.userGroups = userGroups;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equality and
     * hash.
     */
    public final ArrayList<UserGroup> getUserGroups() {
        return this.userGroups;
    }

    public static final class StoreUsersCreator implements Parcelable.Creator<StoreUsers> {
        public StoreUsersCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public final StoreUsers createFromParcel(Parcel in) {
            ArgChecks.checkNotNullParameter(in, "in");
            // A zero count yields an empty list. A negative count makes the ArrayList constructor
            // throw IllegalArgumentException before the loop runs.
            int length = in.readInt();
            ArrayList<UserGroup> userGroups = new ArrayList<>(length);
            while (length != 0) {
                userGroups.add(UserGroup.CREATOR.createFromParcel(in));
                length--;
            }
            return new StoreUsers(userGroups);
        }

        @Override // android.os.Parcelable.Creator
        public final StoreUsers[] newArray(int size) {
            return new StoreUsers[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNullParameter(parcel, "parcel");
        ArrayList<UserGroup> groups = this.userGroups;
        parcel.writeInt(groups.size());
        for (UserGroup group : groups) {
            // Each group is written with flags 0, whatever flags argument was passed in. The count
            // written first tells the reader how many groups follow.
            group.writeToParcel(parcel, 0);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof StoreUsers) && ArgChecks.areEqual(this.userGroups, ((StoreUsers) obj).userGroups)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        ArrayList<UserGroup> userGroups = this.userGroups;
        if (userGroups != null) {
            return userGroups.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "StoreUsers(userGroups=" + this.userGroups + ")";
    }
}
