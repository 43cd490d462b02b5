/*
 * Gathers the data for a single auction into one data class: identity, status, price strings,
 * timing, images, attributes, sealed-bid data, streaming, blacklist and permission details. Most
 * properties are read-only, but remainingTime, totalBidCount, minPriceExceed, biddingStatus,
 * sessionOrderNumber, sessionOrder, latestPrice and nextAuctionId are vars, so they can be changed
 * in place after construction. Prices such as startingPrice, latestBidPrice and softFloor are kept
 * as strings, so no arithmetic is done on them here.
 */
package com.jalvera.domain.london.model.response.detail

import com.jalvera.domain.london.model.response.DateSensitiveDomainModel
import com.jalvera.domain.london.model.response.attribute.AuctionAttributeDomainModel
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionBidDomainModel
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionPropertiesDomainModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabModelDomainModel
import com.jalvera.domain.london.model.response.finalization.LondonFinalizationMessageDomainModel
import com.jalvera.domain.london.model.response.note.AuctionNoteDomainModel
import com.jalvera.domain.london.model.response.offer.PermissionRequirementDomainModel

/**
 * Only the four trailing description fields default to null, so every other argument must be
 * supplied. Because the generated equals and hashCode use every constructor property, including
 * the vars, changing one changes the instance's hash, which matters if it is held in a hash-based
 * set or used as a map key.
 */
data class AuctionDetailDomainModel(
    val id: Long?,
    val status: AuctionStatus?,
    val title: String?,
    val licensePlate: String?,
    val cityName: String?,
    var remainingTime: Long?,
    val attributes: List<AuctionAttributeDomainModel>?,
    val loginUserAuctionToken: String?,
    val winnerUserId: Long?,
    val winnerUserIdToken: String?,
    val isFavorite: Boolean,
    val note: AuctionNoteDomainModel?,
    val tabs: List<AuctionTabModelDomainModel>?,
    val mtvDetails: AuctionMtvDetailDomainModel?,
    val live: Boolean,
    val sessionStartTime: String?,
    val finalizationMessage: LondonFinalizationMessageDomainModel?,
    val startingPrice: String?,
    val latestBidPrice: String?,
    val images: List<AuctionImageDomainModel>?,
    val sellerStoreId: Long?,
    val softFloor: String?,
    val blinkTime: Long?,
    val sealedAuctionBid: SealedAuctionBidDomainModel?,
    val sealedAuctionProperties: SealedAuctionPropertiesDomainModel?,
    var totalBidCount: Long?,
    var minPriceExceed: Boolean,
    val defaultExtendedTime: Long?,
    var biddingStatus: BiddingStatus?,
    var sessionOrderNumber: Int?,
    var sessionOrder: String?,
    var latestPrice: String?,
    var nextAuctionId: Long?,
    val sellerId: Long?,
    val userType: String?,
    val isNegotiation: Boolean,
    val groupId: Long?,
    val isCorporateRepresentative: Boolean?,
    val blacklistProperties: BlacklistPropertiesItemDomainModel?,
    val type: String?,
    val streamingStatus: StreamingStatus?,
    val streamingInfo: StreamingInfoDomainModel?,
    val permissionRequirementWarning: PermissionRequirementWarningDomainModel?,
    val permissionRequirement: PermissionRequirementDomainModel?,
    val description: String? = null,
    val subBrandDescription: String? = null,
    val seriesDescription: String? = null,
    val bodyTypeDescription: String? = null
) : DateSensitiveDomainModel()
