package com.jalvera.feature.london.ui.components.dragablecard

import android.os.Parcelable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * @param onExpand Called when the card is expanded.
 * @param cardOffset Offset value of the card.
 */

@Parcelize
data class DraggableCardData(
    val isRevealed: Boolean,
    val cardOffset: Float,
    val onExpand: () -> Unit,
    val onCollapse: () -> Unit,
    val content: @Composable BoxScope.() -> Unit,
) : BaseComponentData(), Parcelable
