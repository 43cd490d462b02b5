/*
 * Enum of three currency codes that parcels itself by ordinal, TRY as 0, USD as 1 and EUR as 2,
 * and is read back by indexing values().
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

public enum VirtualPosCurrency implements Parcelable {

    TRY,
    USD,
    EUR;

    public static final Creator<VirtualPosCurrency> CREATOR
            = new Creator<VirtualPosCurrency>() {
        @Override
        public VirtualPosCurrency createFromParcel(Parcel source) {
            // Reordering the constants would change what stored ordinals mean, and an int outside
            // 0..2 throws.
            return VirtualPosCurrency.values()[source.readInt()];
        }

        @Override
        public VirtualPosCurrency[] newArray(int size) {
            return new VirtualPosCurrency[size];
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
