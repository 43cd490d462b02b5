/*
 * Holds one secure-trade record that Gson fills from JSON: trade and listing ids, the title and
 * short name, buyer and seller ids with usernames, the transaction date as a string, and the
 * mssContent text.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class MssFormResponse(
    @SerializedName("secureTradeId")
    var secureTradeId: Long,
    @SerializedName("classifiedId")
    var classifiedId: Long,
    @SerializedName("classifiedTitle")
    var classifiedTitle: String,
    @SerializedName("shortName")
    var shortName: String,
    @SerializedName("buyerId")
    var buyerId: Long,
    @SerializedName("buyerUsername")
    var buyerUsername: String,
    @SerializedName("sellerId")
    var sellerId: Long,
    @SerializedName("sellerUsername")
    var sellerUsername: String,
    @SerializedName("transactionDate")
    var transactionDate: String,
    @SerializedName("mssContent")
    var mssContent: String
)
