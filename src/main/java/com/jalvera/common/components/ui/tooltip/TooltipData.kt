package com.jalvera.common.components.ui.tooltip

import androidx.compose.runtime.Composable

/**
 * What TooltipComposable shows: the anchor content, and when a message is given a tooltip on the
 * anchorEdge side with an optional title. A tap on the anchor or the tooltip reports the new
 * visibility through onVisibilityChanged.
 */
data class TooltipData(
    val message: String?,
    val title: String? = null,
    val anchorEdge: AnchorEdge = AnchorEdge.Bottom,
    val isVisible: Boolean? = false,
    val onVisibilityChanged: (Boolean) -> Unit,
    val content: @Composable () -> Unit
)
