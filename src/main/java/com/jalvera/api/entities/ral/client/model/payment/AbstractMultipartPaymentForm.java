/*
 * Holds every input of one multipart payment request and carries it across Android process
 * boundaries as a Parcelable. The inputs are the customer, address and invoice ids, the currency,
 * the basket, the client ip, the callback URLs, the parameter object for each payment method, and
 * the 3D flags. The full constructor fills all seventeen fields. The empty one leaves them null or
 * false so that CREATOR can fill them through readFromParcel. writeToParcel and readFromParcel
 * walk the fields in one shared order, which is what lets a round trip rebuild an equal form.
 * equals and hashCode cover the same seventeen fields.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalvera.api.Entity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.LongListParcelHelper;

public class AbstractMultipartPaymentForm extends Entity {

    @Nullable
    private AbstractCurrencyType currencyType;
    @Nullable
    private Long userId;
    @Nullable
    private Long addressId;
    @Nullable
    private Long invoiceId;
    @Nullable
    private String basketId;
    @Nullable
    private String ipAddress;
    @Nullable
    private String okUrl;
    @Nullable
    private String failUrl;
    @Nullable
    private AbstractBkmParam bkmParam;
    /**
     * The constructor stores this list reference as given rather than copying it. equals compares
     * it with List.equals, so the same card parameters in a different order make two forms
     * unequal.
     */
    @Nullable
    private List<AbstractMultipartPaymentCCParam> ccParams;
    @Nullable
    private AbstractMultipartPaymentEftParam eftParam;
    @Nullable
    private AbstractMultipartPaymentGsmPosParam gsmPosParam;
    @Nullable
    private AbstractMultipartPaymentCashParam cashParam;
    @Nullable
    private PaymentType paymentType;
    private boolean use3D;
    private boolean useSimple3DPage;
    /**
     * Compared with BigDecimal.equals, which also checks scale, so 10.0 and 10.00 make two
     * otherwise identical forms unequal.
     */
    @Nullable
    private BigDecimal totalAmount;

    /**
     * Parameters come in the same order that writeToParcel uses, which differs from the order the
     * fields are declared in. Every object argument may be null and is stored by reference.
     */
    public AbstractMultipartPaymentForm(@Nullable final Long userId,
                                        @Nullable final Long addressId,
                                        @Nullable final Long invoiceId,
                                        @Nullable final AbstractCurrencyType currencyType,
                                        @Nullable final String basketId,
                                        @Nullable final String ipAddress,
                                        @Nullable final String okUrl,
                                        @Nullable final String failUrl,
                                        @Nullable final List<AbstractMultipartPaymentCCParam> ccParams,
                                        @Nullable final AbstractMultipartPaymentEftParam eftParam,
                                        @Nullable final AbstractMultipartPaymentCashParam cashParam,
                                        @Nullable final AbstractMultipartPaymentGsmPosParam gsmPosParam,
                                        @Nullable final AbstractBkmParam bkmParam,
                                        @Nullable final PaymentType paymentType,
                                        final boolean use3D,
                                        final boolean useSimple3DPage,
                                        @Nullable final BigDecimal totalAmount) {
        this.userId = userId;
        this.addressId = addressId;
        this.invoiceId = invoiceId;
        this.currencyType = currencyType;
        this.basketId = basketId;
        this.ipAddress = ipAddress;
        this.okUrl = okUrl;
        this.failUrl = failUrl;
        this.ccParams = ccParams;
        this.eftParam = eftParam;
        this.cashParam = cashParam;
        this.gsmPosParam = gsmPosParam;
        this.bkmParam = bkmParam;
        this.paymentType = paymentType;
        this.use3D = use3D;
        this.useSimple3DPage = useSimple3DPage;
        this.totalAmount = totalAmount;
    }

    /**
     * Leaves every reference null and both flags false; CREATOR relies on this empty state before
     * it calls readFromParcel.
     */
    public AbstractMultipartPaymentForm() {
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AbstractMultipartPaymentForm)) return false;

        final AbstractMultipartPaymentForm that = (AbstractMultipartPaymentForm) other;

        // The two primitive flags are checked first. Each object field after them counts two nulls
        // as equal and a null against a non-null as unequal.
        if (use3D != that.use3D) return false;
        if (useSimple3DPage != that.useSimple3DPage) return false;
        if (addressId != null ? !addressId.equals(that.addressId) : that.addressId != null) return false;
        if (invoiceId != null ? !invoiceId.equals(that.invoiceId) : that.invoiceId != null) return false;
        if (basketId != null ? !basketId.equals(that.basketId) : that.basketId != null) return false;
        if (bkmParam != null ? !bkmParam.equals(that.bkmParam) : that.bkmParam != null) return false;
        if (cashParam != null ? !cashParam.equals(that.cashParam) : that.cashParam != null) return false;
        if (ccParams != null ? !ccParams.equals(that.ccParams) : that.ccParams != null) return false;
        if (currencyType != null ? !currencyType.equals(that.currencyType) : that.currencyType != null) return false;
        if (eftParam != null ? !eftParam.equals(that.eftParam) : that.eftParam != null) return false;
        if (failUrl != null ? !failUrl.equals(that.failUrl) : that.failUrl != null) return false;
        if (gsmPosParam != null ? !gsmPosParam.equals(that.gsmPosParam) : that.gsmPosParam != null) return false;
        if (ipAddress != null ? !ipAddress.equals(that.ipAddress) : that.ipAddress != null) return false;
        if (okUrl != null ? !okUrl.equals(that.okUrl) : that.okUrl != null) return false;
        // paymentType is the only object field compared with == instead of equals().
        if (paymentType != that.paymentType) return false;
        if (totalAmount != null ? !totalAmount.equals(that.totalAmount) : that.totalAmount != null) return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same seventeen fields that equals checks, multiplying by 31 before each one,
        // with null as 0 and booleans as 1 or 0. Example: with all references null, use3D true and
        // useSimple3DPage false, the result stays 0 through paymentType, then becomes 31*0+1 = 1,
        // then 31*1+0 = 31, then 31*31+0 = 961.
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (addressId != null ? addressId.hashCode() : 0);
        result = 31 * result + (invoiceId != null ? invoiceId.hashCode() : 0);
        result = 31 * result + (currencyType != null ? currencyType.hashCode() : 0);
        result = 31 * result + (basketId != null ? basketId.hashCode() : 0);
        result = 31 * result + (ipAddress != null ? ipAddress.hashCode() : 0);
        result = 31 * result + (okUrl != null ? okUrl.hashCode() : 0);
        result = 31 * result + (failUrl != null ? failUrl.hashCode() : 0);
        result = 31 * result + (ccParams != null ? ccParams.hashCode() : 0);
        result = 31 * result + (eftParam != null ? eftParam.hashCode() : 0);
        result = 31 * result + (cashParam != null ? cashParam.hashCode() : 0);
        result = 31 * result + (gsmPosParam != null ? gsmPosParam.hashCode() : 0);
        result = 31 * result + (bkmParam != null ? bkmParam.hashCode() : 0);
        result = 31 * result + (paymentType != null ? paymentType.hashCode() : 0);
        result = 31 * result + (use3D ? 1 : 0);
        result = 31 * result + (useSimple3DPage ? 1 : 0);
        result = 31 * result + (totalAmount != null ? totalAmount.hashCode() : 0);
        return result;
    }

    @Nullable
    public AbstractCurrencyType getCurrencyType() {
        return currencyType;
    }

    @Nullable
    public Long getUserId() {
        return userId;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        userId = LongListParcelHelper.readLong(in);
        addressId = LongListParcelHelper.readLong(in);
        invoiceId = LongListParcelHelper.readLong(in);
        // If a different kind of object was written at this position, this cast fails with
        // ClassCastException.
        currencyType = (AbstractCurrencyType) LongListParcelHelper.readParcelable(in);
        basketId = LongListParcelHelper.readString(in);
        ipAddress = LongListParcelHelper.readString(in);
        okUrl = LongListParcelHelper.readString(in);
        failUrl = LongListParcelHelper.readString(in);
        // No cast checks the element type here, so a wrong element would only surface when that
        // element is used.
        ccParams = LongListParcelHelper.readParcelableList(in);
        eftParam = (AbstractMultipartPaymentEftParam) LongListParcelHelper.readParcelable(in);
        cashParam = (AbstractMultipartPaymentCashParam) LongListParcelHelper.readParcelable(in);
        gsmPosParam = (AbstractMultipartPaymentGsmPosParam) LongListParcelHelper.readParcelable(in);
        bkmParam = (AbstractBkmParam) LongListParcelHelper.readParcelable(in);
        paymentType = (PaymentType) LongListParcelHelper.readParcelable(in);
        // The two flags come after all the object values because that is where writeToParcel puts
        // them.
        use3D = LongListParcelHelper.readBoolean(in);
        useSimple3DPage = LongListParcelHelper.readBoolean(in);
        totalAmount = LongListParcelHelper.readBigDecimal(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The flags argument is passed unchanged to every helper call; the sequence of calls here
        // is the layout readFromParcel depends on.
        LongListParcelHelper.writeLong(dest, flags, userId);
        LongListParcelHelper.writeLong(dest, flags, addressId);
        LongListParcelHelper.writeLong(dest, flags, invoiceId);
        LongListParcelHelper.writeParcelable(dest, flags, currencyType);
        LongListParcelHelper.writeString(dest, flags, basketId);
        LongListParcelHelper.writeString(dest, flags, ipAddress);
        LongListParcelHelper.writeString(dest, flags, okUrl);
        LongListParcelHelper.writeString(dest, flags, failUrl);
        LongListParcelHelper.writeParcelableList(dest, flags, ccParams);
        LongListParcelHelper.writeParcelable(dest, flags, eftParam);
        LongListParcelHelper.writeParcelable(dest, flags, cashParam);
        LongListParcelHelper.writeParcelable(dest, flags, gsmPosParam);
        LongListParcelHelper.writeParcelable(dest, flags, bkmParam);
        LongListParcelHelper.writeParcelable(dest, flags, paymentType);
        LongListParcelHelper.writeBoolean(dest, flags, use3D);
        LongListParcelHelper.writeBoolean(dest, flags, useSimple3DPage);
        LongListParcelHelper.writeBigDecimal(dest, flags, totalAmount);
    }

    /**
     * Android finds this static field by name to rebuild forms. createFromParcel starts from the
     * empty constructor and lets readFromParcel fill it, and newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<AbstractMultipartPaymentForm> CREATOR = new Parcelable.Creator<AbstractMultipartPaymentForm>() {
        @Override
        public AbstractMultipartPaymentForm createFromParcel(final Parcel source) {
            final AbstractMultipartPaymentForm result = new AbstractMultipartPaymentForm();
            result.readFromParcel(source);
            return result;
        }

        @Override
        public AbstractMultipartPaymentForm[] newArray(final int size) {
            return new AbstractMultipartPaymentForm[size];
        }
    };
}
