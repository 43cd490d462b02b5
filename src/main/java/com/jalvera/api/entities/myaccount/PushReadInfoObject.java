/*
 * Holds the identifiers tied to a read push notification: push id, notification type, a token and
 * an optional user id. It carries them through Android Parcels. CREATOR makes an empty instance
 * and fills it with readFromParcel, while the setters fill fields on the sending side. Reading
 * must follow the write order userId, pushNotificationType, pushId, token. userId stays a boxed
 * Long so it may be absent.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class PushReadInfoObject extends Entity {

    /**
     * createFromParcel relies on the implicit no-argument constructor, since the class declares
     * none.
     */
    public static final Parcelable.Creator<PushReadInfoObject> CREATOR = new Parcelable.Creator<PushReadInfoObject>() {
        public PushReadInfoObject createFromParcel(Parcel parcel) {
            PushReadInfoObject pushReadInfoObject = new PushReadInfoObject();
            pushReadInfoObject.readFromParcel(parcel);
            return pushReadInfoObject;
        }

        public PushReadInfoObject[] newArray(int size) {
            return new PushReadInfoObject[size];
        }
    };
    private String pushId;
    private String pushNotificationType;
    private String token;
    private Long userId;


    public String getPushId() {
        return pushId;
    }

    public String getPushNotificationType() {
        return pushNotificationType;
    }

    public String getToken() {
        return token;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // readValue returns the boxed Long as written, so a Long that was null before writing
        // comes back as null.
        userId = (Long) parcel.readValue(Long.class.getClassLoader());
        // The three strings follow in the same order that writeToParcel uses. Because all three
        // are strings, swapping any two would not fail but would silently exchange their values.
        pushNotificationType = parcel.readString();
        pushId = parcel.readString();
        token = parcel.readString();
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setPushNotificationType(String pushNotificationType) {
        this.pushNotificationType = pushNotificationType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue keeps userId boxed, so a null userId is written as null. The setter
        // accepts null.
        parcel.writeValue(userId);
        parcel.writeString(pushNotificationType);
        parcel.writeString(pushId);
        parcel.writeString(token);

    }

}
