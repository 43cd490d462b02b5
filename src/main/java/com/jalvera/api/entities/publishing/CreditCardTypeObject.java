/*
 * Describes a card type by logo, name and numeric id as a parcelable Entity whose equality and
 * hash cover all three fields. CREATOR creates an empty object, and readFromParcel restores logo,
 * name and id in the same order that writeToParcel emits them.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class CreditCardTypeObject extends Entity {

    public static final Parcelable.Creator<CreditCardTypeObject> CREATOR = new Creator<CreditCardTypeObject>() {

        @Override
        public CreditCardTypeObject createFromParcel(Parcel source) {
            CreditCardTypeObject creditCardTypeObject = new CreditCardTypeObject();
            creditCardTypeObject.readFromParcel(source);
            return creditCardTypeObject;
        }

        @Override
        public CreditCardTypeObject[] newArray(int size) {
            return new CreditCardTypeObject[size];
        }
    };

    private String cardLogo;
    private String cardName;
    private long cardId;

    public CreditCardTypeObject() {
    }

    public CreditCardTypeObject(String cardLogo, String cardName, long cardId) {
        this.cardLogo = cardLogo;
        this.cardName = cardName;
        this.cardId = cardId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CreditCardTypeObject other = (CreditCardTypeObject) obj;
        // The id check needs no null handling and runs before the two string comparisons.
        if (cardId != other.cardId) {
            return false;
        }
        // Each string follows the same rule: null equals only null, otherwise String.equals
        // decides.
        if (cardLogo == null) {
            if (other.cardLogo != null) {
                return false;
            }
        } else if (!cardLogo.equals(other.cardLogo)) {
            return false;
        }
        if (cardName == null) {
            if (other.cardName != null) {
                return false;
            }
        } else if (!cardName.equals(other.cardName)) {
            return false;
        }
        return true;
    }

    public long getCardId() {
        return cardId;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public String getCardName() {
        return cardName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half. For
        // example, cardId 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4, which truncates to 4.
        result = prime * result + (int) (cardId ^ (cardId >>> 32));
        result = prime * result + ((cardLogo == null) ? 0 : cardLogo.hashCode());
        result = prime * result + ((cardName == null) ? 0 : cardName.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Logo, name, then id, matching the order in writeToParcel.
        cardLogo = source.readString();
        cardName = source.readString();
        cardId = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardLogo);
        dest.writeString(cardName);
        dest.writeLong(cardId);
    }
}
