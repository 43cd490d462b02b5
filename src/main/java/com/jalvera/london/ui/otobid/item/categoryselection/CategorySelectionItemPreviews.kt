/*
 * Renders CategorySelectionItem in an IDE preview once for each value of
 * CategorySelectionItemDataProvider, so here it renders once.
 */
package com.jalvera.london.ui.otobid.item.categoryselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

internal class CategorySelectionItemPreviews : BaseComponentPreview() {
    @Composable
    @Preview(showBackground = true)
    fun PreviewParameterized(@PreviewParameter(CategorySelectionItemDataProvider::class) data: CategorySelectionItemData) {
        // Passes the provider's sample straight through, so editing the provider changes this
        // preview.
        CategorySelectionItem(vehicleValuationData = data)
    }
}
