/*
 * Loads each image path into a Coil painter and shows one image at a time, which the user can
 * swipe through, zoom and pan. VVTPreview builds one request per path, and all of them report to
 * the same listener logic. That logic calls onStart once and, after every request has finished,
 * sends either the first error or success through dispatchLoadResult. VVTPreviewView keeps the
 * current index, scale and offset in remembered state and changes them from tap and multi-pointer
 * gestures. The graphics layer then applies the scale and offset to the drawn image.
 */
package com.jalvera.vehiclevirtualtour.preview.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import com.jalvera.vehiclevirtualtour.preview.detectTransformGesturesWithCount
import kotlin.math.abs

@Composable
fun VVTPreview(
    modifier: Modifier = Modifier,
    imageFilePaths: List<String>,
    sensitivityLevel: Int = 6,
    contentScale: ContentScale = ContentScale.Fit,
    listener: VVTPreviewStateListener? = null,
    zoomEnabled: Boolean = true,
    touchMove: Boolean = false
) {
    val context = LocalContext.current
    // errorList and started are plain locals, not remembered, so they are created anew on each
    // recomposition. Each finished request appends one entry, null for success, so the list size
    // counts completed loads.
    val errorList = mutableListOf<Throwable?>()
    var started = false

    val imageList = imageFilePaths.map { imageUrl ->
        val request =
            ImageRequest.Builder(context).data(imageUrl).size(Size.ORIGINAL)
                .listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        // The guard makes sure onStart reaches the listener only for the first
                        // request that starts within this composition.
                        if (!started) {
                            started = true
                            listener?.onStart()
                        }
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        errorList.add(result.throwable)
                        dispatchLoadResult(listener, errorList, imageFilePaths.size)
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        errorList.add(null)
                        dispatchLoadResult(listener, errorList, imageFilePaths.size)
                    }
                }).build()
        // Painters are produced in the same order as imageFilePaths, so an index into imageList
        // refers to the matching path.
        rememberAsyncImagePainter(request)
    }
    VVTPreviewView(
        modifier,
        imageList,
        sensitivityLevel,
        contentScale,
        zoomEnabled = zoomEnabled,
        touchMove = touchMove
    )
}

@Composable
fun VVTPreviewView(
    modifier: Modifier,
    imageList: List<Painter>,
    sensitivityLevel: Int,
    contentScale: ContentScale,
    zoomEnabled: Boolean,
    touchMove: Boolean
) {
    val currentIndex = remember { mutableIntStateOf(0) }
    val scale = remember { mutableFloatStateOf(1f) }
    var zoomLast by remember { mutableFloatStateOf(1f) }
    // This works as a cooldown. A swipe sets it to sensitivityLevel, and each later one-pointer
    // event decrements it. With level 6, the next six events are ignored before another swipe can
    // change the image.
    var sensitivity by remember { mutableIntStateOf(0) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // With no images nothing is drawn, and this check also keeps the modulo by imageList.size
    // below from dividing by zero.
    if (imageList.isEmpty()) return
    // coerceIn keeps a stored index valid if the list has become shorter since it was set.
    Image(painter = imageList[currentIndex.intValue.coerceIn(0, imageList.lastIndex)], contentDescription = null, modifier = modifier
        .graphicsLayer(
            scaleX = scale.floatValue,
            scaleY = scale.floatValue,
            translationX = offset.x,
            translationY = offset.y
        )
        .pointerInput(zoomEnabled) {
            detectTapGestures(onDoubleTap = {
                offset = Offset.Zero
                if (zoomEnabled) {
                    // Any scale other than exactly 1, such as 3.5 after a pinch, goes back to 1.
                    scale.floatValue = if (scale.floatValue == 1f) 2f else 1f
                }
            })
        }
        .pointerInput(imageList.size, zoomEnabled, touchMove) {
            // Three pointers pan the zoomed image, two pointers zoom, one pointer swipes through the images
            detectTransformGesturesWithCount { _, pan, zoom, _, pointerCount ->
                when {
                    pointerCount == 3 && touchMove -> {
                        // The bound is how far the scaled image overhangs each side. At width 1000
                        // and scale 2 it is 1000*1/2 = 500; at scale 1 it is 0, so panning does
                        // nothing.
                        val maxX = (size.width * (scale.floatValue - 1)) / 2
                        val maxY = (size.height * (scale.floatValue - 1)) / 2
                        offset = Offset(
                            (offset.x + scale.floatValue * pan.x).coerceIn(-maxX, maxX),
                            (offset.y + scale.floatValue * pan.y).coerceIn(-maxY, maxY)
                        )
                    }

                    // This skips events whose zoom factor equals the last one applied. zoomLast
                    // only changes when zoom is enabled.
                    pointerCount == 2 && zoomLast != zoom -> {
                        if (zoomEnabled) {
                            scale.floatValue *= zoom
                            // For example, scale 4 times zoom 1.5 gives 6, which is clamped to 5.
                            // The offset is then re-clamped so that zooming out never leaves it
                            // beyond the smaller bounds.
                            scale.floatValue = scale.floatValue.coerceIn(1f, 5f)
                            val maxX = (size.width * (scale.floatValue - 1)) / 2
                            val maxY = (size.height * (scale.floatValue - 1)) / 2
                            offset = Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
                            zoomLast = zoom
                        }
                    }

                    pointerCount == 1 -> {
                        if (abs(pan.x) > abs(pan.y) && sensitivity == 0) {
                            sensitivity += sensitivityLevel
                            // A positive pan.x moves forward with wrap-around. With 4 images,
                            // index 3 goes to 0, and going back from 0 gives (0-1+4)%4 = 3.
                            currentIndex.intValue = if (pan.x > 0) {
                                (currentIndex.intValue + 1) % imageList.size
                            } else {
                                (currentIndex.intValue - 1 + imageList.size) % imageList.size
                            }
                        } else if (sensitivity > 0) sensitivity -= 1
                    }
                }
            }
        }, contentScale = contentScale)
}

private fun dispatchLoadResult(
    listener: VVTPreviewStateListener?, errorList: MutableList<Throwable?>, size: Int
) {
    // Results are reported only once the count of entries equals the number of paths. The first
    // non-null throwable goes to onError; otherwise onSuccess is called.
    if (errorList.size == size) {
        val hasError = errorList.firstOrNull { it != null }
        if (hasError != null) {
            listener?.onError(hasError)
        } else {
            listener?.onSuccess()
        }
    }
}
