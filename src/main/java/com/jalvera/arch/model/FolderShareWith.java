/*
 * One entry in a folder's share list: a user id and an email, read by Gson from the JSON keys
 * userId and email. It is carried across Android components as a Parcelable, with writeToParcel
 * and the Parcel constructor both keeping id before email.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FolderShareWith implements Parcelable {

    public static final Parcelable.Creator<FolderShareWith> CREATOR = new Parcelable.Creator<FolderShareWith>() {
        @Override
        public FolderShareWith createFromParcel(Parcel parcel) {
            return new FolderShareWith(parcel);
        }

        @Override
        public FolderShareWith[] newArray(int size) {
            return new FolderShareWith[size];
        }
    };
    @SerializedName("userId")
    private Long id;
    @SerializedName("email")
    private String email;

    public FolderShareWith() {
    }

    public String getEmail() {
        return email;
    }

    public Long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // writeValue tags the value with its type, so a null id survives the round trip; the
        // constructor reads it back with readValue and casts it to Long.
        parcel.writeValue(id);
        parcel.writeString(email);
    }

    public FolderShareWith(Parcel parcel) {
        this.id = (Long) parcel.readValue(Long.class.getClassLoader());
        this.email = parcel.readString();
    }

}
