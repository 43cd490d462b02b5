/*
 * A pointer-input loop that, for each gesture, waits for a first press (even one another handler
 * already consumed), then reads events until every pointer is up or another handler consumes a
 * change. Each event that moves anything is reported with its centroid, pan, zoom, rotation and
 * pressed-pointer count, and its moved changes are then consumed.
 */
package com.jalvera.vehiclevirtualtour.preview

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged

/**
 * Like detectTransformGestures, and also hands over how many pointers are down, so a caller can
 * give one, two and three fingers different meanings.
 */
suspend fun PointerInputScope.detectTransformGesturesWithCount(
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float, pointerCount: Int) -> Unit
) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            // A change consumed elsewhere cancels this gesture: no callback for this event, and
            // the loop ends.
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val rotationChange = event.calculateRotation()
                val panChange = event.calculatePan()
                // An event with zoom 1, rotation 0 and no pan is skipped, so the callback fires
                // only on movement.
                if (zoomChange != 1f || rotationChange != 0f || panChange != Offset.Zero) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    // Counts pressed changes of this event; two fingers down with one lifting in
                    // this event gives 1.
                    onGesture(centroid, panChange, zoomChange, rotationChange, event.changes.count { it.pressed })
                    // Consuming the moved changes keeps other detectors from acting on the same
                    // movement.
                    event.changes.forEach {
                        if (it.positionChanged()) it.consume()
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}
