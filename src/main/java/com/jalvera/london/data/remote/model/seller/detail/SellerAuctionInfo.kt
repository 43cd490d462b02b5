/*
 * Holds one seller-side auction record parsed from JSON. Every property is nullable and defaults
 * to null, so a missing key leaves that property empty instead of failing the read. Instances can
 * be passed between Android components as a Parcelable, and the record resolves a brand icon from
 * its own label.
 */
package com.jalvera.london.data.remote.model.seller.detail

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.london.data.remote.model.otobid.response.CarIcon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Each Json name matches its property name exactly. The last three properties are var, so
 * assigning them after parsing changes this data class's equals and hashCode, and changes what
 * Parcelize writes.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
@Parcelize
data class SellerAuctionInfo(
    @Json(name = "auctionId") val auctionId: Long? = null,
    @Json(name = "auctionType") val auctionType: SellerAuctionType? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "plateNumber") val plateNumber: String? = null,
    @Json(name = "thumbnail") val thumbnail: String? = null,
    @Json(name = "attributes") val attributes: List<Attributes>? = null,
    @Json(name = "lastBidPrice") val lastBidPrice: String? = null,
    @Json(name = "cityName") val cityName: String? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "orderNumber") val orderNumber: Long? = null,
    @Json(name = "individualSellerAcceptedPrice") val individualSellerAcceptedPrice: Long? = null,
    @Json(name = "regularAuctionParam") val regularAuctionParam: SellerRegularAuctionParam? = null,
    @Json(name = "sealedAuctionParam") val sealedAuctionParam: SellerSealedAuctionParam? = null,
    @Json(name = "provisionStatus") var provisionStatus: ProvisionStatus? = null,
    @Json(name = "provisionPrice") var provisionPrice: Long? = null,
    @Json(name = "brandLabel") var brandLabel: String? = null,
) : BaseRemoteDataModel(), Parcelable {
    /**
     * Lowercases the label before the lookup, so "BMW" and "bmw" give the same icon. A null label
     * is passed on to CarIcon.getIcon as null.
     */
    fun getBrandIcon(): Int = CarIcon.getIcon(brandLabel?.lowercase())
}
