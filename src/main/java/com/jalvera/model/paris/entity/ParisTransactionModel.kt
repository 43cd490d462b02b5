/*
 * Gson reads one transaction entry: an id, a title and its nested counters.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisTransactionModel(
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String,
    @SerializedName("transactionCounts")
    var transactionCounts: ParisTransactionCountsModel
)
