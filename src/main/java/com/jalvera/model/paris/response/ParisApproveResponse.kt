/*
 * Gson maps a JSON response holding one page of transactions, its paging details, transaction
 * counts and a user verification model.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.paris.entity.ParisPagingModel
import com.jalvera.model.paris.entity.ParisTransactionCountsModel
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail

/**
 * Shares its first three fields with ParisCancelResponse and adds only userVerification.
 */
data class ParisApproveResponse(
    @SerializedName("transactions")
    var transactions: List<MySecureTradeClassifiedDetail>,
    @SerializedName("paging")
    var paging: ParisPagingModel,
    @SerializedName("transactionCounts")
    var transactionCounts: ParisTransactionCountsModel,
    @SerializedName("userVerification")
    var userVerification: UserVerificationModel,
)
