/*
 * Models a Gson-parsed vehicle valuation reply. All properties are mutable vars that callers can
 * change after parsing, and every property except isEurotax may be null.
 */
package com.jalvera.model.vehicleevaluation.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.vehicleevaluation.entity.EurotaxFormTable
import com.jalvera.model.vehicleevaluation.entity.VehicleValuationListItem

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. When the isEurotax key is
 * missing, it therefore stays false.
 */
data class VehicleValuationResponse(
    @SerializedName("eurotaxCategories")
    var eurotaxCategories: Map<String, Long>? = null,
    @SerializedName("eurotaxFormTable")
    var eurotaxFormTable: EurotaxFormTable? = null,
    @SerializedName("values")
    var values: ArrayList<VehicleValuationListItem>? = null,
    @SerializedName("nextItem")
    var nextItem: String? = null,
    @SerializedName("currentItem")
    var currentItem: String? = null,
    @SerializedName("isEurotax")
    var isEurotax: Boolean = false
)
