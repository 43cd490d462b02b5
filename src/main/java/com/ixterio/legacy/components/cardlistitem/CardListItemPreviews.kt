package com.ixterio.legacy.components.cardlistitem

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

/** A class to hold preview of components for compose tooling in AndroidStudio. */
internal class CardListItemPreviews : BaseComponentPreview() {
    /** Renders a single CardListItem for the given preview data. */
    @Composable
    fun PreviewParameterized(data: CardListItemData) {
        // Draws the item with only the supplied data, so each preview shows exactly what one
        // CardListItemData instance produces.
        CardListItem(data = data)
    }

    /**
     * The returned lambda is what the base preview class runs once per data entry; it forwards
     * each entry unchanged.
     */
    override fun providePreviewList(): @Composable (CardListItemData) -> Unit = { PreviewParameterized(it) }
}
