/*
 * Lists seven entries of the auction touch point screen, each tied to the string resource its
 * label is read from through labelResId.
 */
package com.jalvera.feature.london.pro.touchpoint

import androidx.annotation.StringRes
import com.jalvera.feature.london.R

/**
 * The entries of the auction touch point screen.
 */
enum class ProTouchPointType(@StringRes val labelResId: Int) {
    /**
     * Declaration order fixes each entry's ordinal and its place in entries.
     */
    AUCTION_SESSION(R.string.london_pro_touch_point_auction_session),
    ACTIVE_AUCTION(R.string.london_pro_touch_point_active_auction),
    BUY_NOW_AUCTION(R.string.london_pro_touch_point_buy_now_auction),
    FAVORITE_AUCTION(R.string.london_pro_touch_point_favorite_auction),
    OFFERED_AUCTION(R.string.london_pro_touch_point_offered_auction),
    OFFERED_AUCTION_OLD(R.string.london_pro_touch_point_offered_auction_old),
    BOUGHT_AUCTION(R.string.london_pro_touch_point_bought_auction)
}
