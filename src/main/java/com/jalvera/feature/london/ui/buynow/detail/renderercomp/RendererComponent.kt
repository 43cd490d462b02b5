/*
 * Shows a PDF file one page at a time in a dimmed full-screen overlay, with a page counter, a
 * close control, previous and next buttons, and pinch-zoom with panning. PdfRendererComp opens the
 * file read-only, opens the page at the current index and renders it into a bitmap, which it hands
 * to ZoomableImage. The zoom and pan state belongs to PdfRendererComp, but ZoomableImage's gesture
 * handler changes it. The page-change handlers set it back to identity before moving the index, so
 * every page first appears unzoomed and centred. DirectionIcon is the round button used for both
 * directions.
 */
package com.jalvera.feature.london.ui.buynow.detail.renderercomp

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.annotation.DrawableRes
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Draws a 44dp translucent black circle with a 14dp icon centred on it, and the whole box handles
 * clicks; a caller that passes its own modifier replaces the default test tag.
 */
@Composable
fun DirectionIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier.withTestTag("pdf_renderer_direction_icon"),
    onClick: () -> Unit
) {
    Box(modifier = modifier.clickable { onClick() }, contentAlignment = Alignment.TopStart) {
        // The Surface has no content and only paints the circle; a 40dp corner radius on a 44dp
        // square rounds it fully.
        Surface(
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.Center),
            shape = RoundedCornerShape(40.dp),
            color = Color.Black.copy(alpha = 0.5f)
        ) {}
        // Declared after the Surface, so the Box draws the icon on top of the circle.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "pdf_renderer_direction_icon",
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun PdfRendererComp(
    file: File?,
    onCloseClicked: () -> Unit
) {
    // With no file, nothing is composed and no descriptor or renderer is opened.
    file ?: return
    // The descriptor and renderer are remembered per file and closed when they leave composition.
    val fileDescriptor = remember(file) { ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) }
    // Keyed on the descriptor, so a new file yields a new descriptor and then a new renderer.
    val renderer = remember(fileDescriptor) { PdfRenderer(fileDescriptor) }
    // The renderer is closed before the descriptor it reads from.
    DisposableEffect(renderer) {
        onDispose {
            renderer.close()
            fileDescriptor.close()
        }
    }
    // Not keyed on the file, so the index starts at 0 only when this composable first enters
    // composition.
    var currentPageIndex by remember { mutableIntStateOf(0) }
    // The page is opened once per index and closed when it leaves composition.
    val currentPage = remember(renderer, currentPageIndex) { renderer.openPage(currentPageIndex) }
    DisposableEffect(currentPage) {
        // The direction icons close the page before changing the index, so it may already be closed.
        onDispose { runCatching { currentPage.close() } }
    }
    // Used for the counter text and as the upper bound for the next button.
    val pageCount = renderer.pageCount
    // Screen size in dp sizes the image area below.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val screenHeight = LocalConfiguration.current.screenHeightDp

    // The bitmap matches the page's own width and height, and with no clip or transform the whole
    // page fills it; this runs on every composition of this function.
    val bitmap = Bitmap.createBitmap(currentPage.width, currentPage.height, Bitmap.Config.ARGB_8888)
    currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    // These are held here rather than inside ZoomableImage so that the page-change handlers can
    // reset them.
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    val zoom = remember { mutableFloatStateOf(1f) }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("pdf_renderer"),
        color = Color.Black.copy(alpha = 0.5f)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("pdf_renderer_column"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .withTestTag("pdf_renderer_box"),
                contentAlignment = Alignment.TopStart
            ) {
                // Shows a 1-based position, for example index 0 of a 5-page file as "1/5".
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .withTestTag("pdf_renderer_text"),
                    text = "${currentPageIndex + 1}/${pageCount}",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // The whole row, both texts included, triggers onCloseClicked.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { onCloseClicked() }
                        .withTestTag("pdf_renderer_row"),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .withTestTag("pdf_renderer_close_x"),
                        text = "Kapat",
                        color = Color.White,
                        fontSize = 16.sp
                    )
                    Text(
                        modifier = Modifier
                            .withTestTag("pdf_renderer_close_x"),
                        text = "X",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Box(contentAlignment = Alignment.TopStart) {
                // The image spans the screen width and three quarters of the screen height using
                // integer division, for example a height of 801 gives 2403 / 4 = 600dp.
                ZoomableImage(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(screenWidth.dp)
                        .height((screenHeight * 3 / 4).dp)
                        .background(Color.White)
                        .withTestTag("pdf_renderer_zoomable_image"),
                    bitmap = bitmap.asImageBitmap(),
                    zoom = zoom,
                    offsetX = offsetX,
                    offsetY = offsetY
                )
                DirectionIcon(
                    iconRes = R.drawable.N,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterStart)
                        .withTestTag("pdf_renderer_prev_icon")
                ) {
                    // On the first page the tap does nothing. Otherwise the page is closed, and
                    // zoom and offsets return to 1 and 0 before the index drops, which makes the
                    // remember block open the previous page.
                    if (currentPageIndex > 0) {
                        currentPage.close()
                        offsetX.value = 0f
                        offsetY.value = 0f
                        zoom.value = 1f
                        currentPageIndex--
                    }
                }
                DirectionIcon(
                    iconRes = R.drawable.G,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .align(Alignment.CenterEnd)
                        .withTestTag("pdf_renderer_next_icon")
                ) {
                    // The last valid index is pageCount - 1, so with 5 pages the button stops at
                    // index 4; a count of 0 gives -1 and the index never moves.
                    if (currentPageIndex < pageCount - 1) {
                        currentPage.close()
                        offsetX.value = 0f
                        offsetY.value = 0f
                        zoom.value = 1f
                        currentPageIndex++
                    }
                }

            }
        }
    }
}

