/*
 * Supplies one PrimaryButton preview, labelled "Button" with a no-op action, through the base
 * class's preview list.
 */
package com.ixterio.legacy.components.buttons.primary

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class PrimaryButtonPreviews : BaseComponentPreview() {
    @Composable
    private fun PrimaryButtonPreview() {
        PrimaryButton(PrimaryButtonData(
            label = "Button",
            action = {}
        ))
    }

    /**
     * The trailing lambda makes this a one-element list holding that composable.
     */
    override fun providePreviewList(): List<@Composable () -> Unit> = listOf {
        PrimaryButtonPreview()
    }
}
