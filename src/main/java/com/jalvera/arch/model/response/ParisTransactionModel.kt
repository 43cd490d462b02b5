/*
 * Pairs a transaction id and title with its per-state counts, using the same counts type as the
 * list response.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class ParisTransactionModel(@SerializedName("id")
                                 var id: Long,
                                 @SerializedName("title")
                                 var title: String,
                                 @SerializedName("transactionCounts")
                                 var transactionCounts: ParisTransactionCountsModel)
