/*
 * Provides one sample CategorySelectionPackageItemData for package item previews.
 */
package com.jalvera.london.ui.otobid.item.categoryselectionpackage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Suppresses the empty-block warning because the fourth constructor argument is an empty lambda.
 */
@Suppress("EmptyFunctionBlock")
internal class CategorySelectionPackageItemDataProvider : PreviewParameterProvider<CategorySelectionPackageItemData> {
    /**
     * Arguments are positional, so their order must match the CategorySelectionPackageItemData
     * constructor.
     */
    override val values: Sequence<CategorySelectionPackageItemData> = sequenceOf(
        CategorySelectionPackageItemData(
            "abcd",
            "Bedava",
            listOf("443425"),
            {}
        )
    )
}
