/*
 * Wraps a single user address definition so it can sit in a profile's address list and move
 * through an Android Parcel, where it is written and read as one nested Parcelable.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.model.location.address.entity.RalUserAddressDefinition;

public class ProfileAddresses extends Entity {
    private RalUserAddressDefinition userAddress;

    public ProfileAddresses() {
    }

    public ProfileAddresses(Parcel in) {
        // The class loader must be able to load the concrete class whose name writeParcelable
        // stored; a null address written out reads back as null.
        userAddress = in.readParcelable(RalUserAddressDefinition.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProfileAddresses> CREATOR = new Parcelable.Creator<ProfileAddresses>() {
        @Override
        public ProfileAddresses createFromParcel(Parcel in) {
            return new ProfileAddresses(in);
        }

        @Override
        public ProfileAddresses[] newArray(int size) {
            return new ProfileAddresses[size];
        }
    };

    public RalUserAddressDefinition getUserAddress() {
        return userAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userAddress, flags);
    }

    @Override
    public void readFromParcel(Parcel in) {
        userAddress = in.readParcelable(RalUserAddressDefinition.class.getClassLoader());
    }
}
