/*
 * Groups area type items into a titled section with an order value, mapped by Gson field names.
 */
package com.jalvera.model.tour.arealist

import com.google.gson.annotations.SerializedName

data class AreaTypeLocationSection(
    @SerializedName("title")
    val title: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("values")
    val values: MutableList<AreaTypeItemResponse>
)
