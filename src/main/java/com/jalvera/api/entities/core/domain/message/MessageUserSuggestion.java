/*
 * Pairs a user id with a full name for a message suggestion and parcels the two as a long followed
 * by a string, read back by readFromParcel in that order through CREATOR; equals and hashCode use
 * both fields.
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

/**
 * Message suggestion user item
 */
public class MessageUserSuggestion extends Entity {
    private long userId;
    private String fullname;

    public MessageUserSuggestion(long userId, String fullname) {
        this.userId = userId;
        this.fullname = fullname;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageUserSuggestion)) return false;

        MessageUserSuggestion that = (MessageUserSuggestion) o;

        if (userId != that.userId) return false;
        return fullname != null ? fullname.equals(that.fullname) : that.fullname == null;

    }

    public String getFullname() {
        return fullname;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by xoring its halves, then adds fullname: userId 1 with
        // a null name gives 1, then 31.
        int result = (int) (userId ^ (userId >>> 32));
        result = 31 * result + (fullname != null ? fullname.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // A long is read before the string, mirroring writeToParcel; swapping the order would
        // misread both values.
        userId = parcel.readLong();
        fullname = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(userId);
        parcel.writeString(fullname);
    }

    /**
     * Leaves userId 0 and fullname null until readFromParcel fills them; CREATOR relies on this
     * constructor.
     */
    public MessageUserSuggestion() {
    }

    public static final Parcelable.Creator<MessageUserSuggestion> CREATOR =
            new Parcelable.Creator<MessageUserSuggestion>() {

                @Override
                public MessageUserSuggestion createFromParcel(Parcel source) {
                    MessageUserSuggestion entity = new MessageUserSuggestion();
                    entity.readFromParcel(source);
                    return entity;
                }

                @Override
                public MessageUserSuggestion[] newArray(int size) {
                    return new MessageUserSuggestion[size];
                }
            };
}
