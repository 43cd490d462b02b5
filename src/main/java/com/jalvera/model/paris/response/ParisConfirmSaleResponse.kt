/*
 * Carries one page of confirm-sale results decoded from JSON: the transaction details, their
 * paging model and the transaction counts.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.paris.entity.ParisPagingModel
import com.jalvera.model.paris.entity.ParisTransactionCountsModel
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail

/**
 * No property has a default value, so Kotlin callers must pass all three.
 */
data class ParisConfirmSaleResponse(
    @SerializedName("transactions") var transactions: List<MySecureTradeClassifiedDetail>,
    @SerializedName("paging") var paging: ParisPagingModel,
    @SerializedName("transactionCounts") var transactionCounts : ParisTransactionCountsModel,
)
