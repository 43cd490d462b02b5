/*
 * Maps a JSON requirement payload through Gson into a Parcelable tree: a top-level action flag
 * plus optional OTP dialog and bid error sections. Every property is nullable, so a missing key
 * leaves null.
 */
package com.jalvera.arch.ui.london.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequirementModel(
    @SerializedName("actionRequired")
    val actionRequired: Boolean?,
    @SerializedName("otpRequired")
    val otpRequirementModel: OtpRequirementModel?,
    @SerializedName("bidStatus")
    val bidError: BidError?
) : Parcelable {

    /**
     * Filled from the parent's otpRequired object, whatever the Kotlin property is named.
     */
    @Parcelize
    data class OtpRequirementModel(
        @SerializedName("actionRequired")
        val actionRequired: Boolean?,
        @SerializedName("dialogTitle")
        val dialogTitle: String?,
        @SerializedName("dialogText")
        val dialogText: String?,
        @SerializedName("showDialog")
        val showDialog: Boolean?
    ) : Parcelable

    /**
     * Filled from bidStatus; its dialogTitle and dialogText are read from the errorTitle and
     * errorDescription keys.
     */
    @Parcelize
    data class BidError(
        @SerializedName("actionRequired")
        val actionRequired: Boolean?,
        @SerializedName("errorTitle")
        val dialogTitle: String?,
        @SerializedName("errorDescription")
        val dialogText: String?
    ) : Parcelable
}
