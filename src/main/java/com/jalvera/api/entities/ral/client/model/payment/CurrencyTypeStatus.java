/*
 * Two-state enum carried in Android parcels as its ordinal: writeToParcel stores the int and
 * CREATOR indexes values() with it, so the constants must keep their order.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

public enum CurrencyTypeStatus implements Parcelable {

    PASSIVE,
    ACTIVE;

    public static final Creator<CurrencyTypeStatus> CREATOR
            = new Creator<CurrencyTypeStatus>() {
        @Override
        public CurrencyTypeStatus createFromParcel(Parcel source) {
            // PASSIVE travels as 0 and ACTIVE as 1, and any other int throws
            // ArrayIndexOutOfBoundsException.
            return CurrencyTypeStatus.values()[source.readInt()];
        }

        @Override
        public CurrencyTypeStatus[] newArray(int size) {
            return new CurrencyTypeStatus[size];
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
