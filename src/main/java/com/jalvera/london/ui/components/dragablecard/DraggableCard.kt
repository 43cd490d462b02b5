/*
 * Shows caller content in a full-width box that slides left by an animated offset and turns
 * horizontal drags into expand or collapse callbacks; data.isRevealed picks the resting position.
 */
package com.jalvera.london.ui.components.dragablecard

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import com.jalvera.common.extensions.testTag
import kotlin.math.roundToInt

@Composable
fun DraggableCard(data: DraggableCardData) {
    // Remembered, so it is built on first composition only; its start and target differ, so the
    // transition starts running at once.
    val transitionState = remember {
        MutableTransitionState(data.isRevealed).apply {
            targetState = !data.isRevealed
        }
    }

    val cardTransition = updateTransition(transitionState, label = "cardTransition")

    val cardOffset by cardTransition.animateFloat(
        transitionSpec = { tween(durationMillis = 500) },
        label = "cardOffsetTransition"
    ) {
        // The state argument goes unused: when revealed with cardOffset 120f this targets -120f,
        // 120 px left, otherwise 0f.
        if (data.isRevealed) -1 * data.cardOffset else 0f
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .offset {
                // Read during placement, so animation frames move the box without recomposing;
                // -120.6f rounds to -121.
                IntOffset(cardOffset.roundToInt(), 0)
            }
            .pointerInput(Unit) {
                // Horizontal drags beyond 5px in either direction trigger the matching callback
                detectHorizontalDragGestures { _, dragAmount ->
                    if (dragAmount <= -5f) {
                        // -5f itself counts; this fires on each such drag event, so one swipe may
                        // call it repeatedly.
                        data.onExpand()
                    } else if (dragAmount > 5f) {
                        // Exactly 5f does not count, and smaller moves call neither callback.
                        data.onCollapse()
                    }
                }
            }.testTag(DraggableCardTestTags.DRAGGABLE_CARD_TEST_TAG),
        contentAlignment = Alignment.TopStart
    ) {
        // Content gets a plain Modifier to start its own chain from.
        data.content.invoke(Modifier)
    }
}
