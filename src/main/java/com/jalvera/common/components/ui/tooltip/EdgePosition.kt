/*
 * Holds a tip's position along an edge and its size, each in Compose state.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class EdgePosition(
    position: Float = 0.5f,
    size: Dp = 0.dp
) {
    private val position = mutableStateOf(position)
    private val size = mutableStateOf(size)

    /**
     * Gives the size's raw float; 8.dp gives 8f.
     */
    val sizeInFloat get() = size.value.value
    val positionValue get() = position.value
}
