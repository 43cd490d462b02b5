/*
 * Preview parameter source for TooltipData; its sequence is empty, so it yields no previews.
 */
package com.ixterio.legacy.components.tooltip

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TooltipDataProvider : PreviewParameterProvider<TooltipData> {
    override val values: Sequence<TooltipData> = sequenceOf()
}
