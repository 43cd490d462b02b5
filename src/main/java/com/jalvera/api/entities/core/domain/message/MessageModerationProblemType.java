/*
 * Lists moderation problem types, NONE included, as a Parcelable enum sent as its ordinal and
 * restored by CREATOR through values().
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

public enum MessageModerationProblemType implements Parcelable {
    /**
     * Ordinals differ from MessageFlag despite shared names: REPEATITIVE_MESSAGE is 1 here but 2
     * there, so an int from one enum must not be decoded with the other.
     */
    NONE, REPEATITIVE_MESSAGE, HAS_BAD_WORD, REDIRECT_OTHER_SITES, ADVERTISING_MESSAGE, FORBIDEN_ITEM_MESSAGE;

    public static final Parcelable.Creator<MessageModerationProblemType> CREATOR =
            new Parcelable.Creator<MessageModerationProblemType>() {

                @Override
                public MessageModerationProblemType createFromParcel(Parcel source) {
                    return MessageModerationProblemType.values()[source.readInt()];
                }

                @Override
                public MessageModerationProblemType[] newArray(int size) {
                    return new MessageModerationProblemType[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ordinal());
    }
}
