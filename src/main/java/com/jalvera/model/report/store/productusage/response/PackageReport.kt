/*
 * Holds one package's usage report as parsed by Gson from JSON. Each property is bound to a JSON
 * key through @SerializedName, so renaming a property leaves parsing unchanged while changing a
 * key string breaks it. The counts are kept as separate stored values, and nothing here derives
 * totals or remaining counts from the normal and overflow figures.
 */
package com.jalvera.model.report.store.productusage.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, leaving absent keys at 0, false or null. Dates stay raw strings, and the JSON key
 * hasCommitment maps to isHasCommitment.
 */
class PackageReport(
        @SerializedName("productCityName") var productCityName: String? = null,
        @SerializedName("myNormalUsageCount") var myNormalUsageCount: Int = 0,
        @SerializedName("myOverflowUsageCount") var myOverflowUsageCount: Int = 0,
        @SerializedName("othersNormalUsageCount") var othersNormalUsageCount: Int = 0,
        @SerializedName("othersOverflowUsageCount") var othersOverflowUsageCount: Int = 0,
        @SerializedName("othersTotalUsageCount") var othersTotalUsageCount: Int = 0,
        @SerializedName("last24HoursNormalUsageCount") var last24HoursNormalUsageCount: Int = 0,
        @SerializedName("hasCommitment") var isHasCommitment: Boolean = false,
        @SerializedName("productCityId") var productCityId: Int = 0,
        @SerializedName("storeId") var storeId: Int = 0,
        @SerializedName("productId") var productId: Int = 0,
        @SerializedName("storeNormalUsageCount") var storeNormalUsageCount: Int = 0,
        @SerializedName("storeOverflowUsageCount") var storeOverflowUsageCount: Int = 0,
        @SerializedName("last24HoursTotalUsageCount") var last24HoursTotalUsageCount: Int = 0,
        @SerializedName("last24HoursOverflowUsageCount") var last24HoursOverflowUsageCount: Int = 0,
        @SerializedName("myTotalUsageCount") var myTotalUsageCount: Int = 0,
        @SerializedName("productName") var productName: String? = null,
        @SerializedName("monthlyUsageLimit") var monthlyUsageLimit: Int = 0,
        @SerializedName("storeTotalUsageCount") var storeTotalUsageCount: Int = 0,
        @SerializedName("storeRemainingUsageCount") var storeRemainingUsageCount: Int = 0,
        @SerializedName("dateStart") var dateStart: String? = null,
        @SerializedName("dateEnd") var dateEnd: String? = null,
        @SerializedName("isMaltaPromotion") var isMaltaPromotion: Boolean = false,
        @SerializedName("usageWarnText") var usageWarnText: String? = null
)
