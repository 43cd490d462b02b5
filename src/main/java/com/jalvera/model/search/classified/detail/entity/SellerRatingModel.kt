/*
 * Holds a seller's rating data as read from JSON through Gson names, and can be passed between
 * Android components as a Parcelable.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerRatingModel(
    @SerializedName("sellerRateable") val sellerRateable: Boolean? = false,
    @SerializedName("sellerScore") val sellerScore: Double? = null,
    @SerializedName("sellerCompletedResponseCount") val sellerCompletedResponseCount: String? = null,
    @SerializedName("sellerStarViewScore") val sellerStarViewScore: Double? = null,
    @SerializedName("sellerScoreStatusType") val sellerScoreStatusType: SellerScoreStatusType? = null

) : Parcelable
