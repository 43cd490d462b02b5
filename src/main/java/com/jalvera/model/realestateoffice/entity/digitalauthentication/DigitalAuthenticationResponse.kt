/*
 * Holds a digital-authentication response that Gson fills from JSON keys matching each field, and
 * passes it between Android components as a Parcelable. The parcel constructor reads the fields in
 * the same order that writeToParcel writes them, so adding or reordering a field means changing
 * both together. The platform calls CREATOR to rebuild instances.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DigitalAuthenticationResponse(
    @SerializedName("properties")
    var properties: DigitalAuthenticationProperty?,
    @SerializedName("userId")
    var userId: Long?,
    @SerializedName("verificationBranch")
    var verificationBranch: IdentityVerificationBranch?,
    @SerializedName("verificationFlow")
    var verificationFlow: IdentityVerificationFlow?,
    @SerializedName("verificationState")
    var verificationState: IdentityVerificationState?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DigitalAuthenticationProperty::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readParcelable(IdentityVerificationBranch::class.java.classLoader),
        parcel.readParcelable(IdentityVerificationFlow::class.java.classLoader),
        parcel.readParcelable(IdentityVerificationState::class.java.classLoader)
    )

    /**
     * Follows properties, then its currentState, then that state's string map, and returns null if
     * any link is null or the key is absent.
     */
    fun getCurrentStateProperty(key: String): String? {
        return properties?.currentState?.properties?.get(key)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(properties, flags)
        parcel.writeValue(userId)
        parcel.writeParcelable(verificationBranch, flags)
        parcel.writeParcelable(verificationFlow, flags)
        parcel.writeParcelable(verificationState, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationResponse> {
        override fun createFromParcel(parcel: Parcel): DigitalAuthenticationResponse {
            return DigitalAuthenticationResponse(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAuthenticationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
