/*
 * Models a buyer–seller trade on one classified, filled from JSON by Gson through the keys in each
 * SerializedName annotation.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so they can be changed after parsing, and transactionDate stays an
 * unparsed string.
 */
data class CargoAgreementResponse(
    @SerializedName("secureTradeId") var secureTradeId: Long,
    @SerializedName("classifiedId") var classifiedId: Long,
    @SerializedName("classifiedTitle") var classifiedTitle: String,
    @SerializedName("shortName") var shortName: String,
    @SerializedName("buyerId") var buyerId: Long,
    @SerializedName("buyerUsername") var buyerUsername: String,
    @SerializedName("sellerId") var sellerId: Long,
    @SerializedName("sellerUsername") var sellerUsername: String,
    @SerializedName("transactionDate") var transactionDate: String,
    @SerializedName("mssContent") var mssContent: String
)
