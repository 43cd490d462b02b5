/*
 * Lists message flags as a Parcelable enum whose parcel form is the ordinal, written by
 * writeToParcel and indexed back into values() by CREATOR.
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

public enum MessageFlag implements Parcelable {
    /**
     * Order is the wire format: WAITING_APPROVAL is 0, REPEATITIVE_MESSAGE 2 and SYSTEM 8, so only
     * constants appended after SYSTEM leave existing values unchanged.
     */
    WAITING_APPROVAL, HAS_BADWORD, REPEATITIVE_MESSAGE, REDIRECT_OTHER_SITES, ADVERTISING_MESSAGE,
    FORBIDEN_ITEM_MESSAGE, PARIS_ONE_CLICK_BUYER_REQUEST, PARIS_ONE_CLICK_SELLER_ACCEPT, SYSTEM;

    public static final Parcelable.Creator<MessageFlag> CREATOR = new Parcelable.Creator<MessageFlag>() {

        @Override
        public MessageFlag createFromParcel(Parcel source) {
            return MessageFlag.values()[source.readInt()];
        }

        @Override
        public MessageFlag[] newArray(int size) {
            return new MessageFlag[size];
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
