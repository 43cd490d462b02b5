/*
 * Supplies a single sample CategorySelectionItemData that the category selection previews use as
 * input.
 */
package com.jalvera.london.ui.otobid.item.categoryselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Suppresses the empty-block warning because the sample's click handler is deliberately a no-op
 * lambda.
 */
@Suppress("EmptyFunctionBlock")
internal class CategorySelectionItemDataProvider : PreviewParameterProvider<CategorySelectionItemData> {
    override val values: Sequence<CategorySelectionItemData> = sequenceOf(
        CategorySelectionItemData(
            id = "0",
            name = "title",
            onItemClicked = {  },
            available = true
        )
    )
}
