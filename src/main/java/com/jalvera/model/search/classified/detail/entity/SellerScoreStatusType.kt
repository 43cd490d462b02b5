/*
 * Lists the seller score states that SellerRatingModel carries, each matched by Gson to its exact
 * JSON string.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SellerScoreStatusType : Parcelable {
    /**
     * Gson turns an unknown string into a null field, not an error.
     */
    @SerializedName("INSUFFICIENT_SCORE") INSUFFICIENT_SCORE,
    @SerializedName("SHOW_SCORE") SHOW_SCORE,
    @SerializedName("HIDE_SCORE") HIDE_SCORE,
}
