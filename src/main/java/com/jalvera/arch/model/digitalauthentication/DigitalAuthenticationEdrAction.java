/*
 * Lists the actions recorded against a digital authentication screen. Each action travels in a
 * Parcel as a single int, its ordinal, and the nested creator turns that int back into a constant.
 */
package com.jalvera.arch.model.digitalauthentication;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public enum DigitalAuthenticationEdrAction implements Parcelable {
    Viewed,
    AcceptAndContinueClicked,
    ContinueToManualProcessClicked,
    SuccessfullyViewed;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.f(parcel, "parcel");
        // Only the ordinal is written, so reordering or inserting constants changes which action a
        // previously written parcel reads back as.
        parcel.writeInt(ordinal());
    }

    public static final CREATOR CREATOR = new CREATOR(null);

    public static final class CREATOR implements Creator<DigitalAuthenticationEdrAction> {
        public DigitalAuthenticationEdrAction createFromParcel(Parcel parcel) {
            ArgChecks.f(parcel, "parcel");
            return DigitalAuthenticationEdrAction.values()[parcel.readInt()];
        }

        public DigitalAuthenticationEdrAction[] newArray(int size) {
            return new DigitalAuthenticationEdrAction[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultArgsMarker marker) {
            this();
        }
    }
}
