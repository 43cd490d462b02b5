/*
 * Carries a draggable card's revealed flag, its offset, callbacks for expanding and collapsing,
 * and the card's content.
 */
package com.ixterio.legacy.components.dragablecard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Content runs with a BoxScope receiver, so it can use Box-scoped modifiers such as align.
 */
@Parcelize
data class DraggableCardData(
    val isRevealed: Boolean,
    val cardOffset: Float,
    val onExpand: () -> Unit,
    val onCollapse: () -> Unit,
    val content: @Composable BoxScope.() -> Unit,
) : BaseComponentData()
