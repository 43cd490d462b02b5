/*
 * Holds a single string of price and currency, which Gson fills from the JSON key
 * priceAndCurrency. It is a Parcelable whose parcel layout is that one string and nothing else, so
 * writeToParcel and the nested Creator must stay in step. Equality and hashing depend only on that
 * string. Other types in this package embed it by calling its writeToParcel and CREATOR directly
 * rather than through writeParcelable.
 */
package com.jalvera.api.entities.core.domain.message.securemoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;

public final class AmountInfo implements Parcelable {
    /**
     * Enclosing parcelables call this creator to read an AmountInfo inline from their own parcel,
     * with no class tag before it.
     */
    public static final Parcelable.Creator<AmountInfo> CREATOR = new Creator();
    @SerializedName("priceAndCurrency")
    private final String priceAndCurrency;

    public int describeContents() {
        return 0;
    }

    public AmountInfo(String priceAndCurrency) {
        ArgChecks.checkParameterNotNull(priceAndCurrency, "priceAndCurrency");
        this.priceAndCurrency = priceAndCurrency;
    }

    public final String getPriceAndCurrency() {
        return this.priceAndCurrency;
    }

    public String toString() {
        return "AmountInfo(priceAndCurrency=" + this.priceAndCurrency + ")";
    }

    public int hashCode() {
        String priceAndCurrency = this.priceAndCurrency;
        return priceAndCurrency != null ? priceAndCurrency.hashCode() : 0;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AmountInfo) {
                AmountInfo other = (AmountInfo) object;
                if (ArgChecks.areEqual(this.priceAndCurrency, other.priceAndCurrency)) return true;
            }
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.priceAndCurrency);
    }

    public static final class Creator
    implements Parcelable.Creator<AmountInfo> {
        public final AmountInfo createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterNotNull(parcel, "in");
            // Reads exactly the one string that writeToParcel wrote and passes it back through the
            // checking constructor.
            return new AmountInfo(parcel.readString());
        }

        public final AmountInfo[] newArray(int size) {
            return new AmountInfo[size];
        }
    }
}
