/*
 * Wraps an OtoBidTopBarPreviews instance as a composable function of OtoBidTopBarData, forwarding
 * every call to PreviewParameterized.
 */
package com.jalvera.london.ui.otobid.item.otobidtopbar

import androidx.compose.runtime.Composable

private class OtoBidTopBarPreviewsProvidePreviewList1(
    private val previews: OtoBidTopBarPreviews,
) : @Composable (OtoBidTopBarData) -> Unit {
    @Composable
    override operator fun invoke(it: OtoBidTopBarData) {
        previews.PreviewParameterized(data = it)
    }
}
