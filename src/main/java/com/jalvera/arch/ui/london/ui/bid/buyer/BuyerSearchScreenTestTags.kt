/*
 * Tag constants for the buyer search screen; the title resolves to "buyer_search_screen_title".
 */
package com.jalvera.arch.ui.london.ui.bid.buyer

object BuyerSearchScreenTestTags {

    // Screen

    const val Screen = "buyer_search_screen"

    const val ScreenTitle = "${Screen}_title"
}
