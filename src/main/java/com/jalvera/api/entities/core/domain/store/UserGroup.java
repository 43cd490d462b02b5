/*
 * Holds a titled list of StoreUser records that Gson maps from the "title" and "users" keys and
 * that can travel through an Android Parcel. writeToParcel and CREATOR form a pair: the title,
 * then the user count, then each user in list order, so both sides must change together. Equality
 * and hashing use both fields.
 */
package com.jalvera.api.entities.core.domain.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ArgChecks;

public final class UserGroup implements Parcelable {

    /**
     * Both arguments go through ArgChecks.checkParameterNotNull before being stored, and the list
     * is kept as given, not copied.
     */
    public UserGroup(String title, ArrayList<StoreUser> users) {
        ArgChecks.checkParameterNotNull(title, "title");
        ArgChecks.checkParameterNotNull(users, "users");
        this.title = title;
        this.users = users;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this group's equality, hash
     * and parcelled form.
     */
    public final ArrayList<StoreUser> getUsers() {
        return this.users;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserGroup) {
                UserGroup userGroup = (UserGroup) o;
                if (ArgChecks.areEqual(this.title, userGroup.title) && ArgChecks.areEqual(this.users, userGroup.users)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int hash = title != null ? title.hashCode() : 0;

        // Example: a title hashing to 2 and a users list hashing to 5 give 2 * 31 + 5 = 67, and a
        // null field counts as 0.
        hash *= 31;

        ArrayList<StoreUser> users = this.users;
        return hash + (users != null ? users.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserGroup(title=" + this.title + ", users=" + this.users + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.title);
        ArrayList<StoreUser> users = this.users;
        // The count written here tells CREATOR how many StoreUser records to read back before the
        // parcel moves on.
        parcel.writeInt(users.size());
        for (Iterator<StoreUser> iterator = users.iterator(); iterator.hasNext(); ) {
            iterator.next().writeToParcel(parcel, 0);
        }

    }

    @SerializedName("title")
    private final String title;

    @SerializedName("users")
    private final ArrayList<StoreUser> users;

    public static final Creator<UserGroup> CREATOR = new Creator<UserGroup>() {
        @Override
        public UserGroup createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterNotNull(parcel, "in");
            String title = parcel.readString();
            int size = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            ArrayList<StoreUser> users = new ArrayList<>(size);

            for (int i = 0; i != size; ++i)
                users.add(StoreUser.CREATOR.createFromParcel(parcel));

            return new UserGroup(title, users);
        }

        @Override
        public UserGroup[] newArray(int size) {
            return (new UserGroup[size]);
        }
    };
}
