/*
 * Gson-mapped response that holds a list of trade detail records, their paging position and
 * transaction counts, each read from its JSON key.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.core.domain.mysecuretrade.MySecureTradeClassifiedDetail

data class ParisApproveResponse(
    @SerializedName("transactions")
    var transactions: List<MySecureTradeClassifiedDetail>,

    @SerializedName("paging")
    var paging: ParisPagingModel,

    @SerializedName("transactionCounts")
    var transactionCounts: ParisTransactionCountsModel,

    )
