/*
 * Gson-mapped response with the same three fields as the other transaction list responses: detail
 * records, paging position and counts.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.core.domain.mysecuretrade.MySecureTradeClassifiedDetail

data class ParisCancelResponse(
    @SerializedName("transactions")
    var transactions: List<MySecureTradeClassifiedDetail>,

    @SerializedName("paging")
    var paging: ParisPagingModel,

    @SerializedName("transactionCounts")
    var transactionCounts: ParisTransactionCountsModel,

    )
