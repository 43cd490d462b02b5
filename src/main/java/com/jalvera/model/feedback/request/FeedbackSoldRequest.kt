/*
 * Same shape as the bought request body, but with only a transaction id and comment and no score.
 */
package com.jalvera.model.feedback.request

import com.google.gson.annotations.SerializedName

data class FeedbackSoldRequest(
    @SerializedName("transactionId")
    var transactionId: Long? = null,
    @SerializedName("comment")
    var comment: String? = null
)
