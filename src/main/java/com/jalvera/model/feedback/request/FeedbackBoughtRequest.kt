/*
 * Gson request body pairing a transaction id with a comment and an integer general score, each
 * nullable.
 */
package com.jalvera.model.feedback.request

import com.google.gson.annotations.SerializedName

data class FeedbackBoughtRequest(
    @SerializedName("transactionId")
    var transactionId: Long? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("generalScore")
    var generalScore: Int? = null
)
