/*
 * Pairs a transaction id and date string with an optional seller and buyer, read from JSON by
 * Gson.
 */
package com.jalvera.model.account.sellerfeedback.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only seller has a default of null, so it alone may be left out when constructing.
 */
@Parcelize
data class Transaction(

	@field:SerializedName("seller")
	var seller: Seller? = null,

	@field:SerializedName("id")
	var id: Int,

	@field:SerializedName("buyer")
	var buyer: Buyer?,

	@field:SerializedName("transactionDate")
	var transactionDate: String?
) : Parcelable
