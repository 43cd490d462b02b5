/*
 * Maps component data to a PreviewData: its previewTitle becomes the text, and the component is a
 * composable lambda that calls the stored render method with that same item.
 */
package com.ixterio.legacy.components.extensions

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.components.base.PreviewData

internal class GenericPreviewListMapper(
    private val method: @Composable (BaseComponentData) -> Unit
) : (BaseComponentData) -> PreviewData {

    override fun invoke(it: BaseComponentData): PreviewData {
        return PreviewData(
            text = it.previewTitle,
            component = {
                method(it)
            }
        )
    }
}
