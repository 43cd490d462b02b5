/*
 * Bundles one page of transaction results with its paging state and per-category counts.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.paris.entity.ParisPagingModel
import com.jalvera.model.paris.entity.ParisTransactionCountsModel
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail

/**
 * The properties are declared non-null, but Gson sets them by reflection, so an absent key can
 * still leave one null.
 */
data class ParisTransactionListResponse(
	@SerializedName("transactions")
	var transactions: List<MySecureTradeClassifiedDetail>,
	@SerializedName("paging")
	var paging: ParisPagingModel,
	@SerializedName("transactionCounts")
	var transactionCounts: ParisTransactionCountsModel
)
