/*
 * Hooks TabItem into the shared preview base; the parameterized preview passes each provider item
 * alone, so every colour uses the resource defaults and clicks do nothing.
 */
package com.ixterio.legacy.components.tabsview.tabview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

class TabItemPreviews : BaseComponentPreview() {

    @Composable
    fun PreviewParameterized(@PreviewParameter(TabItemDataProvider::class) data: TabItemData?) {
        TabItem(data)
    }

    // Renders a single provided item through the parameterized preview.
    override fun providePreviewList(): @Composable (TabItemData) -> Unit = {
        PreviewParameterized(it)
    }
}
