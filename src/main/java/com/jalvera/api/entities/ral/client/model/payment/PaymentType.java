/*
 * Enum of payment methods that parcels itself by ordinal, so the position of each constant is the
 * value the writer and the reader share.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

public enum PaymentType implements Parcelable {

    DISCOUNT,
    CASH,
    CREDIT_CARD,
    PAYPAL,
    EFT,
    CHEQUE,
    GSM_POS,
    SHBDN_ACCOUNT,
    NON_PAYABLE,
    TURKCELL,
    COURIER,
    MAIL_CHEQUE,
    MOBILE_PAYMENT,
    BKM_EXPRESS,
    ACCOUNT_BALANCE,
    TRUSTED_ACCOUNT_BALANCE,
    FREE_OF_CHARGE;

    public static final Creator<PaymentType> CREATOR
            = new Creator<PaymentType>() {
        @Override
        public PaymentType createFromParcel(Parcel source) {
            // Example: CASH is written as 1 and read back as values()[1]. Inserting a constant
            // before it shifts every later value, and an int outside 0..16 throws.
            return PaymentType.values()[source.readInt()];
        }

        @Override
        public PaymentType[] newArray(int size) {
            return new PaymentType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

}
