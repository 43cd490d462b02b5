/*
 * Hooks tooltips into the shared preview base by returning a lambda that draws any TooltipData it
 * receives with TooltipComposable.
 */
package com.ixterio.legacy.components.tooltip

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class TooltipPreviews : BaseComponentPreview() {

    @Composable
    private fun PreviewParameterized(data: TooltipData) {
        TooltipComposable(data)
    }

    override fun providePreviewList(): @Composable (TooltipData) -> Unit = { PreviewParameterized(it) }
}
