/*
 * Carries a seller's feedback list together with a score and transaction count, filled by Gson
 * from the named JSON keys and parcelable between Android components.
 */
package com.jalvera.model.account.sellerfeedback.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.sellerfeedback.entity.Feedback
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerFeedbackResponse(
    @SerializedName("feedbacks")
    var feedbacks: List<Feedback>? = null,
    @SerializedName("userScore")
    var userScore: Int,
    @SerializedName("transactionCount")
    var transactionCount: Int
) : Parcelable
