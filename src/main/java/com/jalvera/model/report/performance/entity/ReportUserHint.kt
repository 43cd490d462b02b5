package com.jalvera.model.report.performance.entity

import com.google.gson.annotations.SerializedName

/**
 * All data classes must have the properties in JSON file.
 * Conventional naming - description of class properties is same as JSON data.
 */
data class ReportUserHint(
    @SerializedName("userId")
    var userId: Long = 0,
    @SerializedName("totalFavoriteCount")
    var totalFavoriteCount: Int = 0,
    @SerializedName("totalPromotionCount")
    var totalPromotionCount: Int = 0,
    @SerializedName("distinctClassifiedCount")
    var distinctClassifiedCount: Int = 0,
    @SerializedName("userPrettyName")
    var userPrettyName: String? = null,
    @SerializedName("userMobileDisplayName")
    var userMobileDisplayName: String? = null,
    @SerializedName("profilePhotoUrl")
    var profilePhotoUrl: String? = null,
    @SerializedName("totalViewCount")
    var totalViewCount: Int = 0,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("totalMessageCount")
    var totalMessageCount: Int = 0
)
