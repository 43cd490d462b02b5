/*
 * Supplies sample items for Compose previews of MenuItem360 through PreviewParameterProvider.
 */
package com.ixterio.legacy.components.menuitem360

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class MenuItem360DataProvider : PreviewParameterProvider<MenuItem360Data> {
    /**
     * Every imageUrl is empty, so no preview loads an image. The first two items have an empty
     * badgeText and show no badge; only the last two draw the red badge next to their title.
     */
    override val values = sequenceOf(
        MenuItem360Data(
            imageUrl = "",
            title = "Ride",
            subtitle = "Get hailing anywhere",
            badgeText = "",
        ),
        MenuItem360Data(
            imageUrl = "",
            title = "Mart",
            subtitle = "Stores near you",
            badgeText = ""
        ),
        MenuItem360Data(
            imageUrl = "",
            title = "Life",
            subtitle = "Bills, top-ups & more",
            badgeText = "＊points"
        ),
        MenuItem360Data(
            imageUrl = "",
            title = "＋ Services",
            subtitle = "Explore new services",
            badgeText = "New"
        ),
    )
}
