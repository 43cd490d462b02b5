/*
 * Shows a PDF file one page at a time in a dimmed full-screen overlay, with a page counter, a
 * close action, previous and next arrows, and pinch-to-zoom with panning. PdfRendererComp opens
 * the file and keeps the current page index in state. On each recomposition it renders the open
 * page into a bitmap and hands it to ZoomableImage. The zoom and offset states are created here
 * and passed down as state objects, so ZoomableImage updates them from gestures while the arrow
 * handlers reset them before the page index changes.
 */
package com.jalvera.london.ui.buynow.detail.renderercomp

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.london.R
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Draws a 44dp half-transparent black backdrop with a 14dp icon centred on it. The clickable is
 * added after the caller's modifiers, so padding the caller supplies lies outside the tap area.
 */
@Composable
private fun DirectionIcon(iconRes: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier = modifier.clickable(onClick = onClick)) {
        // A 40dp corner radius on a 44dp square exceeds half the side, so the corners clamp and
        // the backdrop draws as a circle.
        Surface(
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.Center),
            shape = RoundedCornerShape(40.dp),
            color = Color.Black.copy(alpha = 0.5f),
        ) {}
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.Center),
        )
    }
}

/**
 * Composes nothing when file is null. It never closes itself and only calls onCloseClicked from
 * the top-bar close row.
 */
@Composable
fun PdfRendererComp(
    file: File?,
    onCloseClicked: () -> Unit,
) {

    file?.let {
        // The descriptor and renderer are remembered per file and closed when they leave
        // composition.
        val fileDescriptor = remember(it) { ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY) }
        // Keyed on the descriptor, so a different file yields a new descriptor and a new renderer.
        val renderer = remember(fileDescriptor) { PdfRenderer(fileDescriptor) }
        // The renderer is closed before the descriptor it reads from.
        DisposableEffect(renderer) {
            onDispose {
                renderer.close()
                fileDescriptor.close()
            }
        }
        val pageIndex = remember { mutableStateOf(0) }

        // Render current page
        val currentPage = remember(renderer, pageIndex.value) { renderer.openPage(pageIndex.value) }
        DisposableEffect(currentPage) {
            // The arrows close the page before changing the index, so it may already be closed.
            onDispose { runCatching { currentPage.close() } }
        }
        // The arrow handlers use this count as their upper bound.
        val listCount = renderer.pageCount
        // The image area takes the full screen width and three quarters of the height, for example
        // 600dp on an 800dp-tall screen.
        val w = LocalConfiguration.current.screenWidthDp
        val h = LocalConfiguration.current.screenHeightDp

        // This is not remembered, so the page is rendered again into a new bitmap whenever this
        // function recomposes. That includes recompositions caused by zoom or offset changes. The
        // bitmap matches the page's reported width and height.
        val bitmap = Bitmap.createBitmap(currentPage.width, currentPage.height, Bitmap.Config.ARGB_8888)
        // With a null clip and null transform, the whole page is scaled to fill the bitmap.
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        // Shared pan/zoom state
        val offsetX = remember { mutableStateOf(0f) }
        val offsetY = remember { mutableStateOf(0f) }
        // A zoom of 1 with zero offsets is the unscaled, centred view that the arrows restore.
        val zoom = remember { mutableStateOf(1f) }

        // The material (not material3) Surface covers the screen with half-transparent black
        // behind the viewer.
        androidx.compose.material.Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black.copy(alpha = 0.5f)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // --- TOP BAR (page number LEFT, Kapat RIGHT) ---
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                ) {
                    // Shows the 1-based page number, so index 0 of a 5-page file reads "1/5".
                    Text(
                        text = "${pageIndex.value + 1}/$listCount",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.align(Alignment.CenterStart)
                    )

                    // The whole row is clickable, so both the label and the X trigger
                    // onCloseClicked.
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable { onCloseClicked() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Kapat",
                            color = Color.White,
                            fontSize = 16.sp,
                            modifier = Modifier.padding(end = 12.dp)
                        )
                        Text(
                            text = "X",
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                // --- PDF AREA + ARROWS OVERLAYING ---
                Box(
                ) {
                    // The same MutableState objects are passed to ZoomableImage, so a reset made
                    // by an arrow here reaches the graphics layer there.
                    ZoomableImage(
                        bitmap = bitmap.asImageBitmap(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(w.dp)
                            .height((h * 3 / 4).dp)
                            .background(Color.White),
                        zoom = zoom,
                        offsetX = offsetX,
                        offsetY = offsetY

                    )

                    // Left arrow (previous page)
                    DirectionIcon(
                        iconRes = R.drawable.ic_previous_page,
                        onClick = {
                            if (pageIndex.value > 0) {
                                // PdfRenderer allows only one open page at a time. The old page
                                // must be closed before the index change makes the remember above
                                // open the next one, or openPage would fail. Zoom and pan are then
                                // reset so the new page starts unscaled.
                                currentPage.close()
                                offsetX.value = 0f
                                offsetY.value = 0f
                                zoom.value = 1f
                                // Changing the index triggers recomposition, and the page remember
                                // re-runs with the new key. The old page's onDispose then meets an
                                // already-closed page, which runCatching absorbs.
                                pageIndex.value--
                            }

                        },
                        modifier = Modifier.padding(start = 10.dp).align(Alignment.CenterStart)
                    )

                    // Right arrow (next page)
                    DirectionIcon(
                        iconRes = R.drawable.ic_next_page,
                        onClick = {
                            if (pageIndex.value < listCount - 1) {
                                // Runs only below the last index, so on a 5-page file a tap at
                                // index 4 does nothing.
                                currentPage.close()
                                offsetX.value = 0f
                                offsetY.value = 0f
                                zoom.value = 1f
                                pageIndex.value++
                            }
                        },
                        modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterEnd)
                    )

                }
            }
        }

    }


}

/**
 * Draws the bitmap and records its laid-out pixel size. It turns pinch and pan gestures into a
 * clamped zoom and clamped offsets, which are applied through graphicsLayer. The layout size stays
 * fixed, so scaled content can draw beyond its bounds.
 */
@Composable
fun ZoomableImage(
    bitmap: ImageBitmap,
    modifier: Modifier,
    zoom: MutableState<Float>,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>
) {
    // Holds the size in pixels. It stays zero until the first layout, during which any pan clamps
    // to 0.
    val size = remember { mutableStateOf(IntSize.Zero) }
    val MIN_ZOOM = 1f
    val MAX_ZOOM = 3f

    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = modifier
            .onSizeChanged { size.value = it }
            .pointerInput(Unit) {
                // Keyed on Unit, so one gesture coroutine lives for the composable's lifetime. It
                // reads the states through .value on every event, so it always sees current
                // values.
                detectTransformGestures { _, pan, gestureZoom, _ ->
                    // Pinch-to-zoom
                    zoom.value = max(MIN_ZOOM, min(zoom.value * gestureZoom, MAX_ZOOM))

                    // Keep the pan inside the area gained by zooming
                    val maxX = size.value.width * (zoom.value - 1) / 2
                    offsetX.value = max(-maxX, min(maxX, offsetX.value + pan.x))

                    // Vertical counterpart of the bound above. After zooming out, a shrunken bound
                    // re-clamps the existing offset only when the next gesture event arrives.
                    val maxY = size.value.height * (zoom.value - 1) / 2
                    offsetY.value = max(-maxY, min(maxY, offsetY.value + pan.y))
                }
            }
            .graphicsLayer(
                scaleX = zoom.value,
                scaleY = zoom.value,
                translationX = offsetX.value,
                translationY = offsetY.value
            )
    )
}
