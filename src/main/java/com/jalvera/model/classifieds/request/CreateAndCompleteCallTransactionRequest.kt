/*
 * Carries seller, classified and call length in seconds for one call transaction; Gson names
 * sellerUserId sellerId and callDuration callDurationInSec.
 */
package com.jalvera.model.classifieds.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAndCompleteCallTransactionRequest(
    @SerializedName("sellerId")
    val sellerUserId: Long,
    @SerializedName("classifiedId")
    val classifiedId: Long,
    @SerializedName("callDurationInSec")
    val callDuration: Long
) : Parcelable
