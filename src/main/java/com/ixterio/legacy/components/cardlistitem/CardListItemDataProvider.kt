/*
 * Supplies sample card data to Compose previews.
 */
package com.ixterio.legacy.components.cardlistitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CardListItemDataProvider : PreviewParameterProvider<CardListItemData> {
    /**
     * One entry with an image URL and title, but no subtitle or placeholder.
     */
    override val values: Sequence<CardListItemData> = sequenceOf(
        CardListItemData(
            imageUrl = "https://picsum.photos/id/1/120/120",
            title = "Unsplash",
        ),
    )
}
