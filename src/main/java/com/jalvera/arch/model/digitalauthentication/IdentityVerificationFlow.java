/*
 * Names the identity verification flows and passes one through a Parcel as its ordinal, which the
 * nested creator restores with a values() lookup.
 */
package com.jalvera.arch.model.digitalauthentication;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public enum IdentityVerificationFlow implements Parcelable {
    TEST_FLOW,
    BANNED_USER_FLOW;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.f(parcel, "parcel");
        parcel.writeInt(ordinal());
    }

    public static final CREATOR CREATOR = new CREATOR(null);

    public static final class CREATOR implements Creator<IdentityVerificationFlow> {
        public IdentityVerificationFlow createFromParcel(Parcel parcel) {
            ArgChecks.f(parcel, "parcel");
            // With two constants, only 0 and 1 are valid, and any other int throws
            // ArrayIndexOutOfBoundsException. Reordering the constants swaps what stored parcels
            // read back as.
            return IdentityVerificationFlow.values()[parcel.readInt()];
        }

        public IdentityVerificationFlow[] newArray(int size) {
            return new IdentityVerificationFlow[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultArgsMarker marker) {
            this();
        }
    }
}
