/*
 * Describes one bank installment option: an installment count with a minimum and maximum price,
 * linked to optional category and classified ids and a commission status. Every field is a boxed
 * or object type, so any of them may be null, and equals and hashCode handle null for each field.
 * writeToParcel and readFromParcel go through LongListParcelHelper in the same field order.
 * CREATOR relies on that order when it fills a blank instance through readFromParcel.
 */
package com.jalvera.api.entities.core.domain.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.securetrade.SecureTradeCommissionStatus;

import java.math.BigDecimal;

import unnamed.LongListParcelHelper;

public class GetBankInstallment extends Entity {

    private Long id;
    private Integer installmentCount;
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    private Long categoryId;
    private Long classifiedId;
    private SecureTradeCommissionStatus status;

    public GetBankInstallment() {
    }

    /**
     * Stores the given values as they are, with no checks; the last argument is kept as status.
     */
    public GetBankInstallment(Long id, Integer installmentCount, BigDecimal minPrice, BigDecimal maxPrice, Long categoryId, Long classifiedId, SecureTradeCommissionStatus state) {
        this.id = id;
        this.installmentCount = installmentCount;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.categoryId = categoryId;
        this.classifiedId = classifiedId;
        this.status = state;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getClassifiedId() {
        return classifiedId;
    }

    public Long getId() {
        return id;
    }

    public Integer getInstallmentCount() {
        return installmentCount;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public SecureTradeCommissionStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        // Because this uses getClass rather than instanceof, an instance of a subclass never
        // equals an instance of this class.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetBankInstallment installment = (GetBankInstallment) o;

        if (categoryId != null ? !categoryId.equals(installment.categoryId) : installment.categoryId != null)
            return false;
        if (classifiedId != null ? !classifiedId.equals(installment.classifiedId) : installment.classifiedId != null)
            return false;
        if (id != null ? !id.equals(installment.id) : installment.id != null) return false;
        if (installmentCount != null ? !installmentCount.equals(installment.installmentCount) : installment.installmentCount != null)
            return false;
        // BigDecimal.equals also compares scale, so prices of 1.0 and 1.00 count as different here
        // and also give different hash codes.
        if (maxPrice != null ? !maxPrice.equals(installment.maxPrice) : installment.maxPrice != null)
            return false;
        if (minPrice != null ? !minPrice.equals(installment.minPrice) : installment.minPrice != null)
            return false;
        // status is compared by reference, which also treats two nulls as equal.
        if (status != installment.status) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each field with the usual multiply-by-31 scheme, counting null as 0. For
        // example, id 2 with every other field null gives 2 multiplied by 31 six times, which is
        // 1775007362.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (installmentCount != null ? installmentCount.hashCode() : 0);
        result = 31 * result + (minPrice != null ? minPrice.hashCode() : 0);
        result = 31 * result + (maxPrice != null ? maxPrice.hashCode() : 0);
        result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
        result = 31 * result + (classifiedId != null ? classifiedId.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The reads must follow exactly the order that writeToParcel writes in, because the Parcel
        // holds values by position and has no field names.
        id = LongListParcelHelper.readNullableLong(in);
        installmentCount = LongListParcelHelper.readNullableInteger(in);
        minPrice = LongListParcelHelper.readBigDecimal(in);
        maxPrice = LongListParcelHelper.readBigDecimal(in);
        categoryId = LongListParcelHelper.readNullableLong(in);
        classifiedId = LongListParcelHelper.readNullableLong(in);
        // The helper's result is cast to SecureTradeCommissionStatus, so whatever writeEnum stored
        // at this position must be of that type, or the cast throws ClassCastException.
        status = (SecureTradeCommissionStatus) LongListParcelHelper.readEnum(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeNullableLong(dest, flags, id);
        LongListParcelHelper.writeNullableInteger(dest, flags, installmentCount);
        LongListParcelHelper.writeBigDecimal(dest, flags, minPrice);
        LongListParcelHelper.writeBigDecimal(dest, flags, maxPrice);
        LongListParcelHelper.writeNullableLong(dest, flags, categoryId);
        LongListParcelHelper.writeNullableLong(dest, flags, classifiedId);
        LongListParcelHelper.writeEnum(dest, flags, status);
    }

    @Override
    public String toString() {
        // The status field appears under the label "state" in this output.
        return "GetBankInstallment{" +
                "id=" + id +
                ", installmentCount=" + installmentCount +
                ", minPrice=" + minPrice +
                ", maxPrice=" + maxPrice +
                ", categoryId=" + categoryId +
                ", classifiedId=" + classifiedId +
                ", state=" + status +
                '}';
    }

    public static final Parcelable.Creator<GetBankInstallment> CREATOR
            = new Parcelable.Creator<GetBankInstallment>() {
        public GetBankInstallment createFromParcel(Parcel in) {
            final GetBankInstallment instance = new GetBankInstallment();
            instance.readFromParcel(in);
            return instance;
        }

        public GetBankInstallment[] newArray(int size) {
            return new GetBankInstallment[size];
        }
    };
}
