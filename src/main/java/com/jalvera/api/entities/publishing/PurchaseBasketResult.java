/*
 * Represents the outcome of a basket purchase as six strings, carried through a Parcel in one
 * fixed order: status, payment id, redirect URL, HTML content in plain and encoded form, and an
 * error description. equals and hashCode both cover all six fields. Two string constants, SUCCESS
 * and OUTPUT_HTML, are also exposed through static getters.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jalvera.api.Entity;

public class PurchaseBasketResult extends Entity {

    public static final String SUCCESS = "SUCCESS";
    public static final String OUTPUT_HTML = "OUTPUT_HTML";

    private String status;
    private String paymentId;
    private String redirectUrl;
    private String htmlContent;
    private String htmlContentEncoded;
    private String errorDescription;

    /**
     * Builds an empty result and fills it through readFromParcel, so the implicit no-argument
     * constructor must remain.
     */
    public static final Parcelable.Creator<PurchaseBasketResult> CREATOR = new Parcelable.Creator<PurchaseBasketResult>() {
        @Override
        public PurchaseBasketResult createFromParcel(Parcel source) {
            PurchaseBasketResult result = new PurchaseBasketResult();
            result.readFromParcel(source);
            return result;
        }

        @Override
        public PurchaseBasketResult[] newArray(int size) {
            return new PurchaseBasketResult[size];
        }
    };

    public static String getSUCCESS() {
        return SUCCESS;
    }

    public static String getOutputHtml() {
        return OUTPUT_HTML;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof, unlike a class comparison, lets a subclass instance equal a base instance
        // that has the same six values.
        if (!(o instanceof PurchaseBasketResult)) return false;

        PurchaseBasketResult that = (PurchaseBasketResult) o;

        // Every check treats two nulls as equal and a null paired with a non-null as different.
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (paymentId != null ? !paymentId.equals(that.paymentId) : that.paymentId != null)
            return false;
        if (redirectUrl != null ? !redirectUrl.equals(that.redirectUrl) : that.redirectUrl != null)
            return false;
        if (htmlContent != null ? !htmlContent.equals(that.htmlContent) : that.htmlContent != null)
            return false;
        if (htmlContentEncoded != null ? !htmlContentEncoded.equals(that.htmlContentEncoded) : that.htmlContentEncoded != null)
            return false;
        return errorDescription != null ? errorDescription.equals(that.errorDescription) : that.errorDescription == null;
    }

    @NonNull
    public String getErrorDescription() {
        return errorDescription;
    }

    public String getHtmlContentEncoded() {
        return htmlContentEncoded;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields that equals compares, multiplying by 31 at each step, with
        // null contributing 0. For example, with only status set, the result is status.hashCode()
        // multiplied by 31 five times, with int overflow wrapping.
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (paymentId != null ? paymentId.hashCode() : 0);
        result = 31 * result + (redirectUrl != null ? redirectUrl.hashCode() : 0);
        result = 31 * result + (htmlContent != null ? htmlContent.hashCode() : 0);
        result = 31 * result + (htmlContentEncoded != null ? htmlContentEncoded.hashCode() : 0);
        result = 31 * result + (errorDescription != null ? errorDescription.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The read order must match writeToParcel. All six values are Strings, so a swap would not
        // fail; it would just put values into the wrong fields.
        status = source.readString();
        paymentId = source.readString();
        redirectUrl = source.readString();
        htmlContent = source.readString();
        htmlContentEncoded = source.readString();
        errorDescription = source.readString();

    }

    /**
     * In this class, paymentId is the only field with a setter; the others are set only by
     * readFromParcel.
     */
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(paymentId);
        dest.writeString(redirectUrl);
        dest.writeString(htmlContent);
        dest.writeString(htmlContentEncoded);
        dest.writeString(errorDescription);
    }
}
