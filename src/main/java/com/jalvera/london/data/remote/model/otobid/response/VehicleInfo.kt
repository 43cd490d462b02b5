/*
 * Holds the vehicle text fields decoded from JSON by Moshi, is Parcelable so it can be passed
 * between Android components, and maps its brand label to an Int icon through CarIcon.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VehicleInfo(
    @Json(name = "brandLabel") val brandLabel: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "shortDescription") val shortDescription: String?,
    @Json(name = "auctionMinimumPriceText") val auctionMinimumPriceText: String?,
    @Json(name = "auctionMinimumPrice") val auctionMinimumPrice: String?,
) : BaseRemoteDataModel(), Parcelable {
    /**
     * The label is lowercased first, so "ABC" and "abc" reach CarIcon the same way; a null
     * brandLabel passes null straight through.
     */
    fun getBrandIcon(): Int = CarIcon.getIcon(brandLabel?.lowercase())
}
