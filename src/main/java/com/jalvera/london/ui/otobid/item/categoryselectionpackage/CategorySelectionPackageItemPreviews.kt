/*
 * Shows CategorySelectionPackageItem in an IDE preview with a white background.
 */
package com.jalvera.london.ui.otobid.item.categoryselectionpackage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

internal class CategorySelectionPackageItemPreviews : BaseComponentPreview() {
    /**
     * The tooling calls this function once per value in CategorySelectionPackageItemDataProvider.
     */
    @Preview(showBackground = true)
    @Composable
    fun PreviewParameterized(
        @PreviewParameter(
            CategorySelectionPackageItemDataProvider::class
        ) data: CategorySelectionPackageItemData
    ) {
        // Passes the provider's sample unchanged, so the preview reflects exactly the provider's
        // values.
        CategorySelectionPackageItem(vehicleValuationPackageData = data)
    }
}
