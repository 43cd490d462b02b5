/*
 * Renders caller content in a full-width box that slides horizontally and reports horizontal
 * swipes through the data's callbacks. The box's x offset animates over 500 ms toward minus
 * cardOffset when data.isRevealed is true, and toward zero otherwise. The drag handler only calls
 * the callbacks, so isRevealed changes only when the caller updates it.
 */
package com.jalvera.feature.london.ui.components.dragablecard

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import com.jalvera.common.extensions.withTestTag
import kotlin.math.roundToInt

@Composable
fun DraggableCard(data: DraggableCardData) {
    // Remembered once: it starts at isRevealed with its target flipped, so the transition runs on
    // first composition.
    val itemState = remember {
        MutableTransitionState(data.isRevealed).apply {
            targetState = !data.isRevealed
        }
    }
    val cardTransition = updateTransition(transitionState = itemState, label = "cardTransition")
    // The pointer block is keyed on Unit and never restarts, so it reads callbacks through this to
    // reach the newest data.
    val currentData = rememberUpdatedState(data)
    val offset = cardTransition.animateFloat(
        label = "cardOffsetTransition",
        transitionSpec = { tween(durationMillis = 500) },
        targetValueByState = { if (data.isRevealed) data.cardOffset * -1 else 0F }
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .offset { IntOffset(offset.value.roundToInt(), 0) }
            .pointerInput(Unit) {
                detectHorizontalDragGestures { _, dragAmount ->
                    when {
                        // Each drag event is judged alone: a delta of -6 expands, 6 collapses, and
                        // anything from just above -5 up to 5 is ignored, so one swipe may fire
                        // repeatedly.
                        dragAmount <= -5f -> currentData.value.onExpand()
                        dragAmount > 5f -> currentData.value.onCollapse()
                        else -> {
                          // intentionally empty
                        }
                    }
                }
            }
            .withTestTag(DraggableCardTestTags.CONTAINER)
    ) { data.content.invoke(this) }
}
