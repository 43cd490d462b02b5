/*
 * Models the bid detail response that Moshi's generated adapters read. It includes nested enums
 * for the auction, bidding and bid types, plus nested types for attributes, images, the tax-style
 * table, tabs with sections, and the result bid list. The derived ids give the bid screens their
 * own names for raw fields. remainingTime is a var, so it can be changed in place after parsing.
 * buttonStatus is skipped by the adapters and keeps its default unless set in code.
 */
package com.jalvera.london.manager

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The detail of an auction as the bid screens show it: the vehicle, its bidding state, tabs, images
 * and the seller. The request and response times come from DateSensitiveResponse.
 */
@JsonClass(generateAdapter = true)
data class BidDetailModel(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "status") val status: AuctionStatus? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "licensePlate") val licensePlate: String? = null,
    @Json(name = "cityName") val cityName: String? = null,
    @Json(name = "remainingTime") var remainingTime: Long? = null,
    @Json(name = "attributes") val attributes: List<BidAttribute>? = null,
    @Json(name = "loginUserAuctionToken") val loginUserAuctionToken: String? = null,
    @Json(name = "winnerUserId") val winnerUserId: Long? = null,
    @Json(name = "winnerUserIdToken") val winnerUserIdToken: String? = null,
    @Json(name = "totalBidCount") val totalBidCount: Long? = null,
    @Json(name = "minPriceExceed") val minPriceExceed: Boolean? = null,
    @Json(name = "defaultExtendedTime") val defaultExtendedTime: Long? = null,
    @Json(name = "biddingStatus") val biddingStatus: BiddingStatus? = null,
    @Json(name = "favorite") val favorite: Boolean? = null,
    @Json(name = "note") val note: AuctionNoteResponse? = null,
    @Json(name = "tabs") val tabs: List<TabModel>? = null,
    @Json(name = "mtvTable") val mtvDetails: MtvDetail? = null,
    @Json(name = "live") val live: Boolean? = null,
    @Json(name = "sessionOrderNumber") val sessionOrderNumber: Int? = null,
    @Json(name = "sessionOrderFormatted") val sessionOrderFormatted: String? = null,
    @Json(name = "startingPrice") val startingPrice: String? = null,
    @Json(name = "latestBidPrice") val latestBidPrice: String? = null,
    @Json(name = "images") val images: List<BidImage>? = null,
    @Json(name = "nextAuctionId") val nextAuctionId: Long? = null,
    @Json(name = "sessionStartTime") val sessionStartTime: String? = null,
    @Json(name = "finalizationMessage") val finalizationMessage: LondonFinalizationMessage? = null,
    @Json(name = "sellerStoreId") val sellerStoreId: Long? = null,
    @Json(name = "sellerId") val sellerId: Long? = null,
    @Json(name = "userType") val userType: String? = null,
    @Json(name = "isNegotiation") val isNegotiation: Boolean? = null,
    @Json(name = "groupId") val groupId: Long? = null,
    /** Whether the bid button is active; set from socket updates, not read from the response. */
    @Transient val buttonStatus: Boolean? = null
) : DateSensitiveResponse() {

    /** The auction's id, as the bid screens name it. */
    val auctionId: Long?
        get() = id

    /** The seller's store id. */
    val storeId: Long?
        get() = sellerStoreId

    /** The auction group (session) the auction runs in. */
    val sessionId: Long?
        get() = groupId

    // Read by constant name; it lists the same six states as SealedAuctionStatus. A name not
    // listed here makes Moshi's enum adapter fail the whole parse, while a missing or null status
    // just leaves the field null.
    enum class AuctionStatus {
        LISTED,
        STARTED,
        PAUSED,
        RESUMED,
        FINALIZED,
        CANCELLED
    }

    // The result of the user's bidding, with only a success and an unsuccessful value.
    enum class BiddingStatus {
        BIDDING_SUCCESS,
        BIDDING_UN_SUCCESS
    }

    // Only AUTO is listed, so a bid's type reads as AUTO or, when absent, null; any other name
    // from the server fails the parse.
    enum class BidType {
        AUTO
    }

    // Parcelable, so attributes can be passed in a Bundle; each pairs a display value with its
    // canonicalName.
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BidAttribute(
        @Json(name = "value") val value: String? = null,
        @Json(name = "canonicalName") val canonicalName: String? = null
    ) : Parcelable

    // One image in up to three URL sizes, all optional; unlike BidAttribute it is not Parcelable.
    @JsonClass(generateAdapter = true)
    data class BidImage(
        @Json(name = "megaPhotoUrl") val megaPhotoUrl: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "thumbnail") val thumbnail: String? = null
    )

    // The mtvTable block: header rows of columns plus a disclaimer shown with the table.
    @JsonClass(generateAdapter = true)
    data class MtvDetail(
        @Json(name = "header") val header: List<Header>? = null,
        @Json(name = "disclaimerText") val disclaimerText: String? = null
    ) {
        /**
         * One titled row of the table, holding its columns in order.
         */
        @JsonClass(generateAdapter = true)
        data class Header(
            @Json(name = "columns") val columns: List<Column>? = null,
            @Json(name = "title") val title: String? = null
        ) {
            /**
             * selected flags the column to highlight; null is treated the same as not given.
             */
            @JsonClass(generateAdapter = true)
            data class Column(
                @Json(name = "title") val title: String? = null,
                @Json(name = "selected") val selected: Boolean? = null
            )
        }
    }

    // One detail tab, identified by its string id, with a title, optional info text and the
    // sections it lists.
    @JsonClass(generateAdapter = true)
    data class TabModel(
        @Json(name = "id") val id: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "infoText") val infoText: String? = null,
        @Json(name = "sections") val sections: List<Section>? = null
    ) {
        /**
         * Sections nest: elements and groups hold further Sections of the same type, so rendering
         * must recurse, and the type puts no limit on the depth.
         */
        @JsonClass(generateAdapter = true)
        data class Section(
            @Json(name = "id") val id: String? = null,
            @Json(name = "type") val type: String? = null,
            @Json(name = "title") val title: String? = null,
            @Json(name = "subTitle") val subTitle: String? = null,
            @Json(name = "text") val text: String? = null,
            @Json(name = "infoText") val infoText: String? = null,
            @Json(name = "optional") val optional: Boolean? = null,
            @Json(name = "elements") val elements: List<Section>? = null,
            @Json(name = "groups") val groups: List<Section>? = null,
            @Json(name = "expertisePdfUrl") val expertisePdfUrl: String? = null,
            @Json(name = "expertiseDamageMapWebViewUrl") val expertiseDamageMapWebViewUrl: String? = null,
            @Json(name = "descriptionDisclaimerText") val descriptionDisclaimerText: String? = null,
            @Json(name = "expertiseDisclaimerText") val expertiseDisclaimerText: String? = null,
            @Json(name = "vehicleDamageInquiryImageUrl") val vehicleDamageInquiryImageUrl: String? = null
        )
    }

    // One bid in the result list, with the raw price kept as a string next to its formatted copy.
    // bidValue parses the raw price: "12500" gives 12500, but "12.500" gives null.
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ResultBidList(
        @Json(name = "id") val id: Long? = null,
        @Json(name = "bidPrice") val bidPrice: String? = null,
        @Json(name = "bidPriceFormatted") val bidPriceFormatted: String? = null,
        @Json(name = "userId") val userId: Long? = null,
        @Json(name = "bidderToken") val bidderToken: String? = null,
        @Json(name = "auctionId") val auctionId: Long? = null,
        @Json(name = "bidType") val bidType: BidType? = null,
        @Json(name = "bidStatus") val bidStatus: String? = null,
        @Json(name = "createdDate") val createdDate: Long? = null,
        @Json(name = "autoBidCreatedDate") val autoBidCreatedDate: Long? = null,
        @Json(name = "minPriceExceed") val minPriceExceed: Boolean? = null,
        @Json(name = "increaseAmount") val increaseAmount: String? = null
    ) : Parcelable {
        /**
         * The bid price as a number, null when the price is missing or not a whole number.
         */
        val bidValue: Long?
            get() = bidPrice?.toLongOrNull()
    }
}
