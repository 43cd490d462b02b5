/*
 * Carries the display data of a saved card (its name, bin, network and owner) through an Android
 * Parcel, with the Parcel constructor and readFromParcel reading the same four fields in the order
 * writeToParcel writes them.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class SavedCreditCardDetailEntity extends Entity {
    private String cardName;
    /**
     * Held as a long, so the value carries no leading zeros.
     */
    private long cardBin;
    private String cardNetwork;
    private String cardOwner;

    public SavedCreditCardDetailEntity() {
    }

    public SavedCreditCardDetailEntity(Parcel in) {
        cardName = in.readString();
        // The long sits between two strings. If the read order drifts from the write order, the
        // string reads take its bytes and every field after it comes back wrong.
        cardBin = in.readLong();
        cardNetwork = in.readString();
        cardOwner = in.readString();
    }

    public static final Parcelable.Creator<SavedCreditCardDetailEntity> CREATOR = new Parcelable.Creator<SavedCreditCardDetailEntity>() {
        @Override
        public SavedCreditCardDetailEntity createFromParcel(Parcel in) {
            return new SavedCreditCardDetailEntity(in);
        }

        @Override
        public SavedCreditCardDetailEntity[] newArray(int size) {
            return new SavedCreditCardDetailEntity[size];
        }
    };

    public long getCardBin() {
        return cardBin;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardOwner() {
        return cardOwner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardName);
        dest.writeLong(cardBin);
        dest.writeString(cardNetwork);
        dest.writeString(cardOwner);
    }

    @Override
    public void readFromParcel(Parcel in) {
        cardName = in.readString();
        cardBin = in.readLong();
        cardNetwork = in.readString();
        cardOwner = in.readString();
    }
}
