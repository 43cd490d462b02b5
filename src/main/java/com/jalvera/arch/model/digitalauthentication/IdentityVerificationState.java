/*
 * Lists the identity verification states and sends one through a Parcel as its ordinal.
 * IdentityVerificationBranch keys its header drawables and EDR pages on these values.
 */
package com.jalvera.arch.model.digitalauthentication;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public enum IdentityVerificationState implements Parcelable {
    INITIALIZE,
    NAME_DECLARATION,
    OCR,
    KVKK,
    HOLOGRAM,
    SELFIE,
    NVI,
    BILL,
    DOCUMENT_REVIEW,
    FINALIZE;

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

    public static final class CREATOR implements Creator<IdentityVerificationState> {
        public IdentityVerificationState createFromParcel(Parcel parcel) {
            ArgChecks.f(parcel, "parcel");
            // Values are read back by position, so only ordinals 0 to 9 are valid. Adding a state
            // anywhere but the end remaps stored values: for example, an entry placed before OCR
            // would make a stored OCR (2) read back as the new entry.
            return IdentityVerificationState.values()[parcel.readInt()];
        }

        public IdentityVerificationState[] newArray(int size) {
            return new IdentityVerificationState[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultArgsMarker marker) {
            this();
        }
    }
}
