/*
 * Holds one store user's numeric id and four strings in final fields. Gson fills them through the
 * SerializedName keys, or the constructor sets them directly, and the class copies them across
 * Android Parcels. The constructor passes each string through ArgChecks.checkNotNullParameter. The
 * nested creator feeds parcel reads straight into that constructor. equals, hashCode and toString
 * all use the same five fields.
 */
package com.jalvera.api.entities.core.domain.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;

public final class StoreUser implements Parcelable {

    public static final Parcelable.Creator<StoreUser> CREATOR = new StoreUserCreator();
    @SerializedName("email")
    private final String email;
    @SerializedName("name")
    private final String name;
    @SerializedName("profilePictureUrl")
    private final String profilePictureUrl;
    @SerializedName("status")
    private final String status;
    /**
     * A primitive long, so it is never null and is parcelled with plain writeLong and readLong.
     */
    @SerializedName("userId")
    private final long userId;

    /**
     * The parameter order (userId, name, status, email, profilePictureUrl) matches the parcel
     * write order, which lets createFromParcel pass its reads in position.
     */
    public StoreUser(long userId, String name, String status, String email, String profilePictureUrl) {
        ArgChecks.checkNotNullParameter(name, "name");
        ArgChecks.checkNotNullParameter(status, "status");
        ArgChecks.checkNotNullParameter(email, "email");
        ArgChecks.checkNotNullParameter(profilePictureUrl, "profilePictureUrl");
        this.userId = userId;
        this.name = name;
        this.status = status;
        this.email = email;
        this.profilePictureUrl = profilePictureUrl;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePictureUrl() {
        return this.profilePictureUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public static final class StoreUserCreator implements Parcelable.Creator<StoreUser> {
        public StoreUserCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public final StoreUser createFromParcel(Parcel in) {
            ArgChecks.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the four readString calls consume name,
            // status, email and profilePictureUrl in write order. A null string read here reaches
            // the constructor's checks.
            return new StoreUser(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final StoreUser[] newArray(int size) {
            return new StoreUser[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.userId);
        parcel.writeString(this.name);
        parcel.writeString(this.status);
        parcel.writeString(this.email);
        parcel.writeString(this.profilePictureUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreUser)) {
            return false;
        }
        StoreUser storeUser = (StoreUser) obj;
        // userId is compared as a primitive, and each string pair goes through ArgChecks.areEqual.
        // Because the class is final, the instanceof test admits only StoreUser itself.
        if ((this.userId == storeUser.userId) && ArgChecks.areEqual(this.name, storeUser.name) && ArgChecks.areEqual(this.status, storeUser.status) && ArgChecks.areEqual(this.email, storeUser.email) && ArgChecks.areEqual(this.profilePictureUrl, storeUser.profilePictureUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long id = this.userId;
        // (int)(id ^ (id >>> 32)) folds the long into an int the same way Long.hashCode does. For
        // userId 0x100000002, the high word 1 XOR the low word 2 gives 3. Each string then joins
        // with multiplier 31, and a null string adds 0.
        int hashCode = (((((int) (id ^ (id >>> 32))) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31) + (this.status != null ? this.status.hashCode() : 0);
        hashCode = hashCode * 31 + (this.email != null ? this.email.hashCode() : 0);
        return hashCode * 31 + (this.profilePictureUrl != null ? this.profilePictureUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StoreUser(userId=" + this.userId + ", name=" + this.name + ", status=" + this.status + ", email=" + this.email + ", profilePictureUrl=" + this.profilePictureUrl + ")";
    }
}
