/*
 * Identifies which component a Component entry describes. Each constant's @SerializedName equals
 * its own name, so Gson maps a JSON string straight to the constant; a string with no match gives
 * null even though Component.name is declared non-null.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ComponentName : Parcelable {
    @SerializedName("MEET_RATE_FEATURE_PAGE")
    MEET_RATE_FEATURE_PAGE,

    @SerializedName("NOW_RATE_PAGE")
    NOW_RATE_PAGE,

    @SerializedName("CANCEL_RATE_TOAST_INFO_COMPONENT")
    CANCEL_RATE_TOAST_INFO_COMPONENT,

    @SerializedName("RATE_RECEIVED_PAGE")
    RATE_RECEIVED_PAGE,

    @SerializedName("CO_NOT_ACCEPT_PAGE")
    CO_NOT_ACCEPT_PAGE,

    @SerializedName("EIDS_NOT_ACCEPT_PAGE")
    EIDS_NOT_ACCEPT_PAGE
}
