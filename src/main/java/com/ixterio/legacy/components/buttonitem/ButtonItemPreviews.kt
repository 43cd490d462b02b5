/*
 * Renders ButtonItem for a given data value with default colors, default text size and no click
 * handler.
 */
package com.ixterio.legacy.components.buttonitem

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

@Suppress("FunctionName")
class ButtonItemPreviews : BaseComponentPreview() {

    @Composable
    fun PreviewParametrized(
        data: ButtonItemData
    ) = ButtonItem(data)
}