/**
 * Draws the bitmap scaled and translated from the caller's zoom and offset state, and updates that
 * state from pinch and drag gestures; the measured size from onSizeChanged bounds the panning.
 */
@Composable
fun ZoomableImage(
    bitmap: ImageBitmap,
    modifier: Modifier,
    zoom: MutableState<Float>,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>,
) {
    // Stays Zero until the first layout, so until then both pan bounds are 0 and any drag is
    // clamped to no movement.
    val size = remember { mutableStateOf(IntSize.Zero) }
    Image(
        modifier = modifier
            .onSizeChanged { size.value = it }
            .pointerInput(Unit) {
                // The detector is keyed on Unit and never restarts, but it reads every state
                // through .value on each event, so it always sees current values. Zoom is clamped
                // to 1..3, for example 2.5 × 1.5 = 3.75 becomes 3, and 1 × 0.8 becomes 1.
                detectTransformGestures { _, pan, zoomChange, _ ->
                    zoom.value = max(1f, min(zoom.value * zoomChange, 3f))
                    // Keep the panned image within the bounds of its zoomed size
                    val maxX = (size.value.width * (zoom.value - 1)) / 2
                    // graphicsLayer scales about the centre, so half of the extra width lies on
                    // each side. For example, a width of 1000px at zoom 2 gives offsets in
                    // -500..500, and at zoom 1 the range collapses to 0.
                    val minX = -maxX
                    offsetX.value = max(minX, min(maxX, offsetX.value + pan.x))
                    // The vertical bound follows the same rule, using the measured height.
                    val maxY = (size.value.height * (zoom.value - 1)) / 2
                    val minY = -maxY
                    offsetY.value = max(minY, min(maxY, offsetY.value + pan.y))
                }
            }
            .graphicsLayer(
                scaleX = zoom.value,
                scaleY = zoom.value,
                translationX = offsetX.value,
                translationY = offsetY.value
            ),
        bitmap = bitmap,
        contentDescription = null
    )
}
