/*
 * Gives the kind of a suggestion section, USER or CLASSIFIED, and parcels it as its ordinal, which
 * CREATOR maps back through values().
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message suggestion type. Used in {@link MessageSuggestionSection#getType()}.
 */
public enum MessageSuggestionType implements Parcelable {
    USER, CLASSIFIED;

    public static final Parcelable.Creator<MessageSuggestionType> CREATOR =
            new Parcelable.Creator<MessageSuggestionType>() {

                @Override
                public MessageSuggestionType createFromParcel(Parcel source) {
                    // USER is read from 0 and CLASSIFIED from 1; any other int throws
                    // ArrayIndexOutOfBoundsException.
                    return MessageSuggestionType.values()[source.readInt()];
                }

                @Override
                public MessageSuggestionType[] newArray(int size) {
                    return new MessageSuggestionType[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Inside a MessageSuggestionSection parcel this int follows the class name that
        // writeParcelable adds.
        parcel.writeInt(ordinal());
    }
}
