/*
 * Models the user's auction history as parsed by Moshi's generated adapters. The response holds a
 * list of auctions, a label and count for each status, a reload period, a default extended time
 * and the texts of the screen's disclaimer and empty views. Every field is nullable and defaults
 * to null, so a key missing from the JSON becomes null. Field names follow the annotated JSON
 * keys, not the property names, as with "type" for auctionType.
 */
package com.jalvera.london.data.remote.model.auctionhistory

import com.jalvera.core.data.remote.model.BaseResponse
import com.jalvera.london.data.remote.model.AuctionType
import com.jalvera.london.data.remote.model.sealed.detail.AuctionAttributeModel
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionBidModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The auctions the user has bid on, with a count per status and the texts of the history screen.
 */
@JsonClass(generateAdapter = true)
data class AuctionHistoryResponse(
    @Json(name = "results") val results: List<AuctionHistoryAuctionItemModel>? = null,
    @Json(name = "summarizedStatus") val summarizedStatus: List<SummarizedStatusModel>? = null,
    @Json(name = "reloadPeriod") val reloadPeriod: Long? = null,
    @Json(name = "defaultExtendedTime") val defaultExtendedTime: Long? = null,
    @Json(name = "infoMessages") val infoMessages: InfoMessages? = null
) : BaseResponse() {

    /**
     * One auction the user took part in. Prices and finalized time arrive as strings and are kept
     * as received, while counts, ids and remaining time are longs. sealedAuctionBid and attributes
     * reuse the sealed auction detail models, and userBidStatus tells whether the user's bid wins,
     * was exceeded or was never made.
     */
    @JsonClass(generateAdapter = true)
    data class AuctionHistoryAuctionItemModel(
        @Json(name = "auctionId") val auctionId: Long? = null,
        @Json(name = "type") val auctionType: AuctionType? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "sealedAuctionBid") val sealedAuctionBid: SealedAuctionBidModel? = null,
        @Json(name = "loginUserAuctionToken") val loginUserAuctionToken: String? = null,
        @Json(name = "startingPrice") val startingPrice: String? = null,
        @Json(name = "remainingTime") val remainingTime: Long? = null,
        @Json(name = "finalizedTime") val finalizedTime: String? = null,
        @Json(name = "finalizedStatus") val finalizedStatus: String? = null,
        @Json(name = "thumbnail") val thumbnail: String? = null,
        @Json(name = "attributes") val attributes: List<AuctionAttributeModel>? = null,
        @Json(name = "lastUserBidPrice") val lastUserBidPrice: String? = null,
        @Json(name = "lastBidPrice") val lastBidPrice: String? = null,
        @Json(name = "winnerUserId") val winnerUserId: Long? = null,
        @Json(name = "winnerUserToken") val winnerUserToken: String? = null,
        @Json(name = "totalBidCount") val totalBidCount: Long? = null,
        @Json(name = "automatic") val automatic: Boolean? = null,
        @Json(name = "plannedStartDate") val plannedStartDate: String? = null,
        @Json(name = "userBidStatus") val userBidStatus: UserBidStatus? = null,
        @Json(name = "favorite") val favorite: Boolean? = null,
        @Json(name = "completionStatus") val completionStatus: String? = null,
        @Json(name = "sessionOrderNumber") val sessionOrderNumber: Long? = null,
        @Json(name = "sessionTotalNumber") val sessionTotalNumber: Long? = null,
        @Json(name = "sessionOrderFormatted") val sessionOrderFormatted: String? = null,
        @Json(name = "live") val live: Boolean? = null,
        @Json(name = "showDate") val showDate: String? = null
    )

    /**
     * One label with its count, as the server groups the auctions by status; the client does not
     * compute the count.
     */
    @JsonClass(generateAdapter = true)
    data class SummarizedStatusModel(
        @Json(name = "label") val label: String? = null,
        @Json(name = "count") val count: Int? = null
    )

    /**
     * Texts supplied by the server: a disclaimer, plus a title and description for the empty view
     * of each auction kind, regular and sealed.
     */
    @JsonClass(generateAdapter = true)
    data class InfoMessages(
        @Json(name = "disclaimerText") val disclaimerText: String? = null,
        @Json(name = "regularAuctionEmptyViewTitle") val regularAuctionEmptyViewTitle: String? = null,
        @Json(name = "regularAuctionEmptyViewDescription") val regularAuctionEmptyViewDescription: String? = null,
        @Json(name = "sealedAuctionEmptyViewTitle") val sealedAuctionEmptyViewTitle: String? = null,
        @Json(name = "sealedAuctionEmptyViewDescription") val sealedAuctionEmptyViewDescription: String? = null
    )

    /**
     * Parsed by entry name, so the JSON strings must match these names exactly.
     */
    enum class UserBidStatus {
        NO_USER_BID,
        USER_BID_WINS,
        USER_BID_EXCEEDED
    }
}
