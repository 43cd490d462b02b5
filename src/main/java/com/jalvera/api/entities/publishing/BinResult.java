/*
 * Carries a card logo and an array of installment periods as a parcelable Entity with value
 * equality over both fields. Its CREATOR decodes through the Parcel constructor, which reads logo
 * then array, the same order writeToParcel writes them.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.Arrays;

@SuppressWarnings("unused")
public class BinResult extends Entity {

    /**
     * createFromParcel calls the Parcel constructor, so readFromParcel is not on this decoding
     * path.
     */
    public static final Parcelable.Creator<BinResult> CREATOR = new Parcelable.Creator<BinResult>() {
        @Override
        public BinResult createFromParcel(final Parcel source) {
            return new BinResult(source);
        }

        @Override
        public BinResult[] newArray(final int size) {
            return new BinResult[size];
        }
    };
    private String cardLogo;
    private int[] installmentPeriods;

    public BinResult() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BinResult binResult = (BinResult) o;

        // A null cardLogo only equals another null cardLogo, consistent with hashCode.
        if (cardLogo != null ? !cardLogo.equals(binResult.cardLogo) : binResult.cardLogo != null) {
            return false;
        }
        // Arrays.equals compares element by element and treats two null arrays as equal.
        return Arrays.equals(installmentPeriods, binResult.installmentPeriods);
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public int[] getInstallmentPeriods() {
        return installmentPeriods;
    }

    @Override
    public int hashCode() {
        // Example: a null cardLogo with periods {3} starts at 0, then gives 31 * 0 +
        // Arrays.hashCode({3}) = 31 * 1 + 3 = 34.
        int result = cardLogo != null ? cardLogo.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(installmentPeriods);
        return result;
    }

    @Override
    public void readFromParcel(final Parcel source) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "BinResult{" +
                "cardLogo='" + cardLogo + '\'' +
                ", installmentPeriods=" + Arrays.toString(installmentPeriods) +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(cardLogo);
        // A null array is written with length -1, which createIntArray reads back as null.
        dest.writeIntArray(installmentPeriods);
    }

    public BinResult(final Parcel in) {
        this.cardLogo = in.readString();
        this.installmentPeriods = in.createIntArray();
    }

    @Override
    public int describeContents() {
        // 0 means the written contents include no file descriptors.
        return 0;
    }
}
