/*
 * Pairs an AmountInfo with a text string, both bound by Gson to their JSON keys, and carries them
 * through Android Parcels. The parcel layout is the AmountInfo's own fields followed by the text,
 * with no marker between them, so createFromParcel must read in that same order. equals compares
 * both fields, and hashCode is the amountInfo hash times 31 plus the text hash.
 */
package com.jalvera.api.entities.core.domain.message.securemoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;

public final class CommissionInfo implements Parcelable {
    public static final Parcelable.Creator<CommissionInfo> CREATOR = new Creator();
    @SerializedName(value="amountInfo")
    private final AmountInfo amountInfo;
    @SerializedName(value="text")
    private final String text;

    public int describeContents() {
        return 0;
    }

    public CommissionInfo(AmountInfo amountInfo, String text) {
        ArgChecks.checkParameterNotNull(amountInfo, "amountInfo");
        ArgChecks.checkParameterNotNull(text, "text");
        this.amountInfo = amountInfo;
        this.text = text;
    }

    public final AmountInfo getAmountInfo() {
        return this.amountInfo;
    }

    public final String getText() {
        return this.text;
    }

    public String toString() {
        return "CommissionInfo(amountInfo=" + this.amountInfo + ", text=" + this.text + ")";
    }

    public int hashCode() {
        AmountInfo amountInfo = this.amountInfo;
        int amountInfoHash = amountInfo != null ? amountInfo.hashCode() : 0;
        String text = this.text;
        int textHash = text != null ? text.hashCode() : 0;
        return amountInfoHash * 31 + textHash;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CommissionInfo) {
                CommissionInfo other = (CommissionInfo) object;
                if (ArgChecks.areEqual(this.amountInfo, other.amountInfo) && ArgChecks.areEqual(this.text, other.text)) return true;
            }
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        // The AmountInfo is written inline through its own writeToParcel rather than
        // writeParcelable, so no class name is stored and the reader must know the type in
        // advance. amountInfo must be non-null here or this call throws.
        this.amountInfo.writeToParcel(parcel, 0);
        parcel.writeString(this.text);
    }

    public static final class Creator
    implements Parcelable.Creator<CommissionInfo> {
        public final CommissionInfo createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterNotNull(parcel, "in");
            // Java evaluates arguments left to right, so the AmountInfo fields are read before the
            // text string, matching the write order.
            return new CommissionInfo(AmountInfo.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        public final CommissionInfo[] newArray(int size) {
            return new CommissionInfo[size];
        }
    }
}
