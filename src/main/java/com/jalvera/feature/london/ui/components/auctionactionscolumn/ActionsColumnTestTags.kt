/*
 * Holds the test-tag strings the actions column attaches to its container, icon and caption.
 */
package com.jalvera.feature.london.ui.components.auctionactionscolumn

object ActionsColumnTestTags {
    const val ACTIONS_COLUMN = "actions_column"
    const val FAVORITE_ICON = "favorite_icon"
    const val FAVORITE_TEXT = "favorite_text"
}
