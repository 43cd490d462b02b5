/*
 * Carries the form data for one secure trade: the trade, seller, buyer and listing ids, plus the
 * agreement content as text.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName

data class PghsFormResponse(
	@SerializedName("secureTradeId")
	var secureTradeId: Long,
	@SerializedName("sellerId")
	var sellerId: Long,
	@SerializedName("classifiedId")
	var classifiedId: Long,
	@SerializedName("buyerId")
	var buyerId: Long,
	@SerializedName("agreementContent")
	var agreementContent: String
)
