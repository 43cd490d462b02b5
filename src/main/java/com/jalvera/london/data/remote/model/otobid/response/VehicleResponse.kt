/*
 * Carries the vehicle details of a remote response as 29 nullable strings, decoded through a
 * Moshi-generated adapter, and resolves a brand icon from the brand label.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON leaves that field null instead
 * of failing decoding. Numeric-looking values such as km, hp and ccm, and extraAttributes, are
 * kept as raw text, with no parsing here.
 */
@JsonClass(generateAdapter = true)
data class VehicleResponse(
    @Json(name = "yearValue") val yearValue: String? = null,
    @Json(name = "fuelType") val fuelType: String? = null,
    @Json(name = "bodyType") val bodyType: String? = null,
    @Json(name = "transmissionType") val transmissionType: String? = null,
    @Json(name = "modelId") val modelId: String? = null,
    @Json(name = "modelLabel") val modelLabel: String? = null,
    @Json(name = "brandId") val brandId: String? = null,
    @Json(name = "brandLabel") val brandLabel: String? = null,
    @Json(name = "level1Id") val level1Id: String? = null,
    @Json(name = "level1Label") val level1Label: String? = null,
    @Json(name = "level4Id") val level4Id: String? = null,
    @Json(name = "level4Label") val level4Label: String? = null,
    @Json(name = "level5Id") val level5Id: String? = null,
    @Json(name = "level5Label") val level5Label: String? = null,
    @Json(name = "level6Id") val level6Id: String? = null,
    @Json(name = "level6Label") val level6Label: String? = null,
    @Json(name = "superCode") val superCode: String? = null,
    @Json(name = "km") val km: String? = null,
    @Json(name = "licensePlateNumber") val licensePlateNumber: String? = null,
    @Json(name = "chassisId") val chassisId: String? = null,
    @Json(name = "colorId") val colorId: String? = null,
    @Json(name = "yearId") val yearId: String? = null,
    @Json(name = "drive") val drive: String? = null,
    @Json(name = "hp") val hp: String? = null,
    @Json(name = "ccm") val ccm: String? = null,
    @Json(name = "modelDescription") val modelDescription: String? = null,
    @Json(name = "colorLabel") val colorLabel: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "extraAttributes") val extraAttributes: String? = null,
) : BaseResponse() {
    // This is the same lookup as VehicleInfo.getBrandIcon: the label is lowercased before CarIcon
    // sees it, and a null brandLabel passes null.
    fun getBrandIcon(): Int = CarIcon.getIcon(brandLabel?.lowercase())
}
