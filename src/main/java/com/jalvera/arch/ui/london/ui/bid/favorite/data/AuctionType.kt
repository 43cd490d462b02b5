package com.jalvera.arch.ui.london.ui.bid.favorite.data

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.jalvera.R
import kotlinx.parcelize.Parcelize

/**
 * The kind of sale an auction item is, with the label and badge colour the lists show for it.
 */
@Parcelize
enum class AuctionType(@StringRes val labelResId: Int, @ColorRes val labelColorResId: Int) : Parcelable {
    REGULAR_AUCTION(R.string.live_auction, R.color.auction_type_regular_label),
    SEALED_AUCTION(R.string.sealed_auction, R.color.auction_type_sealed_label),
    BUY_NOW(R.string.buy_now, R.color.auction_type_buy_now_label)
}
