/*
 * A two-state agreement status that parcels itself as its ordinal, 0 for PASSIVE and 1 for ACTIVE,
 * and is read back through values(). Reordering the constants would change what parcels that were
 * already written decode to.
 */
package com.jalvera.api.entities.core.domain.agreement;

import android.os.Parcel;
import android.os.Parcelable;

public enum AgreementStatus implements Parcelable {
    PASSIVE, ACTIVE;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<AgreementStatus> CREATOR = new Parcelable.Creator<AgreementStatus>() {
        @Override
        public AgreementStatus createFromParcel(Parcel source) {
            return AgreementStatus.values()[source.readInt()];
        }

        @Override
        public AgreementStatus[] newArray(int size) {
            return new AgreementStatus[size];
        }
    };
}
