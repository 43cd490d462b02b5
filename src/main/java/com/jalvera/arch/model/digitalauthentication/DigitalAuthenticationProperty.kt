/*
 * Gathers the state of a digital authentication session: the current state, a map of fixed states
 * keyed by identity verification state, the available branches and the flow. Parcelling nests the
 * branch and flow classes of this package, and each of them writes its own fields. One call to
 * writeToParcel therefore carries the whole tree.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.parcel.ParcelIoUtilities

/**
 * The state fields are read before branches and flow, and that order is kept by writeToParcel;
 * staticStates goes through ParcelIoUtilities, so both sides of that map must use the same
 * helper.
 */
data class DigitalAuthenticationProperty(
    @SerializedName("currentState") var currentState: DigitalAuthenticationState?,
    @SerializedName("staticStates") var staticStates: MutableMap<IdentityVerificationState, DigitalAuthenticationState>?,
    @SerializedName("branches") var branches: MutableList<DigitalAuthenticationBranches>?,
    @SerializedName("flow") var flow: DigitalAuthenticationFlow?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DigitalAuthenticationState::class.java.classLoader),
        ParcelIoUtilities.readParcelableMap(parcel),
        parcel.createTypedArrayList(DigitalAuthenticationBranches),
        parcel.readParcelable(DigitalAuthenticationFlow::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currentState, flags)
        ParcelIoUtilities.writeParcelableMap(parcel, flags, staticStates)
        parcel.writeTypedList(branches)
        parcel.writeParcelable(flow, flags)
    }

    /**
     * A value of 0 marks that no file descriptors are flagged among the parcelled contents.
     */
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
