package com.jalvera.feature.london.ui.sealed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.jalvera.feature.london.R

/**
 * How a sealed auction stands for the user, with the info banner and ending sheet each finished
 * state shows (a running or not yet started auction has no texts of its own). The banner's title
 * and description come from the server; the status adds its subtitle and title colour. Only the
 * winner sees the vehicle's public data.
 */
enum class SealedAuctionEndingStatus(
    @DrawableRes val infoBannerIcon: Int? = null,
    val infoBannerTitleColor: Color? = null,
    @StringRes val infoBannerSubTitle: Int? = null,
    @DrawableRes val bottomSheetIcon: Int? = null,
    @StringRes val bottomSheetLeftButtonText: Int? = R.string.sealed_auction_ending_my_offers,
    @StringRes val bottomSheetRightButtonText: Int? = R.string.sealed_auction_ending_close,
    /** Whether the vehicle's public data (plate, expertise report, damage inquiry) is shown. */
    val showPublicData: Boolean = false,
    val showDamageInquiry: Boolean = showPublicData,
    @StringRes val expertisePdfButtonText: Int? = if (showPublicData) R.string.auction_ending_expertise_pdf_button else null,
    /** The label of the offer button, while the auction takes offers. */
    @StringRes val buyButtonText: Int? = null,
) {
    NOT_STARTED,
    STARTED(buyButtonText = R.string.make_offer_primary_button_text),
    CANCELLED(
        infoBannerTitleColor = Color(0xFFD32F2F),
        infoBannerSubTitle = R.string.sealed_auction_ending_cancelled_subtitle,
    ),
    SOLD_TO_CURRENT_USER(
        infoBannerTitleColor = Color(0xFF2E7D32),
        infoBannerSubTitle = R.string.sealed_auction_ending_sold_to_current_user_subtitle,
        showPublicData = true,
    ),
    SOLD_TO_OTHER_USER_BID_MADE(
        infoBannerTitleColor = Color(0xFFD32F2F),
        infoBannerSubTitle = R.string.sealed_auction_ending_sold_to_other_user_subtitle,
    ),
    SOLD_TO_OTHER_USER_SAME_BID_MADE(
        infoBannerTitleColor = Color(0xFFD32F2F),
        infoBannerSubTitle = R.string.sealed_auction_ending_same_bid_subtitle,
    ),
    SOLD_TO_OTHER_USER_BID_NOT_MADE(
        infoBannerTitleColor = Color(0xFFD32F2F),
        infoBannerSubTitle = R.string.sealed_auction_ending_sold_to_other_user_subtitle,
    );

    companion object {
        /**
         * A listed auction has not started yet; other statuses match an entry by name, and an
         * unknown or null one gives null.
         */
        fun getSealedAuctionEndingStatus(status: String?): SealedAuctionEndingStatus? = when (status) {
            "LISTED" -> NOT_STARTED
            else -> entries.firstOrNull { it.name == status }
        }
    }
}
