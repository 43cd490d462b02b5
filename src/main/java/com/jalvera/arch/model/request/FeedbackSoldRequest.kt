/*
 * Holds a transaction's feedback comment under its @SerializedName JSON names; both fields may
 * stay null.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class FeedbackSoldRequest(
    @SerializedName("transactionId")
    var transactionId: Long? = null,
    @SerializedName("comment")
    var comment: String? = null

)
