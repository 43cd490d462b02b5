/*
 * Holds one row of the installment table: a price or rate text and a count text, both plain
 * strings. Equality and hash code use both strings, with null treated as a value of its own. The
 * two strings go through the Parcel in the order price/rate, then count. CREATOR builds an empty
 * instance and fills it with readFromParcel.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class InstallmentPriceRateCountInfo extends Entity {

    public InstallmentPriceRateCountInfo() {
    }

    public InstallmentPriceRateCountInfo(String priceRateText, String countText) {
        this.priceRateText = priceRateText;
        this.countText = countText;
    }

    private String priceRateText;
    private String countText;


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        InstallmentPriceRateCountInfo that = (InstallmentPriceRateCountInfo) o;

        // Each field matches when both sides are null or both are equal strings; a null on only
        // one side makes the objects unequal.
        if (countText != null ? !countText.equals(that.countText) :
                that.countText != null)
            return false;
        return priceRateText != null ? priceRateText.equals(that.priceRateText) :
                that.priceRateText == null;

    }

    public String getCountText() {
        return countText;
    }

    public String getPriceRateText() {
        return priceRateText;
    }

    @Override
    public int hashCode() {
        // A null string adds 0, so two instances with both fields null hash to 0 and also compare
        // equal.
        int result = priceRateText != null ? priceRateText.hashCode() : 0;
        result = 31 * result + (countText != null ? countText.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Must read in the same order writeToParcel writes. Swapping the two lines would silently
        // exchange the texts, since both are strings and nothing would fail.
        priceRateText = in.readString();
        countText = in.readString();
    }

    @Override
    public String toString() {
        return "InstallmentPriceRateCountInfo{" +
                "priceRateText='" + priceRateText + '\'' +
                ", countText='" + countText + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(priceRateText);
        dest.writeString(countText);
    }

    public static final Parcelable.Creator<InstallmentPriceRateCountInfo> CREATOR = new Parcelable.Creator<InstallmentPriceRateCountInfo>() {
        @Override
        public InstallmentPriceRateCountInfo createFromParcel(Parcel in) {
            InstallmentPriceRateCountInfo result = new InstallmentPriceRateCountInfo();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public InstallmentPriceRateCountInfo[] newArray(int size) {
            return new InstallmentPriceRateCountInfo[size];
        }
    };
}
