/*
 * Request body that pairs a classified id with the promotion ids to apply; Gson keys match the
 * property names, and packet types are null unless given.
 */
package com.jalvera.model.doping.request

import com.google.gson.annotations.SerializedName
import com.jalvera.model.request.MultipleDopingPromotionProjectPacketTypes

data class MultipleDopingRequest(
    @SerializedName("classifiedId") val classifiedId: String,
    @SerializedName("promotionIds") val promotionIds: List<String>,
    @SerializedName("promotionProjectPacketTypes") val promotionProjectPacketTypes: List<MultipleDopingPromotionProjectPacketTypes>? = null
)
