/*
 * Shows a PDF file one page at a time in a full-screen translucent overlay, with a page counter, a
 * close row and two direction icons. PdfRendererComp opens a read-only descriptor and a
 * PdfRenderer for the file, opens the page at the current index, renders it into a bitmap and
 * passes that bitmap to ZoomableImage together with shared zoom and offset state. The direction
 * handlers close the current page, reset zoom and offsets and move the index, so recomposition
 * opens and renders the new page. DisposableEffects close the page, renderer and descriptor when
 * their keys change or the composable leaves composition.
 */
package com.jalvera.arch.ui.london.ui.common

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.R
import java.io.File

/**
 * The whole box is the click target; a 44dp half-transparent black rounded surface sits behind a
 * 14dp icon, both centered. The default modifier only adds a test tag, and both callers replace it
 * with their own.
 */
@Composable
private fun DirectionIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier.withTestTag("pdf_renderer_direction_icon"),
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Surface(
            modifier = Modifier
                .size(44.dp)
                .align(alignment = Alignment.Center),
            shape = RoundedCornerShape(40.dp),
            color = Color.Black.copy(alpha = 0.5f),
            content = {}
        )
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "pdf_renderer_direction_icon",
            modifier = Modifier
                .size(14.dp)
                .align(alignment = Alignment.Center),
        )
    }
}

/**
 * Renders nothing until a file is given; onCloseClicked is only invoked from the close row and
 * never clears any state here.
 */
@Composable
fun PdfRendererComp(file: File?, onCloseClicked: () -> Unit) {

    // With a null file this returns before anything is opened, so no descriptor or renderer exists
    // to close.
    file ?: return

    // The descriptor and renderer are remembered per file and closed when they leave composition.
    val descriptor = remember(file) { ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) }
    // Keyed on the descriptor, so a new file yields a new descriptor and therefore a new renderer.
    val renderer = remember(descriptor) { PdfRenderer(descriptor) }
    // The renderer is closed before the descriptor it reads from.
    DisposableEffect(renderer) {
        onDispose {
            renderer.close()
            descriptor.close()
        }
    }
    // Zero-based index into the renderer's pages, starting at the first page.
    val pageIndex = remember { mutableStateOf(0) }
    // Keyed on the index, so each index change opens a fresh page. PdfRenderer allows only one
    // open page at a time, which is why the previous page must already be closed when this runs.
    val page = remember(renderer, pageIndex.value) { renderer.openPage(pageIndex.value) }
    DisposableEffect(page) {
        // The direction icons close the page before changing the index, so it may already be closed.
        onDispose { runCatching { page.close() } }
    }
    val pageCount = renderer.pageCount

    /* the screen size is used to size the zoomable image */
    val imageWidth = LocalConfiguration.current.screenWidthDp
    // Both values are in dp, not pixels.
    val imageHeight = LocalConfiguration.current.screenHeightDp

    // The bitmap matches the page size reported by PdfRenderer, for example 612 by 792 for such a
    // page, and with null clip and transform the whole page is drawn into it.
    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

    /* this variables are for the zoomable image */
    val offsetX = remember { mutableStateOf(0f) }
    val offsetY = remember { mutableStateOf(0f) }
    val zoom = remember { mutableStateOf(1f) }

    /* this is the main surface that holds the image and the buttons */
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("pdf_renderer"),
        color = Color.Black.copy(alpha = 0.5f),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .withTestTag("pdf_renderer_column"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                /* this is the box that holds the page count and the close button */
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .withTestTag("pdf_renderer_box"),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Shown one-based, so index 0 of a 5-page file reads "1/5".
                    Text(
                        text = "${pageIndex.value + 1}/$pageCount",
                        modifier = Modifier
                            .align(alignment = Alignment.CenterStart)
                            .withTestTag("pdf_renderer_text"),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    /* this is the row that holds "close" (kapat) text and close button */
                    Row(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterEnd)
                            .clickable { onCloseClicked() }
                            .withTestTag("pdf_renderer_row"),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The clickable Row carries the close action, so tapping either text calls
                        // onCloseClicked.
                        Text(
                            text = "Kapat",
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .withTestTag("pdf_renderer_close_x"),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                        Text(
                            text = "X",
                            modifier = Modifier
                                .withTestTag("pdf_renderer_close_x"),
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // Overlays the two direction icons on the image, one aligned to each side.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // Height is three quarters of the screen height with integer division, so
                    // 800dp gives 600dp and 801dp also gives 600dp.
                    ZoomableImage(
                        bitmap.asImageBitmap(),
                        Modifier
                            .align(alignment = Alignment.Center)
                            .width(imageWidth.dp)
                            .height((imageHeight * 3 / 4).dp)
                            .background(Color.White)
                            .withTestTag("pdf_renderer_zoomable_image"),
                        zoom,
                        offsetX,
                        offsetY
                    )
                    DirectionIcon(
                        iconRes = R.drawable.Q,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .align(alignment = Alignment.CenterStart)
                            .withTestTag("pdf_renderer_prev_icon")
                    ) {
                        // On the first page the tap does nothing and the current page stays open.
                        if (pageIndex.value > 0) {
                            // Closing here, before the index changes, is needed because the page
                            // effect's onDispose runs only after recomposition has already called
                            // openPage for the new index.
                            page.close()
                            // Offsets and zoom go back to their initial values so the new page
                            // starts unpanned at scale 1.
                            offsetX.value = 0f
                            offsetY.value = 0f
                            zoom.value = 1f
                            pageIndex.value -= 1
                        }
                    }
                    DirectionIcon(
                        iconRes = R.drawable.P,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .align(alignment = Alignment.CenterEnd)
                            .withTestTag("pdf_renderer_next_icon")
                    ) {
                        // The last valid index is pageCount - 1; with 5 pages, a tap at index 4 is
                        // ignored.
                        if (pageIndex.value < pageCount - 1) {
                            page.close()
                            offsetX.value = 0f
                            offsetY.value = 0f
                            zoom.value = 1f
                            pageIndex.value += 1
                        }
                    }
                }
            }
        }
    )
}
