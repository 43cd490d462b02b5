package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

/**
 * <p>Payment result</p>
 */
public class AbstractPaymentResult extends Entity {

    private ChargingStatus status;
    private String htmlContent;
    private String htmlContentEncoded;
    /**
     * redirectUrl and errorDescription have no setters, so within this class they are assigned
     * only by readFromParcel.
     */
    private String redirectUrl;
    private Long paymentId;
    private String errorDescription;

    /**
     * Check if another payment result equals to this one
     *
     * @param other compared object
     * @return true if equals to this one
     */
    @Override
    public boolean equals(final Object other) {
        // equals and hashCode both cover status, both HTML fields, redirectUrl and paymentId.
        // errorDescription takes part in neither, so results that differ only in it are equal.
        if (this == other) return true;
        if (!(other instanceof AbstractPaymentResult)) return false;

        final AbstractPaymentResult that = (AbstractPaymentResult) other;

        if (htmlContent != null ? !htmlContent.equals(that.htmlContent) : that.htmlContent != null) return false;
        if (htmlContentEncoded != null ? !htmlContentEncoded.equals(that.htmlContentEncoded) : that.htmlContentEncoded != null)
            return false;
        if (paymentId != null ? !paymentId.equals(that.paymentId) : that.paymentId != null) return false;
        if (redirectUrl != null ? !redirectUrl.equals(that.redirectUrl) : that.redirectUrl != null) return false;
        if (status != that.status) return false;

        return true;
    }

    /**
     * Compute hashcode
     *
     * @return hashcode
     */
    @Override
    public int hashCode() {
        // Same five fields as equals; keep the two in step.
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (htmlContent != null ? htmlContent.hashCode() : 0);
        result = 31 * result + (htmlContentEncoded != null ? htmlContentEncoded.hashCode() : 0);
        result = 31 * result + (redirectUrl != null ? redirectUrl.hashCode() : 0);
        result = 31 * result + (paymentId != null ? paymentId.hashCode() : 0);
        return result;
    }

    /**
     * Extract reason why payment failed
     *
     * @return error description
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Set html content of the result
     *
     * @param htmlContent html content
     */
    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    /**
     * Retrieve html content produced after payment
     *
     * @return html content
     */
    public String getHtmlContent() {
        return htmlContent;
    }

    /**
     * Extract html content if encoded
     *
     * @return encoded html content
     */
    public String getHtmlContentEncoded() {
        return htmlContentEncoded;
    }

    /**
     * Id of corresponding payment record
     *
     * @return payment id
     */
    public Long getPaymentId() {
        return paymentId;
    }

    /**
     * Retrieve status of result
     *
     * @return status
     */
    public ChargingStatus getStatus() {
        return status;
    }

    /**
     * Set status of payment result
     *
     * @param status status
     */
    public void setStatus(ChargingStatus status) {
        this.status = status;
    }

    /**
     * Set payment id
     *
     * @param paymentId payment id
     */
    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * Reads in the order writeToParcel writes: status, three strings, paymentId, then
     * errorDescription. A new field must take the same position in both methods.
     */
    @Override
    public void readFromParcel(final Parcel in) {
        status = (ChargingStatus) LongListParcelHelper.readParcelable(in);
        htmlContent = LongListParcelHelper.readString(in);
        htmlContentEncoded = LongListParcelHelper.readString(in);
        redirectUrl = LongListParcelHelper.readString(in);
        paymentId = LongListParcelHelper.readLong(in);
        errorDescription = LongListParcelHelper.readString(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        LongListParcelHelper.writeParcelable(dest, flags, status);
        LongListParcelHelper.writeString(dest, flags, htmlContent);
        LongListParcelHelper.writeString(dest, flags, htmlContentEncoded);
        LongListParcelHelper.writeString(dest, flags, redirectUrl);
        LongListParcelHelper.writeLong(dest, flags, paymentId);
        LongListParcelHelper.writeString(dest, flags, errorDescription);
    }

    /**
     * Creates an empty result and fills it from the parcel, so read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<AbstractPaymentResult> CREATOR = new Parcelable.Creator<AbstractPaymentResult>() {
        @Override
        public AbstractPaymentResult createFromParcel(final Parcel source) {
            final AbstractPaymentResult result = new AbstractPaymentResult();
            result.readFromParcel(source);
            return result;
        }

        @Override
        public AbstractPaymentResult[] newArray(final int size) {
            return new AbstractPaymentResult[size];
        }
    };
}
