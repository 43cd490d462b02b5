/*
 * Lists the transaction states and makes them parcelable by writing each constant's ordinal as one
 * int, which is looked up again in values() on the way back.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;
import android.os.Parcelable;

public enum MySecureTradeTransactionStatus implements Parcelable {

    waitingPayment,

    approvedAndWaitingPaymentToBuyer,

    approvedAndWaitingPaymentToSeller,

    cancelled,

    waitingCourierInformationFromSeller,

    waitingCourierInformationApprovalFromBuyer,

    paidToSeller,

    pausedByBuyer,

    problem,

    refundToBuyer,

    waitingApproval,

    inBasket,

    waitingEFTApproval;

    public static final Creator<MySecureTradeTransactionStatus> CREATOR =  new Creator<MySecureTradeTransactionStatus>() {
        @Override
        public MySecureTradeTransactionStatus createFromParcel(final Parcel in) {
            // The int indexes values() directly. Inserting or reordering constants therefore
            // changes what stored parcels decode to, and an out-of-range number throws
            // ArrayIndexOutOfBoundsException.
            return values()[in.readInt()];
        }

        @Override
        public MySecureTradeTransactionStatus[] newArray(final int size) {
            return new MySecureTradeTransactionStatus[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(ordinal());
    }
}
