package com.jalvera.feature.london.model

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.ixterio.theme.SColor
import com.jalvera.feature.london.R

/**
 * Where the user's own bid stands in an auction, with the text and colour a list row shows for it.
 */
enum class UserBidStatus(@StringRes val textResId: Int, val textColor: Color) {
    NO_USER_BID(com.jalvera.R.string.auction_no_bid_text, SColor.Global.slate),
    USER_BID_WINS(R.string.auction_offer_lead_bid, SColor.Global.Success.main),
    USER_BID_EXCEEDED(com.jalvera.R.string.auction_highest_bid_text, SColor.Global.Error.main);

    companion object {
        /** The status named by the server's value, or null for a value of no known status. */
        fun getBidStatus(status: String): UserBidStatus? = entries.firstOrNull { it.name == status }
    }
}
