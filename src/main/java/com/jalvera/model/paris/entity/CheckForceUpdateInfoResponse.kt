/*
 * Carries the result of a force-update check read from JSON, including a free-form payload map;
 * companion extension properties read flags out of that payload.
 */
package com.jalvera.model.paris.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class CheckForceUpdateInfoResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("passable")
    val passable: Boolean?,
    @SerializedName("payload")
    val payload: Map<String, @RawValue Any>?
) : Parcelable {

    companion object {
        private const val PAYLOAD_KEY_MODE = "mode"
        private const val PAYLOAD_KEY_OWNER = "owner"
        private const val PAYLOAD_VALUE_HARD = "HARD"

        /**
         * True only when the owner entry is a Boolean true; a null payload, a missing key or a
         * string value all give false.
         */
        val CheckForceUpdateInfoResponse.isOwner
            get() = payload?.get(PAYLOAD_KEY_OWNER) as? Boolean == true

        /**
         * Needs passable to be exactly false, so null does not count, and the mode entry to equal
         * the string HARD.
         */
        val CheckForceUpdateInfoResponse.isHardMode
            get() = passable == false && payload?.get(PAYLOAD_KEY_MODE) == PAYLOAD_VALUE_HARD
    }
}
