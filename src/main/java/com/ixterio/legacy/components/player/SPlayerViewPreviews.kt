/*
 * Connects SPlayerView to the shared preview base: providePreviewList returns a composable that
 * renders the view for each data item it is given.
 */
package com.ixterio.legacy.components.player

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class SPlayerViewPreviews : BaseComponentPreview() {

    @Composable
    private fun PreviewParameterized(data: SPlayerViewData) {
        // The three lambda arguments are empty, so in previews they do nothing when invoked.
        SPlayerView(
            data,
            {},
            {},
            {}
        )
    }

    override fun providePreviewList(): @Composable (SPlayerViewData) -> Unit = {
        PreviewParameterized(it)
    }
}
