/*
 * Gson target whose "transactions", "paging" and "transactionCounts" JSON keys fill the record
 * list, the page position and the counts.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.core.domain.mysecuretrade.MySecureTradeClassifiedDetail

data class ParisConfirmSaleResponse(
    @SerializedName("transactions")
    var transactions: List<MySecureTradeClassifiedDetail>,

    @SerializedName("paging")
    var paging: ParisPagingModel,

    @SerializedName("transactionCounts")
    var transactionCounts: ParisTransactionCountsModel,

    )
