/*
 * Wraps a ButtonItemPreviews instance so that calling it with a ButtonItemData draws that
 * instance's parametrized preview.
 */
package com.ixterio.legacy.components.buttonitem

import androidx.compose.runtime.Composable

@Suppress("ClassName")
class ButtonItemPreviewsProvidePreviewList1(val previews: ButtonItemPreviews) {
    @Composable
    operator fun invoke(it: ButtonItemData) {
        previews.apply {
            PreviewParametrized(
                data = it
            )
        }
    }
}
