/*
 * Supplies sample AuctionActionsColumnData values for Compose previews.
 */
package com.ixterio.legacy.components.auctionactionscolumn

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Test preview data
 */
internal class AuctionActionsColumnDataProvider :
    PreviewParameterProvider<AuctionActionsColumnData> {
    /**
     * The two samples differ only in isAddedToFavorite, so previews show both the filled icon with
     * the remove text and the outlined icon with the add text; their click lambdas do nothing.
     */
    override val values = sequenceOf(
        AuctionActionsColumnData(
            isAddedToFavorite = true,
            favoriteText = "Add to favorites",
            unFavoriteText = "Remove from favorites",
            onFavoriteClicked = {},
        ),
        AuctionActionsColumnData(
            isAddedToFavorite = false,
            favoriteText = "Add to favorites",
            unFavoriteText = "Remove from favorites",
            onFavoriteClicked = {},
        )
    )
}
