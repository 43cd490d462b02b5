package com.jalvera.feature.london.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.jalvera.feature.london.R

/**
 * How an auction stands for the user, derived from the auction and bidding status, with the
 * texts of the sheet shown once the auction has ended (a running, paused or not yet started
 * auction has none).
 */
enum class AuctionEndingStatus {
    NOT_STARTED,
    STARTED,
    PAUSED,
    CANCELLED,
    NOT_SOLD,
    SOLD_TO_CURRENT_USER,
    SOLD_TO_OTHER_USER;

    /** Whether the auction is over: cancelled, left unsold or sold. */
    fun isAuctionEnded(): Boolean =
        this == CANCELLED || this == NOT_SOLD || this == SOLD_TO_CURRENT_USER || this == SOLD_TO_OTHER_USER

    /**
     * Whether the vehicle's public data (plate, chassis number, expertise report) may be shown:
     * only to the user whose own bid bought it.
     */
    fun showPublicData(isOwnBid: Boolean): Boolean = this == SOLD_TO_CURRENT_USER && isOwnBid

    /**
     * The ending sheet's title, or null while the auction runs. A sale to another user reads as
     * outbid when the user had bid ([isOwnBid]); the short form ([isLessDetailed]) only names the
     * result.
     */
    @StringRes
    fun getBottomSheetTitle(isLessDetailed: Boolean?, isOwnBid: Boolean? = null): Int? = when (this) {
        CANCELLED -> R.string.auction_ending_cancelled_title
        NOT_SOLD -> R.string.auction_ending_not_sold_title
        SOLD_TO_CURRENT_USER -> R.string.auction_ending_sold_to_current_user_title
        SOLD_TO_OTHER_USER ->
            if (isOwnBid == true && isLessDetailed != true) R.string.auction_ending_outbid_title
            else R.string.auction_ending_sold_to_other_user_title
        NOT_STARTED, STARTED, PAUSED -> null
    }

    /** The ending sheet's icon: success for the user's win, info for any other end. */
    @DrawableRes
    fun getBottomSheetIcon(isOwnBid: Boolean?): Int? = when {
        this == SOLD_TO_CURRENT_USER -> SIcons.successSolidIcon
        isAuctionEnded() -> if (isOwnBid == true) SIcons.warningIcon else SIcons.infoSolidIcon
        else -> null
    }

    /**
     * The ending sheet's text under the title, or null while the auction runs or when the short
     * form ([isLessDetailed]) is asked for. An unsold auction tells apart no bid at all
     * ([hasNoBid]) from bids under the reserve price.
     */
    @StringRes
    fun getBottomSheetSubTitle(isLessDetailed: Boolean?, hasNoBid: Boolean, isOwnBid: Boolean?): Int? {
        if (isLessDetailed == true || !isAuctionEnded()) return null
        return when (this) {
            CANCELLED -> R.string.auction_ending_cancelled_subtitle
            NOT_SOLD ->
                if (hasNoBid) R.string.auction_ending_not_sold_no_bid_subtitle
                else R.string.auction_ending_not_sold_reserve_subtitle
            SOLD_TO_CURRENT_USER -> R.string.auction_ending_sold_to_current_user_subtitle
            else ->
                if (isOwnBid == true) R.string.auction_ending_outbid_subtitle
                else R.string.auction_ending_sold_to_other_user_subtitle
        }
    }

    /** The short label of an ended auction beside its timer, or null while it runs. */
    @StringRes
    fun getInfoText(isOwnBid: Boolean?): Int? = when (this) {
        CANCELLED -> R.string.auction_ending_info_cancelled
        NOT_SOLD -> R.string.auction_ending_info_not_sold
        SOLD_TO_CURRENT_USER -> R.string.auction_ending_info_bought
        SOLD_TO_OTHER_USER ->
            if (isOwnBid == true) R.string.auction_ending_info_outbid else R.string.auction_ending_info_sold
        NOT_STARTED, STARTED, PAUSED -> null
    }

    /** The colour of [getInfoText]: success for the user's win, error for any other end. */
    fun getInfoTextColor(isOwnBid: Boolean?): Color? = when {
        this == SOLD_TO_CURRENT_USER -> SColor.Global.Success.main
        isAuctionEnded() -> SColor.Global.Error.main
        else -> null
    }

    /**
     * The label of the offer button while bids are taken, or null to hide it: a user who already
     * bid ([ownBid]) or has a bid selected ([isLongValid]) raises it, anyone else makes one.
     */
    @StringRes
    fun getOfferButtonText(ownBid: Boolean?, isLongValid: Boolean?): Int? = when (this) {
        STARTED, PAUSED ->
            if (ownBid == true || isLongValid == true) R.string.auction_offer_button_increase
            else R.string.make_offer_primary_button_text
        else -> null
    }
}
