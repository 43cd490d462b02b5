/*
 * Maps the JSON form payload for one secure trade into a Kotlin data class. Gson's SerializedName
 * ties each property to its JSON key, so renaming a property does not change the key it reads.
 */
package com.jalvera.model.securetrade.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and non-null: the listing, both parties' ids and usernames, the
 * transaction date kept as text, and the form content.
 */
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
    var mssContent: String,
)
