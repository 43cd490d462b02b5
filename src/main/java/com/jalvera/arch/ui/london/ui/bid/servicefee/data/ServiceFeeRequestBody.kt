/*
 * Request body with user and auction type under Gson key names; auctionType is a var, so it can
 * change after construction.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceFeeRequestBody(
    @SerializedName("userType")
    val userType: String?,
    @SerializedName("auctionType")
    var auctionType: String?
) : Parcelable
