/*
 * Carries a single message string for a route, mapped from the JSON key "message" and parcelled as
 * one string. CREATOR hands off to the Parcel constructor, which reads back the one string that
 * writeToParcel wrote. The no-argument constructor leaves message null.
 */
package com.jalvera.api.entities.core.domain.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RouteMessage implements Parcelable {

    public static final Parcelable.Creator<RouteMessage> CREATOR = new Parcelable.Creator<RouteMessage>() {
        @Override
        public RouteMessage[] newArray(int size) {
            return new RouteMessage[size];
        }

        @Override
        public RouteMessage createFromParcel(Parcel parcel) {
            return new RouteMessage(parcel);
        }
    };
    @SerializedName("message")
    private String message;

    public RouteMessage(){
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(message);
    }

    public RouteMessage(Parcel parcel) {
        this.message = parcel.readString();
    }

}
