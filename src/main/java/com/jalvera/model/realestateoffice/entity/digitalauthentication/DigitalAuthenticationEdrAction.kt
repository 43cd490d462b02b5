/*
 * Lists four digital authentication actions and parcels each one as only its ordinal int.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

enum class DigitalAuthenticationEdrAction : Parcelable {
    Viewed,
    AcceptAndContinueClicked,
    ContinueToManualProcessClicked,
    SuccessfullyViewed;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationEdrAction> {
        override fun createFromParcel(parcel: Parcel): DigitalAuthenticationEdrAction {
            // Looks the ordinal up in values(), so reordering or removing constants changes what
            // parceled data decodes to, and an ordinal out of range throws
            // ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<DigitalAuthenticationEdrAction?> {
            return arrayOfNulls(size)
        }
    }
}
