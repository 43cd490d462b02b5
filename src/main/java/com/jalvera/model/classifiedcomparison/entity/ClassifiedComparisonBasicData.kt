/*
 * Basic fields of one compared classified, read by Gson; missing keys leave id 0 and the others
 * null.
 */
package com.jalvera.model.classifiedcomparison.entity

import com.google.gson.annotations.SerializedName

data class ClassifiedComparisonBasicData(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null
)
