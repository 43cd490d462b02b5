/*
 * Adds a bank id to the inherited payment fields and carries it through Android parcels after the
 * parent's values. equals, hashCode, readFromParcel and writeToParcel each call the parent first
 * and then handle bankId. The parent's own field order therefore fixes where bankId sits in the
 * parcel.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import unnamed.LongListParcelHelper;

public class AbstractMultipartPaymentEftParam extends AbstractPaymentParam {

    public static final Parcelable.Creator<AbstractMultipartPaymentEftParam> CREATOR = new Parcelable.Creator<AbstractMultipartPaymentEftParam>() {
        @Override
        public AbstractMultipartPaymentEftParam createFromParcel(Parcel in) {
            AbstractMultipartPaymentEftParam instance = new AbstractMultipartPaymentEftParam();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public AbstractMultipartPaymentEftParam[] newArray(int size) {
            return new AbstractMultipartPaymentEftParam[size];
        }
    };

    private Long bankId;

    public AbstractMultipartPaymentEftParam(BigDecimal amount, String categoryPath, List<String> imageIds,
                                            Long adId, PaymentType paymentType, Long bankId) {
        super(amount, categoryPath, imageIds, adId, paymentType);
        this.bankId = bankId;
    }

    public AbstractMultipartPaymentEftParam() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof allows subclass instances; super.equals then compares the inherited fields
        // before bankId is checked.
        if (!(object instanceof AbstractMultipartPaymentEftParam)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        AbstractMultipartPaymentEftParam that = (AbstractMultipartPaymentEftParam) object;
        return   (bankId != null ? bankId.equals(that.bankId) : that.bankId == null);
    }

    public Long getBankId() {
        return bankId;
    }

    @Override
    public int hashCode() {
        // A null bankId adds 0, so the result is then just 31 times the parent's hash.
        int result = super.hashCode();
        result = 31 * result + (bankId != null ? bankId.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reading the parent's values first is required because writeToParcel writes them before
        // bankId.
        super.readFromParcel(in);
        this.bankId = LongListParcelHelper.readLong(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        LongListParcelHelper.writeLong(out, flags, bankId);
    }
}
