/*
 * Shows a list of image URLs full screen, one image per page, in a horizontal pager. The pager
 * loops by mapping 1000 virtual pages onto the list with floor modulo. The launcher passes the
 * URLs and a starting index through newIntent. onCreate builds pagerState inside setContent, and
 * ImageViewerScreen and finishWithResult then read it. Each page keeps its own zoom and pan state,
 * driven by pinch, pan and double-tap gestures. One shared flag turns pager swiping off while a
 * zoomed image can still move sideways. Closing by the text, the icon or back returns the list
 * index of the shown image as the result.
 */
package com.jalvera.arch.ui.london.ui.common.imageviewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.jalvera.arch.ui.london.ui.customviews.image.AsyncImage
import com.jalvera.arch.ui.london.util.floorMod
import com.jalvera.common.components.R
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.theme.SahiTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class ImageViewerActivity : Hilt_ImageViewerActivity() {

    companion object {

        private const val ARG_IMAGE_URL_LIST = "imageUrlList"
        /**
         * The same key carries the starting index in and carries the final index back out in the
         * result intent.
         */
        private const val ARG_IMAGE_LIST_CURRENT_INDEX = "imageListCurrentIndex"

        /**
         * Builds the launch intent, copying the list into an ArrayList because the string-list
         * extra takes that type.
         */
        fun newIntent(
            context: Context?,
            currentIndex: Int?,
            imageUrlList: List<String>?,
        ) =
            Intent(context, ImageViewerActivity::class.java)
                .putExtra(ARG_IMAGE_LIST_CURRENT_INDEX, currentIndex)
                .putStringArrayListExtra(ARG_IMAGE_URL_LIST, imageUrlList?.let { ArrayList(it) })
    }

    /**
     * Assigned on every composition inside setContent in onCreate. Reading it before the first
     * composition throws, so both ImageViewerScreen and finishWithResult depend on that order.
     */
    lateinit var pagerState: PagerState

    private val imageUrlList: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra(ARG_IMAGE_URL_LIST)
    }

    /**
     * Falls back to 0 when the launcher supplied no index.
     */
    private val currentIndex: Int by lazy {
        intent.getIntExtra(ARG_IMAGE_LIST_CURRENT_INDEX, 0)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ImageViewerScreen(imageUrlList: ArrayList<String>?) {

        // Worked example with three images: 500 floorMod 3 is 2, so startIndex is 498. That is a
        // multiple of the list size near the middle of the 1000 pages, so pager page 498 maps to
        // image 0, page 499 to image 1 and page 500 to image 2.
        val startOffset = 500
        val pageCount = imageUrlList?.size ?: 0
        val startIndex = startOffset - startOffset.floorMod(pageCount)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .withTestTag("image_viewer_screen"),
            contentAlignment = Alignment.TopStart
        ) {

            //TOP BAR
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(1f)
                    .padding(start = 16.dp, end = 20.dp, bottom = 0.dp, top = 20.dp)
                    .withTestTag("image_viewer_screen_top_bar"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Shows a one-based position over the total. Because startIndex is a multiple of
                // the size, page 499 of three images reads 2/3, which matches the page-to-image
                // mapping used for the image itself.
                Text(
                    text = "${pagerState.currentPage.floorMod(imageUrlList?.size ?: 1) + 1}/${imageUrlList?.size}",
                    color = Color.White,
                    fontSize = 12.sp
                )

                // Takes up the free width so the close text and icon sit at the right end of the
                // bar.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = "Kapat",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .clickable {
                            finishWithResult()
                        }
                        .withTestTag("image_viewer_screen_close_button"),
                    color = Color.White,
                    fontSize = 12.sp
                )

                Icon(
                    painter = painterResource(id = R.drawable.Z),
                    contentDescription = "Kapat",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            finishWithResult()
                        }
                        .withTestTag("image_viewer_screen_close_icon"),
                    tint = Color.White
                )


            }

            // Created outside the page content, so all pages share this one flag. The gesture
            // handler and the double-tap of whichever page is being touched set it.
            val userScrollEnabled = remember { mutableStateOf(true) }

            // The page count comes from pagerState, which fixes it at 1000. Starting near page 500
            // leaves room to swipe about 500 pages in either direction.
            HorizontalPager(
                modifier = Modifier
                    .align(Alignment.Center)
                    .withTestTag("image_viewer_screen_pager"),
                userScrollEnabled = userScrollEnabled.value,
                state = pagerState,
            ) { page ->
                val currentPage = (page - startIndex).floorMod(pageCount)
                // Pinch To Zoom
                val scale = remember { mutableStateOf(1f) }
                // The drawn scale is kept between 1 and 3 and animated. The raw scale.value is
                // capped at 3 and may drop below 1 for a moment while a pinch is under way.
                val scaleAnimate by animateFloatAsState(
                    targetValue = max(1f, min(3f, scale.value)),
                )


                // Pan Over Zoomed Image
                val rotationState = remember { mutableStateOf(1f) }
                // Pan offsets in pixels. They are reset to 1f rather than 0 whenever the image
                // returns to its unzoomed state.
                val offsetX = remember { mutableStateOf(1f) }
                val offsetY = remember { mutableStateOf(1f) }

                // Rotation is tracked by the gesture handler but not applied to the image
                val isRotation = false

                // Getting Screen Size For Desired Movement Gesture
                val screenWidth =
                    with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }

                // Paired with a null indication so that taps show no ripple.
                val interactionSource = remember { MutableInteractionSource() }

                Box(
                    modifier = Modifier
                        .clip(RectangleShape)
                        .background(Color.Transparent)
                        .combinedClickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {

                            },
                            onDoubleClick = {
                                if (scale.value >= 2f) {
                                    // At 2x or more, a double tap restores the unzoomed state and
                                    // hands swiping back to the pager. Below 2x it zooms to 3x and
                                    // leaves the scroll flag as it is.
                                    scale.value = 1f
                                    offsetX.value = 1f
                                    offsetY.value = 1f

                                    userScrollEnabled.value = true
                                } else
                                    scale.value = 3f
                            }
                        )
                        .pointerInput(Unit) {
                            /**
                             * This Block used for Detecting Gesture
                             * */
                            forEachGesture {
                                awaitPointerEventScope {
                                    // Waits for the first finger to touch down before reading move
                                    // events.
                                    awaitFirstDown()
                                    // Handles each event of one gesture until every pointer has
                                    // lifted.
                                    do {
                                        val event = awaitPointerEvent()
                                        val zoom = event.calculateZoom()
                                        // Zoom is the spread ratio of this event against the
                                        // previous one, so multiplying accumulates it. The cap of
                                        // 3 matches the drawn range.
                                        scale.value = min(3f, scale.value * zoom)
                                        val offset = event.calculatePan()

                                        // Pinching back to 1x or below snaps the image to unzoomed
                                        // and lets the pager swipe again.
                                        if (scale.value <= 1) {
                                            offsetX.value = 1f
                                            offsetY.value = 1f
                                            scale.value = 1f
                                            userScrollEnabled.value = true
                                        } else {
                                            offsetX.value += offset.x
                                            offsetY.value += offset.y

                                            // Only a widening pinch takes swiping away from the
                                            // pager. A plain pan while zoomed leaves the flag to
                                            // the edge check below.
                                            if (zoom > 1) {
                                                userScrollEnabled.value = false
                                                rotationState.value += event.calculateRotation()
                                            }

                                            val offsetXAbs = abs(offsetX.value)
                                            // Uses the animated scale, so while the zoom animates
                                            // the limit trails the raw scale.value.
                                            val limit = (screenWidth * scaleAnimate)
                                            // Worked example: a 1000 px screen at scale 2 gives a
                                            // limit of 2000, so the image overhangs by 1000 px, or
                                            // 500 per side. With offsetX at 600, maxX is 1000 -
                                            // 1200 = -200.
                                            val maxX = ((limit - screenWidth) - (2 * offsetXAbs))

                                            // The pager gets swiping back only once the image edge
                                            // reaches the side of the screen, so any further drag
                                            // turns the page.
                                            userScrollEnabled.value = maxX <= 0
                                            if (maxX < 0) {
                                                // Clamps offsetX to half the overhang while keeping
                                                // the drag's sign, giving 500 or -500 in the example
                                                // above.
                                                offsetX.value = Math.copySign(
                                                    (limit - screenWidth) / 2,
                                                    offsetX.value
                                                )

                                                // Undoes this event's vertical pan when the drag has
                                                // a horizontal part, so a sideways swipe at the edge
                                                // does not shift the image up or down.
                                                if (offset.x != 0f)
                                                    offsetY.value -= offset.y
                                            }
                                        }
                                    } while (event.changes.any { it.pressed })
                                }
                            }
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // currentPage is the list index for this pager page. getOrNull yields null for
                    // an index outside the list.
                    AsyncImage(
                        url = imageUrlList?.getOrNull(currentPage),
                        modifier = Modifier
                            .withTestTag("image_viewer_screen_image_$currentPage")
                            .align(Alignment.Center)
                            .graphicsLayer {
                                // Draws with the clamped, animated scale rather than the raw
                                // scale.value.
                                scaleX = scaleAnimate
                                scaleY = scaleAnimate

                                if (isRotation) {
                                    rotationZ = rotationState.value
                                }

                                // The offsets accumulated by the gesture handler shift the scaled
                                // image in pixels.
                                translationX = offsetX.value
                                translationY = offsetY.value
                            }
                    )
                }
            }
        }
    }

    /**
     * Back returns the current index, just like the close controls, instead of cancelling.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    private fun finishWithResult() {
        val intent = Intent()
        val currentPage = pagerState.currentPage
        // For a positive size, Kotlin's mod gives a non-negative result, so page 499 of three
        // images yields 1. A null list falls back to a size of 1, which gives index 0.
        val index = currentPage.mod(imageUrlList?.size ?: 1)
        setResult(Activity.RESULT_OK, intent.putExtra(ARG_IMAGE_LIST_CURRENT_INDEX, index))
        finish()
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Three images with currentIndex 1 give 500 - 2 + 1 = 499, which maps to image 1.
            // rememberPagerState returns the same state on recomposition, so initialPage applies
            // only when that state is first created.
            pagerState = rememberPagerState(
                initialPage = 500 - 500.floorMod(imageUrlList?.size ?: 1) + currentIndex,
                pageCount = { 1000 })

            SahiTheme {
                ImageViewerScreen(imageUrlList = imageUrlList)
            }
        }
    }
}
