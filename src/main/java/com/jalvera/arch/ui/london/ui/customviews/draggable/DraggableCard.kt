/*
 * Draws caller content in a full-width box that slides horizontally between rest and a
 * left-shifted revealed position, and turns horizontal drags into callbacks. The caller owns the
 * revealed flag: drags only call onExpand or onCollapse, and the offset animates to match whatever
 * isRevealed comes back on recomposition.
 */
package com.jalvera.arch.ui.london.ui.customviews.draggable

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset

import com.jalvera.common.extensions.withTag

import kotlin.math.roundToInt

@Composable
fun DraggableCardSimple(
    isRevealed: Boolean,
    cardOffset: Float,
    onExpand: () -> kotlin.Unit,
    onCollapse: () -> kotlin.Unit,
    content: @Composable BoxScope.() -> kotlin.Unit,
) {
    // Remembered once, so later isRevealed values do not reset it; it starts at isRevealed with
    // the opposite target.
    val transitionState = remember { MutableTransitionState(isRevealed).apply { targetState = !isRevealed } }
    val transition: Transition<Boolean> = updateTransition(transitionState, "cardTransition")

    val cardOffsetTransition: State<Float> = transition.animateFloat(
        {
            tween(durationMillis = 500)
        }, label = "cardOffsetTransition"
    ) {
        // The target is picked from isRevealed: with cardOffset 80 a revealed card slides to -80
        // px, leftwards, over 500 ms.
        when (isRevealed) {
            true -> -1 * cardOffset
            false -> 0f
        }
    }

    // The offset lambda reads the animated value at layout time and rounds it to whole pixels, so
    // -79.6 becomes -80.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .offset { IntOffset(cardOffsetTransition.value.roundToInt(), 0) }
        .pointerInput(Unit) {
            detectHorizontalDragGestures(
                // Dragging left expands the card, dragging right collapses it
                onHorizontalDrag = { _: PointerInputChange, dragAmount: Float ->
                    when {
                        // Each drag event is judged by its own delta, so one gesture can fire a
                        // callback many times; deltas such as 3 fire nothing.
                        dragAmount <= -5f -> {
                            onExpand()
                        }
                        dragAmount > 5f -> {
                            onCollapse()
                        }
                        else -> Unit
                    }
                },
            )
        }.withTag("draggable_card")
    ){

        content()

    }

}
