package com.ixterio.legacy.components.filteritem

import androidx.compose.runtime.Composable

/**
 * Wraps a FilterItemPreviews so one FilterItemData can be rendered by calling invoke, which
 * delegates to PreviewParameterized.
 */
internal class FilterItemPreviewListContent(
    private val previews: FilterItemPreviews
) {
    @Composable
    fun invoke(
        it: FilterItemData
    ) = previews.PreviewParameterized(it)
}
