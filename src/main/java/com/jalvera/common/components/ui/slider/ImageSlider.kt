/*
 * Shows a list of images in a horizontal pager whose pages can run past the end of the list, and
 * maps each page back to an image with floorMod after subtracting pageOffset. A null or empty list
 * shows one error drawable instead. Each image reports taps with its item and wrapped index, and
 * may have a centered icon drawn on top. An optional "n/size" label follows pagerState.currentPage
 * with the same shift.
 */
package com.jalvera.common.components.ui.slider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.R
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage

@Composable
fun ImageSlider(
    data: ImageSliderData,
    modifier: Modifier,
    pagerState: PagerState,
    pageOffset: Int,
    clickItem: (item: ImageSliderItemData, position: Int) -> Unit,
) {
    val images = data.list

    if (images.isNullOrEmpty()) {
        // Show error image if no images are available
        Image(
            modifier = modifier,
            painter = painterResource(id = R.drawable.ic_image_error),
            contentDescription = null,
        )
    } else {
        // Display images in HorizontalPager
        Box(modifier = modifier) {
            // With pageOffset 1 and 3 images, page 0 gives floorMod(-1, 3) = 2, the last image,
            // and page 4 gives 0, the first.
            HorizontalPager(
                state = pagerState,
                pageSpacing = 4.dp,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                val actualIndex = floorMod(page - pageOffset, images.size)

                Box(modifier = Modifier.fillMaxSize()) {
                    val item = images[actualIndex]

                    // The clickable modifier is written onto the item's own image data before
                    // SahiAsyncImage gets it, so a tap passes the list index, not the page number.
                    item.imageData?.apply {
                        this.modifier = Modifier.fillMaxSize().clickable { clickItem(item, actualIndex) }

                        SahiAsyncImage(data = this)
                    }
                    // This is drawn after the image in the same Box, so the icon sits on top of
                    // it, and a null centerIcon draws nothing.
                    item.pageHoverData?.apply {
                        centerIcon?.let {
                            Image(
                                painter = painterResource(id = it),
                                contentDescription = null,
                                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                            )
                        }
                    }
                }
            }
            // Page indicator
            if (data.indicatorVisible) {
                // images.size is never zero here, because the empty case is handled above. Like
                // the pages, the label subtracts pageOffset from the current page.
                val currentPage =
                    "${floorMod(pagerState.currentPage - pageOffset, images.size) + 1}/${images.size}"

                // The first padding spaces the label from the pager's edge, and the second pads
                // the text inside the dark rounded background.
                Text(
                    currentPage,
                    modifier =
                    Modifier
                        .padding(8.dp)
                        .wrapContentSize()
                        .background(
                            Color.Black.copy(alpha = 0.65f),
                            RoundedCornerShape(15.dp),
                        )
                        .padding(
                            start = 10.dp,
                            top = 2.dp,
                            end = 10.dp,
                            bottom = 2.dp,
                        )
                        .align(Alignment.BottomCenter),
                    color = Color.White,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

// Returns x unchanged when y is zero.
fun floorMod(x: Int, y: Int): Int {
    if (y == 0) return x
    val mod = x % y
    // Kotlin's % keeps the sign of x, so a remainder opposite in sign to y gets y added, and
    // floorMod(-1, 3) turns -1 into 2.
    return if ((mod xor y) < 0 && mod != 0) mod + y else mod
}

/**
 * This gives a 1-based position from the current page alone, so page 7 with 3 images gives 1 + 1 =
 * 2.
 */
fun labelCurrentPage(state: PagerState, imageCount: Int): Int =
    floorMod(state.currentPage, imageCount) + 1

// The image shown at a page of the endless pager, by its names on the screens.
fun logicalIndex(index: Int, count: Int): Int = floorMod(index, count)

fun realPageIndex(page: Int, count: Int): Int = floorMod(page, count)

fun wrapIndex(page: Int, count: Int): Int = floorMod(page, count)
