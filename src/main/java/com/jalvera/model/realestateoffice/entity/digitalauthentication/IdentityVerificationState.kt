/*
 * Lists the steps of identity verification and passes a step through a Parcel as its ordinal.
 * IdentityVerificationBranch turns OCR, HOLOGRAM and SELFIE into pages and images, so adding or
 * reordering states must keep those mappings and parcel ordinals in step.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

enum class IdentityVerificationState : Parcelable {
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<IdentityVerificationState> {
        override fun createFromParcel(parcel: Parcel): IdentityVerificationState {
            // Any int outside 0..9 throws ArrayIndexOutOfBoundsException instead of returning a
            // state.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<IdentityVerificationState?> {
            return arrayOfNulls(size)
        }
    }
}
