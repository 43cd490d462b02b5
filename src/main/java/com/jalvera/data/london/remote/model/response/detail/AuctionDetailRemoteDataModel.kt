/*
 * Holds the serialized payload for one auction's detail view, covering vehicle identity, timing,
 * pricing, bidding, sealed-auction, streaming and permission data, with nested remote models for
 * attributes, tabs, images, notes and finalization messages. Every property is nullable, so any
 * key may carry null and whoever maps this model must handle each absence. Prices such as
 * startingPrice, latestBidPrice, latestPrice and softFloor stay as unparsed strings. Time values
 * like remainingTime and blinkTime are raw Long numbers whose unit is not set here.
 */
package com.jalvera.data.london.remote.model.response.detail

import com.jalvera.data.london.remote.model.response.DateSensitiveRemoteDataModel
import com.jalvera.data.london.remote.model.response.attribute.AuctionAttributeRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionBidRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionPropertiesRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.tab.AuctionTabModelRemoteDataModel
import com.jalvera.data.london.remote.model.response.finalization.LondonFinalizationMessageRemoteDataModel
import com.jalvera.data.london.remote.model.response.note.AuctionNoteRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.PermissionRequirementRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys "favorite" and "mtvTable" map to isFavorite and mtvDetails, so those
 * properties can be renamed without changing the wire format, but changing the SerialName strings
 * breaks decoding. Only the last four description fields default to null. Under
 * kotlinx.serialization's default settings, every other key must be present in the input, even
 * with a null value, or decoding throws MissingFieldException.
 */
@Serializable
data class AuctionDetailRemoteDataModel(
    val id: Long?,
    val status: String?,
    val title: String?,
    val licensePlate: String?,
    val cityName: String?,
    val remainingTime: Long?,
    val attributes: List<AuctionAttributeRemoteDataModel>?,
    val loginUserAuctionToken: String?,
    val winnerUserId: Long?,
    val winnerUserIdToken: String?,
    @SerialName("favorite")
    val isFavorite: Boolean?,
    val note: AuctionNoteRemoteDataModel?,
    val tabs: List<AuctionTabModelRemoteDataModel>?,
    @SerialName("mtvTable")
    val mtvDetails: AuctionMtvDetailRemoteDataModel?,
    val live: Boolean?,
    val sessionStartTime: String?,
    val finalizationMessage: LondonFinalizationMessageRemoteDataModel?,
    val startingPrice: String?,
    val latestBidPrice: String?,
    val images: List<AuctionImageRemoteDataModel>?,
    val sellerStoreId: Long?,
    val softFloor: String?,
    val blinkTime: Long?,
    val sealedAuctionBid: SealedAuctionBidRemoteDataModel?,
    val sealedAuctionProperties: SealedAuctionPropertiesRemoteDataModel?,
    val totalBidCount: Long?,
    val minPriceExceed: Boolean?,
    val defaultExtendedTime: Long?,
    val biddingStatus: String?,
    val sessionOrderNumber: Int?,
    val sessionOrder: String?,
    val latestPrice: String?,
    val nextAuctionId: Long?,
    val sellerId: Long?,
    val userType: String?,
    val isNegotiation: Boolean?,
    val groupId: Long?,
    val isCorporateRepresentative: Boolean?,
    val blacklistProperties: BlacklistPropertiesItemRemoteDataModel?,
    val type: String?,
    val streamingStatus: String?,
    val streamingInfo: StreamingInfoRemoteDataModel?,
    val permissionDocumentRequirementWarning: PermissionRequirementWarningRemoteDataModel?,
    val permissionDocumentRequirement: PermissionRequirementRemoteDataModel?,
    val description: String? = null,
    val subBrandDescription: String? = null,
    val seriesDescription: String? = null,
    val bodyTypeDescription: String? = null
) : DateSensitiveRemoteDataModel()
