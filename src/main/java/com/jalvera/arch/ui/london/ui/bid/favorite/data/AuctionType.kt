package com.jalvera.arch.ui.london.ui.bid.favorite.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of sale an auction item is.
 */
@Parcelize
enum class AuctionType : Parcelable {
    REGULAR_AUCTION,
    SEALED_AUCTION,
    BUY_NOW
}
