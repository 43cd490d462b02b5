/*
 * Groups four nullable lists of deposit page content that Gson fills from JSON, and parcels them
 * by hand instead of through @Parcelize. The Parcel constructor must read the lists in the same
 * order writeToParcel writes them: landing page, process, FAQ, then why-it-works. CREATOR rebuilds
 * an instance through that constructor.
 */
package com.jalvera.model.deposit.base.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.base.entity.DepositFAQInformation
import com.jalvera.model.deposit.base.entity.DepositLandingPageInformation
import com.jalvera.model.deposit.base.entity.DepositProcessInformation

data class DepositResponse(
    @SerializedName("depositLandingPageInformations") var depositLandingPageInformations: List<DepositLandingPageInformation>?,
    @SerializedName("depositProcessInformations") var depositProcessInformations: List<DepositProcessInformation>?,
    @SerializedName("depositWhyItWorksInformations") val depositWhyItWorksInformations: List<DepositProcessInformation>?,
    @SerializedName("depositFAQInformations") var depositFAQInformations: List<DepositFAQInformation>?

) : Parcelable {
    // Named arguments are evaluated in call-site order, matching the order used in writeToParcel
    constructor(parcel: Parcel) : this(
        depositLandingPageInformations = parcel.createTypedArrayList(DepositLandingPageInformation),
        depositProcessInformations = parcel.createTypedArrayList(DepositProcessInformation),
        depositFAQInformations = parcel.createTypedArrayList(DepositFAQInformation),
        depositWhyItWorksInformations = parcel.createTypedArrayList(DepositProcessInformation)
    ) {
    }

    /**
     * A null list is written as -1 and read back as null by createTypedArrayList, so null survives
     * the round trip; reordering these calls alone would load lists into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(depositLandingPageInformations)
        parcel.writeTypedList(depositProcessInformations)
        parcel.writeTypedList(depositFAQInformations)
        parcel.writeTypedList(depositWhyItWorksInformations)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DepositResponse> {
        override fun createFromParcel(parcel: Parcel): DepositResponse {
            return DepositResponse(parcel)
        }

        override fun newArray(size: Int): Array<DepositResponse?> {
            return arrayOfNulls(size)
        }
    }
}
