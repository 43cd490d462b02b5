/*
 * Names the kinds of popup directive: a campaign popup, plus payment-due, payment-overdue and
 * store-terminated cases split by owner and non-owner. Each constant is parcelled as its ordinal.
 */
package com.jalvera.api.entities.core.domain.client;

import android.os.Parcel;
import android.os.Parcelable;

public enum ClientDirectiveType implements Parcelable {
    campaignPopup,
    paymentDuePopupOwner,
    paymentDuePopupNonOwner,
    paymentOverduePopupOwner,
    paymentOverduePopupNonOwner,
    storeTerminatedWithDueInvoicePopupOwner,
    storeTerminatedWithNoDueInvoicePopupOwner,
    storeTerminatedPopupNonOwner;

    public static final Parcelable.Creator<ClientDirectiveType> CREATOR
            = new Parcelable.Creator<ClientDirectiveType>() {
        @Override
        public ClientDirectiveType[] newArray(int size) {
            return new ClientDirectiveType[size];
        }

        @Override
        public ClientDirectiveType createFromParcel(Parcel parcel) {
            // Decodes by position, so paymentDuePopupOwner is written as 1 and comes back as
            // values()[1]. Inserting or reordering constants shifts every later value, and an int
            // outside 0 to 7 throws ArrayIndexOutOfBoundsException.
            return ClientDirectiveType.values()[parcel.readInt()];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ordinal());
    }
}
