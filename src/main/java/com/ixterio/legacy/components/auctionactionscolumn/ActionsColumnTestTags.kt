/*
 * Test tag strings that AuctionActionsColumn attaches to its column, icon and label.
 */
package com.ixterio.legacy.components.auctionactionscolumn

object ActionsColumnTestTags {
    const val ACTIONS_COLUMN = "actions_column"
    const val FAVORITE_ICON = "favorite_icon"
    const val FAVORITE_TEXT = "favorite_text"
}
