package com.jalvera.api.entities.core.domain.myinfo.vehiclepackage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Approval state of the user's vehicle package application; [value] is the name the server
 * sends, passed on to the info page that explains the state.
 */
@Parcelize
enum class ApprovalStatus(val value: String) : Parcelable {
    @SerializedName("WAITING")
    WAITING("WAITING"),

    @SerializedName("APPROVED")
    APPROVED("APPROVED"),

    @SerializedName("REJECTED")
    REJECTED("REJECTED")
}
