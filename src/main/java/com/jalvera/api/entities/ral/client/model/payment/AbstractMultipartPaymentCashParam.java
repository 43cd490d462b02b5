/*
 * Adds one Long id, adminId, to the inherited payment fields and parcels it after the parent's
 * values. Equality and hashing extend the parent's results with this field.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import unnamed.LongListParcelHelper;

public class AbstractMultipartPaymentCashParam extends AbstractPaymentParam {

    public static final Parcelable.Creator<AbstractMultipartPaymentCashParam> CREATOR = new Parcelable.Creator<AbstractMultipartPaymentCashParam>() {
        @Override
        public AbstractMultipartPaymentCashParam createFromParcel(Parcel in) {
            AbstractMultipartPaymentCashParam instance = new AbstractMultipartPaymentCashParam();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public AbstractMultipartPaymentCashParam[] newArray(int size) {
            return new AbstractMultipartPaymentCashParam[size];
        }
    };

    private Long adminId;

    public AbstractMultipartPaymentCashParam(BigDecimal amount, String categoryPath, List<String> imageIds,
                                             Long adId, PaymentType paymentType, Long adminId) {
        super(amount, categoryPath, imageIds, adId, paymentType);
        this.adminId = adminId;
    }

    public AbstractMultipartPaymentCashParam() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof allows subclass instances; super.equals then checks the inherited fields
        // before adminId is compared.
        if (!(object instanceof AbstractMultipartPaymentCashParam)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        AbstractMultipartPaymentCashParam that = (AbstractMultipartPaymentCashParam) object;
        return   (adminId != null ? adminId.equals(that.adminId) : that.adminId == null);
    }

    public Long getBankId() {
        return adminId;
    }

    @Override
    public int hashCode() {
        // The parent's hash seeds the result; a parent hash of 5 and an adminId of 7L give 31 * 5
        // + 7 = 162.
        int result = super.hashCode();
        result = 31 * result + (adminId != null ? adminId.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The parent's values come first in the parcel; adminId is the last value in this class's
        // layout, and writeToParcel writes it in the same place.
        super.readFromParcel(in);
        this.adminId = LongListParcelHelper.readLong(in);
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        LongListParcelHelper.writeLong(out, flags, adminId);
    }
}
