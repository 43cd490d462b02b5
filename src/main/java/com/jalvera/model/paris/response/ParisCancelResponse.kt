/*
 * Gson maps a JSON response holding one page of transactions with its paging details and
 * transaction counts.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.paris.entity.ParisPagingModel
import com.jalvera.model.paris.entity.ParisTransactionCountsModel
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail

/**
 * The properties are var, so callers can replace any field after parsing.
 */
data class ParisCancelResponse(
    @SerializedName("transactions")
    var transactions: List<MySecureTradeClassifiedDetail>,
    @SerializedName("paging")
    var paging: ParisPagingModel,
    @SerializedName("transactionCounts")
    var transactionCounts: ParisTransactionCountsModel,
)
