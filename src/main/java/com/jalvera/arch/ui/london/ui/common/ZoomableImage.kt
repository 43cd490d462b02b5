/*
 * Draws a bitmap that the user can pinch to zoom and drag to pan. The zoom and offsets live in
 * caller-owned state, so they outlast this composable and can be read or reset from outside. The
 * measured size feeds the gesture handler, which writes the clamped values, and graphicsLayer
 * applies them.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

import com.jalvera.common.extensions.testTag

@Composable
fun ZoomableImage(
    bitmap: ImageBitmap,
    modifier: Modifier,
    zoom: MutableState<Float>,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>,
) {
    // Starts at zero, so before the first layout every pan clamp limit is 0 and the image cannot
    // move.
    val size = remember { mutableStateOf(IntSize.Zero) }
    val onSizeChanged = remember<(IntSize) -> Unit> {
        {
            size.value = it
        }
    }
    // Keyed on the three state holders so that passing different state objects yields a new
    // handler lambda.
    val gesture = remember<suspend PointerInputScope.() -> Unit>(zoom, offsetX, offsetY) {
        {
            detectTransformGestures(
                onGesture = { _, pan, gestureZoom, _ ->
                    (zoom.value * gestureZoom).let {
                        // The zoom is the product of the current and gesture factors, clamped: 2.5
                        // × 1.5 = 3.75 becomes 3.
                        zoom.value = it.coerceIn(1f, 3f)
                    }

                    // Limit the pan so the scaled image cannot be dragged past its own edges
                    with(size.value) {
                        (width.toFloat().times(zoom.value - 1) / 2).let {
                            // The limit is half the extra width: with width 400 and zoom 2 it is
                            // 200, so offsetX stays in [-200, 200]; at zoom 1 it is 0.
                            offsetX.value = (offsetX.value + pan.x).coerceIn(-it, it)
                        }
                        (height.toFloat().times(zoom.value - 1) / 2).let {
                            offsetY.value = (offsetY.value + pan.y).coerceIn(-it, it)
                        }
                    }
                }
            )
        }
    }

    // The content description reuses the test tag string.
    Image(
        bitmap = bitmap,
        contentDescription = ZoomableImageTestTags.ZOOMABLE_IMAGE,
        modifier = modifier
            .onSizeChanged(onSizeChanged)
            .pointerInput(Unit, gesture)
            .graphicsLayer(
                scaleX = zoom.value,
                scaleY = zoom.value,
                translationX = offsetX.value,
                translationY = offsetY.value,
            )
            .testTag(ZoomableImageTestTags.ZOOMABLE_IMAGE)
    )
}
