/*
 * Test tags the search row puts on its icons and text field.
 */
package com.jalvera.arch.ui.london.ui.bid.list

object BidListScreenTestTags {
	const val SEARCH_ICON = "bid_search_icon"
	const val SEARCH_TEXT_FIELD = "bid_search_text_field"
	const val SEARCH_CLEAR_ICON = "bid_search_clear_icon"
}
