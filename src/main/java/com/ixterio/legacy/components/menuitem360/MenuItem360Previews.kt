/*
 * Connects the sample data to Compose previews by rendering each provided MenuItem360Data with
 * MenuItem360.
 */
package com.ixterio.legacy.components.menuitem360

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.ixterio.legacy.components.base.BaseComponentPreview

class MenuItem360Previews : BaseComponentPreview() {
    @Composable
    private fun PreviewParameterized(@PreviewParameter(MenuItem360DataProvider::class) data: MenuItem360Data) {
        MenuItem360(data)
    }

    /**
     * Returns a lambda that draws one item through PreviewParameterized.
     */
    override fun providePreviewList(): @Composable (MenuItem360Data) -> Unit = {
        PreviewParameterized(it)
    }
}
