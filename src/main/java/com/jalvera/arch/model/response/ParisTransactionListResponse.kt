/*
 * Holds one page of transactions as Gson decodes it, along with its paging data and the per-state
 * counts.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.core.domain.mysecuretrade.MySecureTradeClassifiedDetail

/**
 * The element type is nullable, so a null entry in the JSON array stays in transactions as null.
 */
data class ParisTransactionListResponse(@SerializedName("transactions")
                                        var transactions: List<MySecureTradeClassifiedDetail?>,
                                        @SerializedName("paging")
                                        var paging: ParisPagingModel,
                                        @SerializedName("transactionCounts")
                                        var transactionCounts: ParisTransactionCountsModel)
