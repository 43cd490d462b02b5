/*
 * Holds a transaction's feedback comment and overall score under their @SerializedName JSON names;
 * every field may be null.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class FeedbackBoughtRequest(
    @SerializedName("transactionId")
    var transactionId: Long? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("generalScore")
    var generalScore: Int? = null

)
