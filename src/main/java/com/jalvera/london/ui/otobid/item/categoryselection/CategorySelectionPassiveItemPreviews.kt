/*
 * Previews CategorySelectionPassiveItem with the same provider sample used by the interactive item
 * preview.
 */
package com.jalvera.london.ui.otobid.item.categoryselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

internal class CategorySelectionPassiveItemPreviews : BaseComponentPreview() {
    /**
     * The preview tooling invokes this function once for each sequence element.
     */
    @Preview(showBackground = true)
    @Composable
    private fun PreviewParameterized(@PreviewParameter(CategorySelectionItemDataProvider::class) data: CategorySelectionItemData) {
        // Any click handler in the sample is a no-op, so clicks in this preview do nothing.
        CategorySelectionPassiveItem(vehicleValuationData = data)
    }
}
