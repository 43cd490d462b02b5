/*
 * Maps auction detail responses and socket events, each possibly null, to ending-status enums. The
 * buy-now mappings find the winner by comparing the winner token with the logged-in user's auction
 * token. The REST mapping reads both tokens from the response, while the socket mapping takes the
 * user token as an argument. The sealed-auction mappings for the REST response and the socket
 * payload apply identical rules, and read the bid finalize result only once the auction is
 * finalized. The file also holds small string and duration formatting helpers.
 */
package com.jalvera.london.extension.buynow.detail

import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse
import com.jalvera.feature.london.ui.buynow.detail.BuyNowEndingStatus
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowStatus
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionDetailResponse
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionFinalizeStatus
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionSocketResponse
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionStatus
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionFinalizedEventModel
import com.jalvera.london.data.remote.model.socket.BuyNowCompletionStatus

/**
 * A null response or any unmatched status yields NOT_STARTED.
 */
fun BuyNowDetailResponse?.toBuyNowEndingStatus(): BuyNowEndingStatus {
    return when (this?.status) {
        BuyNowStatus.STARTED -> BuyNowEndingStatus.STARTED
        BuyNowStatus.CANCELLED -> BuyNowEndingStatus.CANCELLED
        BuyNowStatus.FINALIZED -> {
            // The winner is decided by comparing tokens; a null winner token never counts as the
            // current user.
            if (winnerUserIdToken != null && winnerUserIdToken == loginUserAuctionToken) BuyNowEndingStatus.SOLD_TO_CURRENT_USER
            else BuyNowEndingStatus.SOLD_TO_OTHER_USER
        }
        else -> BuyNowEndingStatus.NOT_STARTED
    }
}

/**
 * The current user's token comes from the caller. A null event, or any completion status not
 * listed below, gives NOT_STARTED.
 */
fun BuyNowAuctionFinalizedEventModel?.toBuyNowEndingStatusFromSocket(
    loginUserAuctionToken: String?
): BuyNowEndingStatus {
    return when (this?.completionStatus) {
        // Both success variants count as a sale and use the same null-safe token match as the REST
        // mapping.
        BuyNowCompletionStatus.SUCCEEDED, BuyNowCompletionStatus.SUCCEEDED_WITH_SUPPORT -> {
            if (winnerUserToken != null && winnerUserToken == loginUserAuctionToken) BuyNowEndingStatus.SOLD_TO_CURRENT_USER
            else BuyNowEndingStatus.SOLD_TO_OTHER_USER
        }
        // A cancellation before the auction started and a minimum price that was not exceeded both
        // end as CANCELLED.
        BuyNowCompletionStatus.CANCELLED_BEFORE, BuyNowCompletionStatus.MIN_PRICE_FAILED_TO_EXCEED -> {
            BuyNowEndingStatus.CANCELLED
        }
        else -> BuyNowEndingStatus.NOT_STARTED
    }
}

/**
 * Unlike the buy-now mapping, a null response or an unknown status falls to CANCELLED, and only
 * LISTED gives NOT_STARTED.
 */
fun SealedAuctionDetailResponse?.toSealedEndingStatus(): SealedAuctionEndingStatus {
    return when (this?.status) {
        SealedAuctionStatus.LISTED -> SealedAuctionEndingStatus.NOT_STARTED
        SealedAuctionStatus.STARTED -> SealedAuctionEndingStatus.STARTED
        SealedAuctionStatus.FINALIZED -> {
            // The outcome of a finalized auction comes from the nested bid finalize status. A
            // missing bid or finalize record, or any other status, gives CANCELLED.
            when (sealedAuctionBid?.finalize?.status) {
                SealedAuctionFinalizeStatus.WON -> SealedAuctionEndingStatus.SOLD_TO_CURRENT_USER
                SealedAuctionFinalizeStatus.BID_MADE_BUT_AUCTION_LOST -> {
                    SealedAuctionEndingStatus.SOLD_TO_OTHER_USER_BID_MADE
                }
                SealedAuctionFinalizeStatus.SAME_BID_MADE_AND_AUCTION_LOST -> {
                    SealedAuctionEndingStatus.SOLD_TO_OTHER_USER_SAME_BID_MADE
                }
                SealedAuctionFinalizeStatus.BID_NOT_MADE_AND_AUCTION_LOST -> {
                    SealedAuctionEndingStatus.SOLD_TO_OTHER_USER_BID_NOT_MADE
                }
                else -> SealedAuctionEndingStatus.CANCELLED
            }
        }
        else -> SealedAuctionEndingStatus.CANCELLED
    }
}

/**
 * Applies the same rules as toSealedEndingStatus, but the finalize record sits directly on the
 * socket payload, so both mappings must change together when statuses are added.
 */
fun SealedAuctionSocketResponse?.toSealedEndingStatusFromSocket(): SealedAuctionEndingStatus {
    return when (this?.status) {
        SealedAuctionStatus.LISTED -> SealedAuctionEndingStatus.NOT_STARTED
        SealedAuctionStatus.STARTED -> SealedAuctionEndingStatus.STARTED
        SealedAuctionStatus.FINALIZED -> {
            when (finalize?.status) {
                SealedAuctionFinalizeStatus.WON -> SealedAuctionEndingStatus.SOLD_TO_CURRENT_USER
                SealedAuctionFinalizeStatus.BID_MADE_BUT_AUCTION_LOST -> {
                    SealedAuctionEndingStatus.SOLD_TO_OTHER_USER_BID_MADE
                }
                SealedAuctionFinalizeStatus.SAME_BID_MADE_AND_AUCTION_LOST -> {
                    SealedAuctionEndingStatus.SOLD_TO_OTHER_USER_SAME_BID_MADE
                }
                SealedAuctionFinalizeStatus.BID_NOT_MADE_AND_AUCTION_LOST -> {
                    SealedAuctionEndingStatus.SOLD_TO_OTHER_USER_BID_NOT_MADE
                }
                else -> SealedAuctionEndingStatus.CANCELLED
            }
        }
        else -> SealedAuctionEndingStatus.CANCELLED
    }
}

/**
 * Strips every character that \s matches, including tabs and newlines, not just spaces.
 */
fun String.removeWhitespace() = replace("\\s".toRegex(), "")

/**
 * Formats a millisecond duration as mm:ss, and the modulo drops whole hours: 3,723,000 ms (1 h 2
 * min 3 s) gives "02:03". A null input returns null.
 */
fun Long?.formatMinutesSeconds(): String? {
    return this?.let {
        val minutes = (it / (1000 * 60) % 60).let { min ->
            if (min < 10) "0$min" else min.toString()
        }
        val seconds = (it / 1000 % 60).let { sec ->
            if (sec < 10) "0$sec" else sec.toString()
        }
        "$minutes:$seconds"
    }
}
