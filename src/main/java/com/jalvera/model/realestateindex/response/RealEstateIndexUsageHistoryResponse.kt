/*
 * Gson-mapped usage-history response grouping a town, a quarter and a city; each is optional and
 * null by default, so the response may carry any subset of the three.
 */
package com.jalvera.model.realestateindex.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.City
import com.jalvera.model.base.entity.Quarter
import com.jalvera.model.base.entity.Town

data class RealEstateIndexUsageHistoryResponse(
    @SerializedName("town")
    var town: Town? = null,
    @SerializedName("quarter")
    var quarter: Quarter? = null,
    @SerializedName("city")
    var city: City? = null
)
