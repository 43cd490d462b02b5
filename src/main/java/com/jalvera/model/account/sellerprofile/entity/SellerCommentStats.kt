/*
 * Holds a seller's feedback counts and score next to user, store and transaction figures, filled
 * by Gson from the named JSON keys and parcelable between Android components.
 */
package com.jalvera.model.account.sellerprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All nine fields are constructor parameters with no defaults, so code that builds one directly
 * must supply every value.
 */
@Parcelize
data class SellerCommentStats(
    @SerializedName("userId")
    var userId: Int,
    @SerializedName("feedbackCount")
    var feedbackCount: Int,
    // olumlu yorum sayisi
    @SerializedName("positiveFeedbackCount")
    var positiveFeedbackCount: Int,
    @SerializedName("feedbackScore")
    var feedbackScore: Int,
    // tarafsiz yorum sayisi
    @SerializedName("neutralFeedbackCount")
    var neutralFeedbackCount: Int,
    // olumsuz yorum sayisi
    @SerializedName("negativeFeedbackCount")
    var negativeFeedbackCount: Int,
    @SerializedName("storeId")
    var storeId: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("transactionCount")
    var transactionCount: Int,

    ) : Parcelable
