package com.jalvera.london.ui.otobid.item.categoryselectionpackage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The suppression covers the empty `{}` lambda passed as a constructor argument, which is a no-op
 * for preview only.
 */
@Suppress("EmptyFunctionBlock")
internal class CategorySelectionPackageItemDataProvider : PreviewParameterProvider<CategorySelectionPackageItemData> {
    /**
     * Arguments are positional, so their order must match the CategorySelectionPackageItemData
     * constructor; the drawables are platform resources for preview only.
     */
    override val values: Sequence<CategorySelectionPackageItemData> = sequenceOf(
        CategorySelectionPackageItemData(
            "abcd",
            4,
            "Bedava",
            "443425",
            R.drawable.ic_android_black_24dp,
            R.drawable.btn_star_big_on,
            {},
            R.drawable.progress_horizontal
        )
    )
}
