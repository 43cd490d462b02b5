/*
 * Holds the values shared by payment parameter types: amount, client ip, basket item ids, a
 * payment id and the payment type. Subclasses such as the GSM POS parameters call this constructor
 * and build their equals and hashCode on top of the ones here. They also write their own parcel
 * values after the five written here. readFromParcel must consume the values in the order
 * writeToParcel produced them.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalvera.api.Entity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.LongListParcelHelper;

/**
 * Base class for payment params
 */
public class AbstractPaymentParam extends Entity {

    /**
     * Only amount is marked nullable, yet equals and hashCode treat a null in any of the five
     * fields the same way.
     */
    @Nullable
    private BigDecimal amount;
    private String ip;
    /**
     * Stored by reference. equals uses List.equals, so the same ids in another order are unequal.
     */
    private List<String> basketItemIds;
    private Long paymentId;
    private PaymentType paymentType;

    public AbstractPaymentParam(final BigDecimal amount,
                                final String ip,
                                final List<String> basketItemIds,
                                final Long paymentId,
                                final PaymentType paymentType) {
        this.amount = amount;
        this.ip = ip;
        this.basketItemIds = basketItemIds;
        this.paymentId = paymentId;
        this.paymentType = paymentType;
    }

    public AbstractPaymentParam() {
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AbstractPaymentParam)) return false;

        final AbstractPaymentParam that = (AbstractPaymentParam) other;

        // BigDecimal.equals also compares scale, so amounts of 5.0 and 5.00 differ here.
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
        if (basketItemIds != null ? !basketItemIds.equals(that.basketItemIds) : that.basketItemIds != null)
            return false;
        if (ip != null ? !ip.equals(that.ip) : that.ip != null) return false;
        if (paymentId != null ? !paymentId.equals(that.paymentId) : that.paymentId != null) return false;
        // paymentType is compared by identity with ==, unlike the other four fields.
        if (paymentType != that.paymentType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 before each field, with null as 0. Example: if only paymentId is set,
        // to 1L, the result stays 0 through basketItemIds, becomes 31*0+1 = 1 at paymentId, then
        // 31*1+0 = 31 after paymentType.
        int result = amount != null ? amount.hashCode() : 0;
        result = 31 * result + (ip != null ? ip.hashCode() : 0);
        result = 31 * result + (basketItemIds != null ? basketItemIds.hashCode() : 0);
        result = 31 * result + (paymentId != null ? paymentId.hashCode() : 0);
        result = 31 * result + (paymentType != null ? paymentType.hashCode() : 0);
        return result;
    }

    /**
     * @return ip
     */
    public String getIp() {
        return ip;
    }

    /**
     * @return basketItemIds
     */
    public List<String> getBasketItemIds() {
        return basketItemIds;
    }

    /**
     * @return paymentId
     */
    public Long getPaymentId() {
        return paymentId;
    }

    /**
     * @return paymentType
     */
    public PaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * @return amount
     */
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // Reads the five values in write order. Subclasses call this first and then read their own
        // values, so any value added here must be added at the same position in writeToParcel.
        amount = LongListParcelHelper.readBigDecimal(in);
        ip = in.readString();
        basketItemIds = LongListParcelHelper.readStringList(in);
        paymentId = LongListParcelHelper.readLong(in);
        paymentType = (PaymentType) LongListParcelHelper.readParcelable(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        LongListParcelHelper.writeBigDecimal(dest, flags, amount);
        // ip uses Parcel's own string method directly rather than the helper, so readFromParcel
        // must keep using the matching readString.
        dest.writeString(ip);
        LongListParcelHelper.writeStringList(dest, flags, basketItemIds);
        LongListParcelHelper.writeLong(dest, flags, paymentId);
        LongListParcelHelper.writeParcelable(dest, flags, paymentType);
    }

    /**
     * Rebuilds a plain base instance only; a subclass declares its own CREATOR so that its own
     * type is created.
     */
    public static final Parcelable.Creator<AbstractPaymentParam> CREATOR = new Parcelable.Creator<AbstractPaymentParam>() {
        @Override
        public AbstractPaymentParam createFromParcel(final Parcel source) {
            final AbstractPaymentParam result = new AbstractPaymentParam();
            result.readFromParcel(source);
            return result;
        }

        @Override
        public AbstractPaymentParam[] newArray(final int size) {
            return new AbstractPaymentParam[size];
        }
    };
}
