/*
 * Holds a saved card profile id and a card option string, and moves them through Android parcels
 * as a long followed by a string. The Parcel constructor and readFromParcel both read in that
 * order to match writeToParcel.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class SavedCCProfileParams extends Entity {

    private long profileId;

    private String creditCardOption;

    public SavedCCProfileParams(final long profileId, final String creditCardOption) {
        this.profileId = profileId;
        this.creditCardOption = creditCardOption;
    }

    public SavedCCProfileParams() {
    }

    /**
     * Read object from Parcel
     * @param in Parcel
     */
    @Override
    public void readFromParcel(Parcel in) {
        profileId = in.readLong();
        creditCardOption = in.readString();
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match both readers: for example, id 42 and its option are written as a
        // long, then a string.
        dest.writeLong(profileId);
        dest.writeString(creditCardOption);
    }

    /**
     * CREATOR calls this constructor, which repeats the readFromParcel steps so a fresh instance
     * is filled in one call.
     */
    public SavedCCProfileParams(Parcel in) {
        profileId = in.readLong();
        creditCardOption = in.readString();
    }

    public static final Parcelable.Creator<SavedCCProfileParams> CREATOR = new Parcelable.Creator<SavedCCProfileParams>() {
        @Override
        public SavedCCProfileParams createFromParcel(Parcel source) {
            return new SavedCCProfileParams(source);
        }

        @Override
        public SavedCCProfileParams[] newArray(int size) {
            return new SavedCCProfileParams[size];
        }
    };
}
