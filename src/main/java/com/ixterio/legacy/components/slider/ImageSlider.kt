/*
 * Shows a list of images in a horizontal pager, where each page index is moved back by startIndex
 * and wrapped with floor modulo so that any page number maps into the list. The caller owns the
 * PagerState and startIndex. The pages and the counter both apply the same offset, so they always
 * agree. Each page draws the async image, which reports clicks with the item and its list index,
 * and puts an optional centered hover icon over it. When the list is null or empty, a fixed
 * drawable takes the place of the whole slider.
 */
package com.ixterio.legacy.components.slider

import androidx.compose.foundation.ExperimentalFoundationApi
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
import com.ixterio.legacy.components.asyncimage.SahiAsyncImage
import com.ixterio.legacy.library.R

@ExperimentalFoundationApi
@Composable
fun ImageSlider(
    data: ImageSliderData,
    modifier: Modifier,
    pagerState: PagerState,
    startIndex: Int,
    clickItem: (ImageSliderItemData, Int) -> Unit
) {
    if (!data.list.isNullOrEmpty()) {
        // This is always above zero here because the list passed the empty check, so floorMod
        // never reaches its zero-divisor branch.
        val sliderCount = data.list.size

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                pageSpacing = 4.dp
            ) { page ->

                // Shift pages right; wrap to 0..sliderCount-1
                val itemIndex = (page - startIndex).floorMod(sliderCount)
                // Example with three items and startIndex 1: page 0 gives (-1).floorMod(3) = 2, so
                // the last item shows, and page 1 gives 0.
                val item = data.list[itemIndex]

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 1) אם יש תמונה – הצג קודם
                    item.imageData?.let { img ->
                        img.modifier =
                            Modifier
                                .fillMaxSize()
                                .clickable { clickItem(item, itemIndex) }

                        // The modifier is written onto the item's image data object before the
                        // call, so the click area fills the whole page.
                        SahiAsyncImage(data = img)

                    }

                    // 2) שכבת hover (אייקון מרכזי וכו')
                    item.hoverData?.let { hover ->
                        hover.centerIcon?.let { res ->
                            Image(
                                painter = painterResource(id = res),
                                contentDescription = null,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.Center)
                            )
                        }
                    }
                }
            }

            // The counter subtracts startIndex from currentPage, the same way the pages do, so
            // it shows the number of the item actually displayed.
            if (data.indicatorVisible) {
                // The first padding keeps the pill away from the slider edge, and the second pads
                // the text inside the dark background. align overrides the outer TopStart
                // alignment.
                Text(
                    text = "${(pagerState.currentPage - startIndex).floorMod(sliderCount) + 1}/$sliderCount",
                    modifier = Modifier
                        .padding(8.dp)
                        .wrapContentSize()
                        .background(
                            color = Color.Black.copy(alpha = 0.65f),
                            shape = RoundedCornerShape(15.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 2.dp)
                        .align(Alignment.BottomCenter),
                    color = Color.White,
                    fontSize = 14.sp
                )
            }


        }

    } else {
        // Uses the caller's modifier, so the placeholder takes up the slider's space.
        Image(
            painter = painterResource(id = R.drawable.x0),
            contentDescription = null,
            modifier = modifier
        )
    }

}

/**
 * Wraps the raw currentPage with no startIndex offset and returns a 1-based number, so currentPage
 * 4 with pageCount 3 gives 2.
 */
fun pageNumber(state: PagerState, pageCount: Int): Int = state.currentPage.floorMod(pageCount) + 1

// Floor modulo; returns the value unchanged when the divisor is 0
fun Int.floorMod(other: Int): Int {
    if (other == 0) return this
    val quotient = this / other
    // Truncating division rounds toward zero, so when the signs differ and the division is not
    // exact, the quotient drops by one. For -7 and 3 the quotient goes from -2 to -3, which gives
    // -7 + 9 = 2.
    return this - (if ((this xor other) < 0 && quotient * other != this) quotient - 1 else quotient) * other
}
