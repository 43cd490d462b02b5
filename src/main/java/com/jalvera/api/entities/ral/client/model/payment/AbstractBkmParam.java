/*
 * Adds an installment count list and a 3-D requirement flag to the payment fields held by
 * AbstractPaymentParam. Equality, hashing and parcelling first defer to the parent and then cover
 * these two fields. The parcel layout is the parent's values, then the list, then the Boolean, so
 * both parcel methods have to keep the super call first.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import unnamed.LongListParcelHelper;

public class AbstractBkmParam extends AbstractPaymentParam {

    public static final Parcelable.Creator<AbstractBkmParam> CREATOR = new Parcelable.Creator<AbstractBkmParam>() {
        @Override
        public AbstractBkmParam createFromParcel(Parcel in) {
            AbstractBkmParam instance = new AbstractBkmParam();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public AbstractBkmParam[] newArray(int size) {
            return new AbstractBkmParam[size];
        }
    };

    /**
     * Although the name is singular, this is a list of Integer values compared with List.equals,
     * so element order and duplicates both affect equality.
     */
    private List<Integer> installmentCount;
    private Boolean is3dRequired;

    public AbstractBkmParam(BigDecimal amount, String categoryPath, List<String> imageIds,
                            Long adId, PaymentType paymentType, List<Integer> installmentCount,
                            Boolean is3dRequired) {
        super(amount, categoryPath, imageIds, adId, paymentType);
        this.installmentCount = installmentCount;
        this.is3dRequired = is3dRequired;
    }

    public AbstractBkmParam() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof lets subclass instances pass; super.equals then compares the inherited
        // payment fields before the two local ones are checked.
        if (!(object instanceof AbstractBkmParam)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        AbstractBkmParam that = (AbstractBkmParam) object;
        if (installmentCount != null ? !installmentCount.equals(that.installmentCount) : that.installmentCount != null) {
            return false;
        }
        return   (is3dRequired != null ? is3dRequired.equals(that.is3dRequired)
                : that.is3dRequired == null);
    }

    public List<Integer> getInstallmentCount() {
        return installmentCount;
    }

    public Boolean getIs3dRequired() {
        return is3dRequired;
    }

    @Override
    public int hashCode() {
        // Seeding with the parent's hash keeps objects that are equal under super.equals and these
        // two fields hashing alike.
        int result = super.hashCode();
        result = 31 * result + (installmentCount != null ? installmentCount.hashCode() : 0);
        result = 31 * result + (is3dRequired != null ? is3dRequired.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The parent's values sit first in the parcel; reading them after the local fields would
        // misalign everything.
        super.readFromParcel(in);
        this.installmentCount = LongListParcelHelper.readIntegerList(in);
        this.is3dRequired = LongListParcelHelper.readBoolean(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        LongListParcelHelper.writeIntegerList(out, flags, installmentCount);
        LongListParcelHelper.writeBoolean(out, flags, is3dRequired);
    }
}
