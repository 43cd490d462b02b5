/*
 * Describes one auction in a bid list as it arrives from the remote service, for
 * kotlinx.serialization to decode from JSON. Each property is bound to its JSON key through
 * @SerialName, and nested objects and lists decode through their own remote models. Every property
 * is nullable, so a key that arrives as JSON null decodes without failing. The caller has to check
 * each field before using it.
 */
package com.jalvera.data.london.remote.model.response.offer

import com.jalvera.data.london.remote.model.response.DateSensitiveRemoteDataModel
import com.jalvera.data.london.remote.model.response.attribute.AuctionAttributeRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.AuctionMtvDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.PermissionRequirementWarningRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.tab.AuctionTabModelRemoteDataModel
import com.jalvera.data.london.remote.model.response.finalization.LondonFinalizationMessageRemoteDataModel
import com.jalvera.data.london.remote.model.response.note.AuctionNoteRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuctionBidListRemoteDataModel(
    @SerialName("id")
    val id: Long?,
    @SerialName("status")
    val status: String?,
    @SerialName("title")
    val title: String?,
    @SerialName("licensePlate")
    val licensePlate: String?,
    @SerialName("cityName")
    val cityName: String?,
    @SerialName("remainingTime")
    val remainingTime: Long?,
    @SerialName("attributes")
    val attributes: List<AuctionAttributeRemoteDataModel>?,
    @SerialName("loginUserAuctionToken")
    val loginUserAuctionToken: String?,
    @SerialName("winnerUserId")
    val winnerUserId: Long?,
    @SerialName("winnerUserIdToken")
    val winnerUserIdToken: String?,
    @SerialName("totalBidCount")
    val totalBidCount: Long?,
    @SerialName("isNegotiation")
    val isNegotiation: Boolean?,
    @SerialName("minPriceExceed")
    val minPriceExceed: Boolean?,
    @SerialName("defaultExtendedTime")
    val defaultExtendedTime: Long?,
    @SerialName("biddingStatus")
    val biddingStatus: String?,
    @SerialName("favorite")
    val isFavorite: Boolean?,
    @SerialName("note")
    val note: AuctionNoteRemoteDataModel?,
    @SerialName("tabs")
    val tabs: List<AuctionTabModelRemoteDataModel>?,
    @SerialName("mtvTable")
    val mtvDetails: AuctionMtvDetailRemoteDataModel?,
    @SerialName("live")
    val live: Boolean?,
    @SerialName("sessionOrderNumber")
    val sessionOrderNumber: Int?,
    @SerialName("sessionOrderFormatted")
    val sessionOrder: String?,
    @SerialName("startingPrice")
    val startingPrice: Double?,
    @SerialName("latestBidPrice")
    val latestPrice: Double?,
    @SerialName("biddingOptions")
    val biddingOptions: List<Double>?,
    @SerialName("thumbnail")
    val thumbnail: String?,
    @SerialName("resultBidList")
    val resultBidList: List<ResultBidListRemoteDataModel>?,
    @SerialName("nextAuctionId")
    val nextAuctionId: Long?,
    @SerialName("finalizationMessage")
    val finalizationMessage: LondonFinalizationMessageRemoteDataModel?,
    @SerialName("sellerId")
    val sellerId: Long?,
    @SerialName("groupId")
    val groupId: Long?,
    @SerialName("streamingStatus")
    val streamingStatus: String?,
    @SerialName("auctionGroupStatus")
    val auctionGroupStatus: String?,
    @SerialName("permissionDocumentRequirementWarning")
    val permissionRequirementWarning: PermissionRequirementWarningRemoteDataModel?,
    @SerialName("permissionDocumentRequirement")
    val permissionRequirement: PermissionRequirementRemoteDataModel?
) : DateSensitiveRemoteDataModel()
