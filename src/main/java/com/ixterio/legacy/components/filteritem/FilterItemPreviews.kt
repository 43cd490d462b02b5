package com.ixterio.legacy.components.filteritem

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

/**
 * Renders a FilterItem for the given data with no click handler. It builds on
 * BaseComponentPreview, and FilterItemPreviewListContent calls it.
 */
internal class FilterItemPreviews : BaseComponentPreview() {
    @Composable
    fun PreviewParameterized(
        data: FilterItemData
    ) {
        FilterItem(data)
    }

}
