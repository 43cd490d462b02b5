/*
 * Holds one installment option (a count, a BigDecimal amount and a preformatted amount string) and
 * moves it across Android Parcels. CREATOR builds an empty instance with the no-argument
 * constructor and then fills it through readFromParcel. readFromParcel must read the three fields
 * in the order writeToParcel writes them. equals and hashCode both cover all three fields.
 */
package com.jalvera.api.entities.ral.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.math.BigDecimal;

import unnamed.LongListParcelHelper;

public class RalSecureTradeInstallment extends Entity {

    /**
     * Rebuilding takes two steps, so the object exists before its values are read; readFromParcel
     * assigns the fields after construction, which is why they are not final.
     */
    public static final Parcelable.Creator<RalSecureTradeInstallment> CREATOR = new Parcelable.Creator<RalSecureTradeInstallment>() {

        @Override
        public RalSecureTradeInstallment[] newArray(int size) {
            return new RalSecureTradeInstallment[size];
        }

        @Override
        public RalSecureTradeInstallment createFromParcel(Parcel source) {
            RalSecureTradeInstallment result = new RalSecureTradeInstallment();
            result.readFromParcel(source);
            return result;
        }
    };

    private int installmentCount;
    private BigDecimal installmentAmount;
    private String formattedAmount;

    public RalSecureTradeInstallment(int installmentCount, BigDecimal installmentAmount, String formattedAmount) {
        this.installmentCount = installmentCount;
        this.installmentAmount = installmentAmount;
        this.formattedAmount = formattedAmount;
    }

    @SuppressWarnings({"RedundantIfStatement", "SimplifiableIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof returns false for a null argument and accepts subclasses.
        if (!(o instanceof RalSecureTradeInstallment)) return false;

        RalSecureTradeInstallment that = (RalSecureTradeInstallment) o;

        if (installmentCount != that.installmentCount) return false;
        if (formattedAmount != null ? !formattedAmount.equals(that.formattedAmount) : that.formattedAmount != null)
            return false;
        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two installments
        // unequal.
        return installmentAmount != null ? installmentAmount.equals(that.installmentAmount) : that.installmentAmount == null;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public BigDecimal getInstallmentAmount() {
        return installmentAmount;
    }

    public int getInstallmentCount() {
        return installmentCount;
    }

    @Override
    public int hashCode() {
        // The hash is seeded with the count and folded by 31 per field; count 3 with both other
        // fields null gives 3 * 31 * 31 = 2883.
        int result = installmentCount;
        result = 31 * result + (installmentAmount != null ? installmentAmount.hashCode() : 0);
        result = 31 * result + (formattedAmount != null ? formattedAmount.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The order int, BigDecimal, String must mirror writeToParcel exactly; swapping any two
        // reads misaligns every later field.
        installmentCount = source.readInt();
        installmentAmount = LongListParcelHelper.readBigDecimal(source);
        formattedAmount = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(installmentCount);
        LongListParcelHelper.writeBigDecimal(dest, flags, installmentAmount);
        dest.writeString(formattedAmount);
    }

    public RalSecureTradeInstallment() {
    }
}
