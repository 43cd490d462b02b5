/*
 * Holds the data for a secure trade form as Gson decodes it: the trade, seller, classified and
 * buyer ids as Longs, plus the agreement content as a string.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class PghsFormResponse(@SerializedName("secureTradeId")
                            var secureTradeId: Long,
                            @SerializedName("sellerId")
                            var sellerId: Long,
                            @SerializedName("classifiedId")
                            var classifiedId: Long,
                            @SerializedName("buyerId")
                            var buyerId: Long,
                            @SerializedName("agreementContent")
                            var agreementContent: String)
