/*
 * Holds the result of one commission calculation: installment count, commission price, average and
 * bank commission rates, remaining amount and a fixed flag. The numbers are boxed, so an instance
 * from the no-argument constructor has all of them null until readFromParcel fills it. Parcel
 * reads and writes go through LongListParcelHelper in one fixed order. CREATOR builds an empty
 * instance and calls readFromParcel.
 */
package com.jalvera.api.entities.core.domain.securetrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class SecureTradeCommissionCalculationDetail extends Entity {

    /**
     * Boxed types let each number be absent; a caller that unboxes a null getter result into int
     * or double gets a NullPointerException.
     */
    private Integer installmentCount;
    private Double commissionPrice;
    private Double averageCommissionRate;
    private Double remainingAmount;
    private Double bankCommissionRate;
    private boolean fixed;

    public SecureTradeCommissionCalculationDetail(Integer installmentCount, Double commissionPrice, Double averageCommissionRate, Double remainingAmount, Double bankCommissionRate, boolean fixed) {
        this.installmentCount = installmentCount;
        this.commissionPrice = commissionPrice;
        this.averageCommissionRate = averageCommissionRate;
        this.remainingAmount = remainingAmount;
        this.bankCommissionRate = bankCommissionRate;
        this.fixed = fixed;
    }

    public SecureTradeCommissionCalculationDetail() {
    }

    public Double getAverageCommissionRate() {
        return averageCommissionRate;
    }

    public Double getBankCommissionRate() {
        return bankCommissionRate;
    }

    public Double getCommissionPrice() {
        return commissionPrice;
    }

    public Integer getInstallmentCount() {
        return installmentCount;
    }

    public Double getRemainingAmount() {
        return remainingAmount;
    }

    public boolean isFixed() {
        return fixed;
    }

    @Override
    public void readFromParcel(Parcel in) {
        installmentCount = LongListParcelHelper.readInteger(in);
        // The four Double values share one read method, so reordering them here or in
        // writeToParcel would not fail but would put each amount into the wrong field.
        commissionPrice = LongListParcelHelper.readDouble(in);
        averageCommissionRate = LongListParcelHelper.readDouble(in);
        remainingAmount = LongListParcelHelper.readDouble(in);
        bankCommissionRate = LongListParcelHelper.readDouble(in);
        fixed = LongListParcelHelper.readBoolean(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror readFromParcel: the count, then price, average rate, remaining
        // amount and bank rate, with the flag last.
        LongListParcelHelper.writeInteger(dest, flags, installmentCount);
        LongListParcelHelper.writeDouble(dest, flags, commissionPrice);
        LongListParcelHelper.writeDouble(dest, flags, averageCommissionRate);
        LongListParcelHelper.writeDouble(dest, flags, remainingAmount);
        LongListParcelHelper.writeDouble(dest, flags, bankCommissionRate);
        LongListParcelHelper.writeBoolean(dest, flags, fixed);
    }

    public static final Parcelable.Creator<SecureTradeCommissionCalculationDetail> CREATOR = new Parcelable.Creator<SecureTradeCommissionCalculationDetail>() {
        @Override
        public SecureTradeCommissionCalculationDetail createFromParcel(Parcel in) {
            SecureTradeCommissionCalculationDetail detail = new SecureTradeCommissionCalculationDetail();
            detail.readFromParcel(in);
            return detail;
        }

        @Override
        public SecureTradeCommissionCalculationDetail[] newArray(int size) {
            return new SecureTradeCommissionCalculationDetail[size];
        }
    };
}
