/*
 * Holds the sealed auction detail payload that Moshi reads from JSON. Each @Json name ties a JSON
 * key to a property, and every property is nullable with a null default, so a missing key leaves
 * that property null. toTabSectionUiModel turns the tabs and the mtvTable block into the model for
 * the detail tab section.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseResponse
import com.jalvera.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionUIModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses SealedAuctionDetailResponseJsonAdapter for this class
 * instead of reflection. The var properties can still be reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class SealedAuctionDetailResponse(
    @Json(name = "id")
    val id: Long? = null,

    @Json(name = "status")
    var status: SealedAuctionStatus? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "licensePlate")
    val licensePlate: String? = null,

    @Json(name = "cityName")
    val cityName: String? = null,

    @Json(name = "remainingTime")
    var remainingTime: Long? = null,

    @Json(name = "attributes")
    val attributes: List<AuctionAttributeModel>? = null,

    @Json(name = "loginUserAuctionToken")
    var loginUserAuctionToken: String? = null,

    @Json(name = "tabs")
    var tabs: List<SealedAuctionDetailTabModel>? = null,

    @Json(name = "mtvTable")
    var mtvDetails: SealedAuctionDetailMtvDetail? = null,

    @Json(name = "live")
    var live: Boolean? = null,

    @Json(name = "startingPrice")
    var startingPrice: String? = null,

    @Json(name = "softFloor")
    var softFloor: String? = null,

    @Json(name = "blinkTime")
    var blinkTime: Long? = null,

    @Json(name = "sealedAuctionBid")
    var sealedAuctionBid: SealedAuctionBidModel? = null,

    @Json(name = "finalizationMessage")
    val finalizationMessage: String? = null,

    @Json(name = "images")
    val images: List<SealedAuctionDetailImage>? = null,

    @Json(name = "sealedAuctionProperties")
    val sealedAuctionProperties: SealedAuctionProperties? = null

) : BaseResponse() {
    /**
     * Each tab is mapped in its list order. A null tabs list or a null mtvDetails passes null
     * through rather than an empty value, and an empty tabs list stays empty.
     */
    fun toTabSectionUiModel() = AuctionDetailTabSectionUIModel(
        tabs?.map { it.toUiModel() },
        mtvDetails?.toMtvInfoUiModel()
    )
}
