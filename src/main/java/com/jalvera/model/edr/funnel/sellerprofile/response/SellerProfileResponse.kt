/*
 * Carries a seller profile reply that Gson reads by the annotated JSON keys.
 */
package com.jalvera.model.edr.funnel.sellerprofile.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a missing key, including success, stays null.
 */
@Parcelize
data class SellerProfileResponse(
    @SerializedName("trackId")
    var trackId: String? = null,

    @SerializedName("trackCookieName")
    var trackCookieName: String? = null,

    @SerializedName("success")
    var success: Boolean?=null
): Parcelable
