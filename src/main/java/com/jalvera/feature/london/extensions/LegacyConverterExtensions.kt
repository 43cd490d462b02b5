/*
 * Converts auction domain values for the UI. It maps an auction status and a bidding status to an
 * ending status, rebuilds sealed-auction socket models as new instances, and turns a socket update
 * into a list-item AuctionDomainModel.
 */
package com.jalvera.feature.london.extensions

import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.BiddingStatus
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionFinalizeDomainModel
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionSocketDomainModel
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.feature.london.model.AuctionEndingStatus

/**
 * Compute ending status.
 *
 * Helper to compute ending status of an auction
 *
 * @receiver the auction event status
 * @param biddingStatus the auction user analysis bidding status (for whose user asked)
 * @param isCurrentUser whether a successful bid belongs to the current user
 * @return ending status
 */
fun AuctionStatus?.toEndingStatus(
    biddingStatus: BiddingStatus?,
    isCurrentUser: Boolean
): AuctionEndingStatus {
    // STARTED and RESUMED both read as started; a null status or any status not listed ends in
    // NOT_STARTED.
    return when (this) {
        AuctionStatus.STARTED, AuctionStatus.RESUMED -> AuctionEndingStatus.STARTED
        AuctionStatus.CANCELLED -> AuctionEndingStatus.CANCELLED
        // A finalized auction is split by bidding status. A success goes to the current or another
        // user according to isCurrentUser, and an unsuccessful bid means not sold. A null or any
        // other bidding status shows as cancelled.
        AuctionStatus.FINALIZED -> when (biddingStatus) {
            BiddingStatus.BIDDING_SUCCESS -> if (isCurrentUser)
                AuctionEndingStatus.SOLD_TO_CURRENT_USER else AuctionEndingStatus.SOLD_TO_OTHER_USER
            BiddingStatus.BIDDING_UN_SUCCESS -> AuctionEndingStatus.NOT_SOLD
            else -> AuctionEndingStatus.CANCELLED
        }
        AuctionStatus.PAUSED -> AuctionEndingStatus.PAUSED
        else -> AuctionEndingStatus.NOT_STARTED
    }
}

fun SealedAuctionFinalizeDomainModel.copyFinalize(): SealedAuctionFinalizeDomainModel {
    return SealedAuctionFinalizeDomainModel(status, message, subMessage, title, description)
}

fun SealedAuctionSocketDomainModel.copySocket(): SealedAuctionSocketDomainModel {
    // Every field is passed through as is, except finalize, which is rebuilt by copyFinalize. A
    // null finalize stays null.
    return SealedAuctionSocketDomainModel(
        auctionId,
        wsRoom,
        status,
        isBidMade,
        bidPrice,
        bidderUserIdToken,
        finalize?.copyFinalize()
    )
}

/**
 * The arguments are positional, and fields the socket lacks get null or false, so their order must
 * track the AuctionDomainModel constructor. Only vehicle buyers get startingPrice and
 * totalBidCount. For a buyer the shown price is latestPrice as text, else a non-empty
 * startingPrice. For example, a null latestPrice and a startingPrice of "" give null. Null seller
 * and representative flags become false.
 */
fun AuctionSocketDomainModel.toAuctionDomainModel(
    isVehicleBuyer: Boolean,
    isQuantityAvailable: String?,
    isIndividualSeller: Boolean?,
    isCorporateRepresentative: Boolean?
): AuctionDomainModel = AuctionDomainModel(
    bidAttributes,
    null,
    cityName,
    id,
    null,
    null,
    plateNumber,
    isLive,
    null,
    remainingTime,
    sessionOrderFormatted,
    null,
    null,
    if (isVehicleBuyer) startingPrice else null,
    thumbnail,
    title,
    if (isVehicleBuyer) totalBidCount else null,
    null,
    userType,
    null,
    if (isVehicleBuyer) latestPrice?.toString()
        ?: startingPrice?.takeIf { it.isNotEmpty() } else startingPrice?.takeIf { it.isNotEmpty() },
    null,
    false,
    isQuantityAvailable,
    isIndividualSeller == true,
    isCorporateRepresentative == true
)
