/*
 * Adds card payment details to the inherited payment fields: a user id, name, number, cvv, month
 * and year strings, a currency, an installment count, an order id, a 3-D page choice, a bin number
 * and a nested entity. It carries them through Android parcels. The parcel holds the parent's
 * values first and then these twelve fields in declaration order, and readFromParcel mirrors
 * writeToParcel step by step. Five of the fields have getters. No equals or hashCode is declared
 * here, so comparison is whatever the parent classes provide.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.LongListParcelHelper;

public class AbstractMultipartPaymentCCParam extends AbstractPaymentParam {

    public static final Parcelable.Creator<AbstractMultipartPaymentCCParam> CREATOR = new Parcelable.Creator<AbstractMultipartPaymentCCParam>() {
        @Override
        public AbstractMultipartPaymentCCParam createFromParcel(Parcel in) {
            AbstractMultipartPaymentCCParam instance = new AbstractMultipartPaymentCCParam();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public AbstractMultipartPaymentCCParam[] newArray(int size) {
            return new AbstractMultipartPaymentCCParam[size];
        }
    };

    private Long userId;
    private String name;
    private String number;
    private String cvv;
    private String month;
    private String year;
    private VirtualPosCurrency currency;
    /**
     * Primitive int, so an instance made by the no-argument constructor and never filled holds 0,
     * and it is parcelled with plain writeInt and readInt.
     */
    private int installmentCount;
    private String orderId;
    private boolean useSimple3DPage;
    private String binNo;
    /**
     * Declared as the general Entity type, so any Entity subclass can be nested here;
     * readFromParcel casts the parcelled object back to Entity.
     */
    private Entity ccProfileParams;

    public AbstractMultipartPaymentCCParam(BigDecimal amount, String categoryPath, List<String> imageIds,
                                           Long adId, PaymentType paymentType, Long userId, String name,
                                           String number, String cvv, String month, String year,
                                           VirtualPosCurrency currency,
                                           int installmentCount, String orderId, boolean useSimple3DPage,
                                           String binNo, Entity ccProfileParams) {
        // The super constructor fills the inherited fields first, matching the parcel layout where
        // the parent's values come before these.
        super(amount, categoryPath, imageIds, adId, paymentType);
        this.userId = userId;
        this.name = name;
        this.number = number;
        this.cvv = cvv;
        this.month = month;
        this.year = year;
        this.currency = currency;
        this.installmentCount = installmentCount;
        this.orderId = orderId;
        this.useSimple3DPage = useSimple3DPage;
        this.binNo = binNo;
        this.ccProfileParams = ccProfileParams;
    }

    public AbstractMultipartPaymentCCParam() {
    }

    public VirtualPosCurrency getCurrency() {
        return currency;
    }

    public int getInstallmentCount() {
        return installmentCount;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // After the parent's values, reads the twelve fields in declaration order, with helper
        // calls for the Long, Parcelable and boolean fields and direct Parcel calls for the
        // strings and the int.
        super.readFromParcel(in);
        this.userId = LongListParcelHelper.readLong(in);
        this.name = in.readString();
        this.number = in.readString();
        this.cvv = in.readString();
        this.month = in.readString();
        this.year = in.readString();
        this.currency = (VirtualPosCurrency) LongListParcelHelper.readParcelable(in);
        // readInt pairs with writeInt in writeToParcel; switching one side to a helper call
        // without the other would change this slot's encoding and misread the strings after it.
        this.installmentCount = in.readInt();
        this.orderId = in.readString();
        this.useSimple3DPage = LongListParcelHelper.readBoolean(in);
        this.binNo = in.readString();
        this.ccProfileParams = (Entity) LongListParcelHelper.readParcelable(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        LongListParcelHelper.writeLong(out, flags, userId);
        out.writeString(name);
        out.writeString(number);
        out.writeString(cvv);
        out.writeString(month);
        out.writeString(year);
        LongListParcelHelper.writeParcelable(out, flags, currency);
        out.writeInt(installmentCount);
        out.writeString(orderId);
        LongListParcelHelper.writeBoolean(out, flags, useSimple3DPage);
        out.writeString(binNo);
        LongListParcelHelper.writeParcelable(out, flags, ccProfileParams);
    }
}
