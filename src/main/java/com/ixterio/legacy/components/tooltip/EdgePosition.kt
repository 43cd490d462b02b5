package com.ixterio.legacy.components.tooltip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A state class to represent the position of the Tip
 * along one of the edges of the Content Box
 *
 * @param percent The position along the edge of the box between [0f, 1f].
 */
class EdgePosition(percent: Float = 0.5f, offset: Dp = 0.dp) {
    /**
     * Both values are backed by Compose state, so reading them during composition tracks them.
     * Nothing here limits percent to the documented range.
     */
    val percent: Float by mutableStateOf(percent)
    val offset: Dp by mutableStateOf(offset)
}
