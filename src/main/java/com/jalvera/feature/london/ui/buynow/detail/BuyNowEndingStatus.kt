package com.jalvera.feature.london.ui.buynow.detail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.feature.london.R

/**
 * How a buy-now auction stands for the user, with the info banner and ending sheet each finished
 * state shows (a running or not yet started auction has no texts of its own). Only the buyer sees
 * the vehicle's public data.
 */
enum class BuyNowEndingStatus(
    @DrawableRes val infoBannerIcon: Int? = null,
    @StringRes val infoBannerTitle: Int? = null,
    val infoBannerTitleColor: Color? = null,
    @StringRes val infoBannerSubTitle: Int? = null,
    @DrawableRes val bottomSheetIcon: Int? = null,
    @StringRes val bottomSheetTitle: Int? = infoBannerTitle,
    @StringRes val bottomSheetSubtitle: Int? = infoBannerSubTitle,
    @StringRes val bottomSheetLeftButtonText: Int? = R.string.buy_now_ending_find_vehicles,
    @StringRes val bottomSheetRightButtonText: Int? = R.string.buy_now_ending_close,
    /** Whether the vehicle's public data (plate, expertise report, damage inquiry) is shown. */
    val showPublicData: Boolean = false,
    val showDamageInquiry: Boolean = showPublicData,
    @StringRes val expertisePdfButtonText: Int? = if (showPublicData) R.string.auction_ending_expertise_pdf_button else null,
    /** The buy button's text; only a running auction can be bought. */
    @StringRes val buyButtonText: Int? = null,
) {
    NOT_STARTED,
    STARTED(buyButtonText = R.string.buy_now),
    CANCELLED(
        infoBannerTitle = R.string.buy_now_ending_cancelled_title,
        infoBannerTitleColor = Color(0xFFD32F2F),
        infoBannerSubTitle = R.string.buy_now_ending_cancelled_subtitle,
    ),
    SOLD_TO_CURRENT_USER(
        infoBannerTitle = R.string.buy_now_ending_sold_to_current_user_title,
        infoBannerTitleColor = Color(0xFF2E7D32),
        infoBannerSubTitle = R.string.buy_now_ending_sold_to_current_user_subtitle,
        showPublicData = true,
    ),
    SOLD_TO_OTHER_USER(
        infoBannerTitle = R.string.buy_now_ending_sold_to_other_user_title,
        infoBannerTitleColor = Color(0xFFD32F2F),
        infoBannerSubTitle = R.string.buy_now_ending_sold_to_other_user_subtitle,
    );

    companion object {
        /**
         * The status of [detail]: a finalized auction is sold to the current user when its winner
         * token is the logged-in user's, to another user when it has another winner, and counts as
         * cancelled without a winner.
         */
        fun getBuyNowEndingStatus(detail: AuctionDetailDomainModel?): BuyNowEndingStatus =
            when (detail?.status) {
                AuctionStatus.STARTED, AuctionStatus.PAUSED, AuctionStatus.RESUMED -> STARTED
                AuctionStatus.CANCELLED -> CANCELLED
                AuctionStatus.FINALIZED -> when {
                    detail.winnerUserIdToken == null -> CANCELLED
                    detail.winnerUserIdToken == detail.loginUserAuctionToken -> SOLD_TO_CURRENT_USER
                    else -> SOLD_TO_OTHER_USER
                }
                else -> NOT_STARTED
            }
    }
}
