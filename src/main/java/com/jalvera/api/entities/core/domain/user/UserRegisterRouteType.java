/*
 * Names the flow a user registration started from; Gson maps the three annotated constants from
 * their @SerializedName strings, while UNDEFINED uses its own name. Parcelling writes only the
 * ordinal and CREATOR indexes values() with it, so the constant order is part of the parcelled
 * format.
 */
package com.jalvera.api.entities.core.domain.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public enum UserRegisterRouteType implements Parcelable {
    @SerializedName("MyAccountMessages")
    SEND_CLASSIFIED_MESSAGE,
    @SerializedName("MyAccountMessageGet")
    SEND_SECURE_TRADE_MESSAGE,
    @SerializedName("PostClassified")
    PUBLISH_AD,
    UNDEFINED;

    public static final Parcelable.Creator<UserRegisterRouteType> CREATOR = new Parcelable.Creator<UserRegisterRouteType>() {

        public UserRegisterRouteType createFromParcel(Parcel source) {
            return UserRegisterRouteType.values()[source.readInt()];
        }

        public UserRegisterRouteType[] newArray(int size) {
            return new UserRegisterRouteType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
