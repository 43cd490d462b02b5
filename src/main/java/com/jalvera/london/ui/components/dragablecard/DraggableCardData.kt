package com.jalvera.london.ui.components.dragablecard

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the configuration for a draggable card composable.
 *
 * @param isRevealed The revealed state of draggable card.
 * @param cardOffset An offset value to apply to the DraggableCardView layout.
 * @param onExpand Callback triggered when draggableCard expands.
 * @param onCollapse Callback triggered when draggableCard collapses.
 * @param content Composable content displayed inside the card.
 */
@Parcelize
data class DraggableCardData(
    val isRevealed: Boolean,
    val cardOffset: Float,
    val onExpand: () -> Unit,
    val onCollapse: () -> Unit,
    val content: @Composable (modifier: Modifier) -> Unit,
) : BaseComponentData(), Parcelable
