/*
 * Bundles the current authentication state, a map of fixed states keyed by
 * IdentityVerificationState, a mutable list of branches and the flow, for Gson and Android
 * Parcels. The map goes through ParcelIoUtilities helpers and the list through typed-list calls,
 * so the Parcel constructor must read the four parts in the order writeToParcel writes them.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.parcel.ParcelIoUtilities

data class DigitalAuthenticationProperty(

        @SerializedName("currentState")
        var currentState: DigitalAuthenticationState?,

        @SerializedName("staticStates")
        var staticStates: Map<IdentityVerificationState, DigitalAuthenticationState>?,

        @SerializedName("branches")
        var branches : MutableList<DigitalAuthenticationBranches>?,

        @SerializedName("flow")
        var flow: DigitalAuthenticationFlow?
) : Parcelable {
    /**
     * createTypedArrayList returns null when a null list was written, which fits the nullable
     * branches field; it takes the branches CREATOR directly, so no class loader is needed for
     * that list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(DigitalAuthenticationState::class.java.classLoader),
            ParcelIoUtilities.readParcelableMap<IdentityVerificationState, DigitalAuthenticationState>(parcel),
            parcel.createTypedArrayList(DigitalAuthenticationBranches.CREATOR),
            parcel.readParcelable(DigitalAuthenticationFlow::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currentState, flags)
        // Must stay paired with readParcelableMap using the same key and value types, or the
        // following list and flow reads go out of step.
        ParcelIoUtilities.writeParcelableMap(parcel, flags, staticStates)
        parcel.writeTypedList(branches)
        parcel.writeParcelable(flow, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationProperty> {
        override fun createFromParcel(parcel: Parcel): DigitalAuthenticationProperty {
            return DigitalAuthenticationProperty(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAuthenticationProperty?> {
            return arrayOfNulls(size)
        }
    }

}
