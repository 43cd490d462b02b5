/*
 * The agreement kind parcels itself as its ordinal, 0 to 2 in declaration order. createFromParcel
 * indexes values() with the int it reads, so any value outside 0 to 2 throws
 * ArrayIndexOutOfBoundsException. Inserting a constant earlier in the list shifts how existing
 * parcels decode.
 */
package com.jalvera.api.entities.core.domain.agreement;

import android.os.Parcel;
import android.os.Parcelable;

public enum AgreementType implements Parcelable {
    END_USER_LICENCE, IYZICO_SUBMERCHANT_AGREEMENT, DEPOSIT_IYZICO_SUBMERCHANT_AGREEMENT;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<AgreementType> CREATOR = new Parcelable.Creator<AgreementType>() {
        @Override
        public AgreementType createFromParcel(Parcel source) {
            return AgreementType.values()[source.readInt()];
        }

        @Override
        public AgreementType[] newArray(int size) {
            return new AgreementType[size];
        }
    };
}
