/*
 * Holds the string tags that the auction list's search icon, its dot, the search field and its
 * clear and leading icons attach through withTestTag.
 */
package com.jalvera.feature.london.ui.regular.list

object AuctionListScreenTestTags {
    const val AuctionListTopBarSearchIcon = "auction_list_top_bar_search_icon"
    const val AuctionListTopBarSearchIconBadge = "auction_list_top_bar_search_icon_badge"
    const val AuctionSearchClearIcon = "auction_search_clear_icon"
    const val AuctionSearchIcon = "auction_search_icon"
    const val AuctionSearchTextField = "auction_search_text_field"
}
