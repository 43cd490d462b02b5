/*
 * Holds the preview that draws TabsView with each TabsViewDataProvider sample, using the default
 * colors and no click action. providePreviewList returns that drawing lambda to the base preview
 * class.
 */
package com.ixterio.legacy.components.tabsview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

class TabsViewPreviews :
    BaseComponentPreview() {

    @Composable
    private fun PreviewParameterized(
        @PreviewParameter(TabsViewDataProvider::class) data: TabsViewData
    ) {
        TabsView(data)
    }

    override fun providePreviewList(): @Composable (TabsViewData) -> Unit = {
        PreviewParameterized(it)
    }
}
