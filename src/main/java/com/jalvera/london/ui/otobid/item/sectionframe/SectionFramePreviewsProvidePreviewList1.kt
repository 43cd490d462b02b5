/*
 * Wraps a SectionFramePreviews instance as a composable function of SectionFrameData, forwarding
 * every call to PreviewParameterized.
 */
package com.jalvera.london.ui.otobid.item.sectionframe

import androidx.compose.runtime.Composable

private class SectionFramePreviewsProvidePreviewList1(
    private val previews: SectionFramePreviews,
) : @Composable (SectionFrameData) -> Unit {
    @Composable
    override operator fun invoke(it: SectionFrameData) {
        previews.PreviewParameterized(data = it)
    }
}
