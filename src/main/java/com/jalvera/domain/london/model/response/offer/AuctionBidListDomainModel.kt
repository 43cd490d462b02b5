/*
 * Models one auction in a bid list, joining fixed listing data (title, plate, city, attributes,
 * seller, group, tabs, note) with live bidding state. The live part (status, bidding status,
 * remaining time, bid count, latest price, winner token, result bids, minimum-price flag, live
 * flag) is declared var and can be updated in place without a copy. The type extends
 * DateSensitiveDomainModel and nests models from the sibling detail, attribute, note and
 * finalization packages.
 */
package com.jalvera.domain.london.model.response.offer

import com.jalvera.domain.london.model.response.detail.tab.AuctionTabModelDomainModel

import com.jalvera.domain.london.model.response.attribute.AuctionAttributeDomainModel

import com.jalvera.domain.london.model.response.DateSensitiveDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionMtvDetailDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.BiddingStatus
import com.jalvera.domain.london.model.response.detail.PermissionRequirementWarningDomainModel
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.domain.london.model.response.finalization.LondonFinalizationMessageDomainModel
import com.jalvera.domain.london.model.response.note.AuctionNoteDomainModel

/**
 * Because every property is a constructor parameter, equals, hashCode and copy include the var
 * fields, so updating one changes the object's equality. Only the four Boolean flags are non-null;
 * callers must null-check every other value.
 */
data class AuctionBidListDomainModel(

    val id: Long?,
    var status: AuctionStatus?,
    val title: String?,
    val licensePlate: String?,
    val cityName: String?,
    var remainingTime: Long?,
    val attributes: List<AuctionAttributeDomainModel>?,
    val loginUserAuctionToken: String?,

    //This is user id
    val winnerUserId: Long?,
    var winnerUserIdToken: String?,
    var totalBidCount: Long?,
    val isNegotiation: Boolean,
    var minPriceExceed: Boolean,
    val defaultExtendedTime: Long?,
    var biddingStatus: BiddingStatus?,
    val isFavorite: Boolean,
    val note: AuctionNoteDomainModel?,
    val tabs: List<AuctionTabModelDomainModel>?,
    val mtvDetails: AuctionMtvDetailDomainModel?,
    var live: Boolean,
    val sessionOrderNumber: Int?,
    val sessionOrder: String?,
    val startingPrice: Double?,
    var latestPrice: Double?,
    val biddingOptions: List<Long>?,
    val thumbnail: String?,
    var resultBidList: List<ResultBidListDomainModel>?,
    val nextAuctionId: Long?,
    val finalizationMessage: LondonFinalizationMessageDomainModel?,
    val sellerId: Long?,
    val groupId: Long?,
    val streamingStatus: StreamingStatus?,
    val auctionGroupStatus: AuctionStatus?,
    val permissionRequirementWarning: PermissionRequirementWarningDomainModel?,
    val permissionRequirement: PermissionRequirementDomainModel?
) : DateSensitiveDomainModel()
