/*
 * Holds a digital authentication response read by Gson under its serialized names, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order.
 * The Parcel constructor, which CREATOR calls, reads them back in that same order.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DigitalAuthenticationResponse(@SerializedName("properties") var properties: DigitalAuthenticationProperty?,
                                         @SerializedName("userId") var userId: Long?,
                                         @SerializedName("verificationBranch") var verificationBranch: IdentityVerificationBranch?,
                                         @SerializedName("verificationFlow") var verificationFlow: IdentityVerificationFlow?,
                                         @SerializedName("verificationState") var verificationState: IdentityVerificationState?) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(DigitalAuthenticationProperty::class.java.classLoader),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readParcelable(IdentityVerificationBranch::class.java.classLoader),
            parcel.readParcelable(IdentityVerificationFlow::class.java.classLoader),
            parcel.readParcelable(IdentityVerificationState::class.java.classLoader)) {
    }

    /**
     * Looks up key in the current state's property map; returns null when properties,
     * currentState, that map or the entry itself is missing.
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
