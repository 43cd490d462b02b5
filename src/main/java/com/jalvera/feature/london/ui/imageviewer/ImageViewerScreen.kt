/*
 * Shows a full-screen pager of remote images on black, with a page counter and close controls on
 * top and pinch, pan and double-tap zoom on each page. The pager's page numbers wrap onto the
 * image list by taking the page modulo the image count. The system back press, the close text and
 * the close icon all end the same way: they call onScreenResult with the current page reduced
 * modulo the image count. Each page keeps its own scale, offset and rotation state and feeds it
 * into the image's graphics layer. A shared scrollEnabled flag lets a zoom gesture stop the pager
 * from swiping. The image list must not be empty, since each index reduction divides by its size.
 */
package com.jalvera.feature.london.ui.imageviewer

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.floorMod
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.ixterio.theme.SColor
import kotlin.math.max
import kotlin.math.min

@Composable
internal fun ImageViewerScreen(
    onScreenResult: (Int) -> Unit,
    model: ImageViewerViewModel = hiltViewModel()
) {
    // The pager has 1000 pages over a shorter list, so swiping keeps cycling through the images;
    // it starts at the view model's initialIndex.
    val pagerState =
        rememberPagerState(initialPage = model.initialIndex, pageCount = { 1000 })
    // Keyed on its three inputs, the callback handed to BackHandler is rebuilt only when one of
    // them changes. It reads currentPage at the moment of the press, so a back press on page 7 of
    // 3 images reports 7.mod(3) = 1.
    val onBackPressed = remember(onScreenResult, pagerState, model) {
        {
            onScreenResult(pagerState.wrappedIndex(model.images.size))
        }
    }
    BackHandler(enabled = true, onBack = onBackPressed)
    // The content gets its view model through hiltViewModel() again rather than as an argument;
    // within the same ViewModelStoreOwner that resolves to the same instance.
    ImageViewerScreenContent(pagerState, onScreenResult)
}

@Composable
private fun ImageViewerScreenContent(
    pagerState: PagerState,
    onScreenResult: (Int) -> Unit,
    model: ImageViewerViewModel = hiltViewModel()
) {
    val legacyAppBridgeProvider = LocalLegacyAppBridge.current
    // This flag is shared by every page: a gesture on any page writes it, and HorizontalPager
    // reads it as userScrollEnabled.
    val scrollEnabled = remember { mutableStateOf(true) }
    // Both click handlers report the same wrapped index as the back press.
    fun onTextClick() = run {
        onScreenResult(pagerState.wrappedIndex(model.images.size))
    }
    fun onIconClick() = run {
        onScreenResult(pagerState.wrappedIndex(model.images.size))
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Displays a 1-based position by adding MIN_TOUCH (1). With 3 images on page 4,
            // floorMod gives 1, so the counter reads "2/3".
            Text(
                text = "${floorMod(pagerState.currentPage, model.images.size) + MIN_TOUCH}/${model.images.size}",
                fontSize = 12.sp,
                color = Color.White
            )
            // A weight of 1f (MIN_SCALE) fills the free width, which pushes the close text and
            // icon to the end of the row.
            Spacer(modifier = Modifier.weight(MIN_SCALE))
            Text(
                text = stringResource(com.jalvera.common.feature.R.string.close),
                modifier = Modifier
                    .padding(end = 10.dp)
                    .clickable { onTextClick() },
                fontSize = 12.sp,
                color = Color.White,
            )
            Icon(
                painter = painterResource(id = com.jalvera.common.components.R.drawable.ic_close),
                contentDescription = stringResource(id = com.jalvera.common.feature.R.string.close),
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        onIconClick()
                    },
                tint = Color.White
            )
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .align(Alignment.Center),
            userScrollEnabled = scrollEnabled.value
        ) { index ->
            // Shift so that the page index maps onto the image list without a jump
            val offset =
                TOTAL_SWIPE_AMOUNT / 2 -
                    floorMod(TOTAL_SWIPE_AMOUNT / 2, model.images.size)
            // The offset is a whole multiple of the list size, so it leaves the mapping equal to
            // the page modulo the size. For 4 images, half of Int.MAX_VALUE is 1073741823, whose
            // remainder is 3, giving an offset of 1073741820; page 5 then maps to image 1.
            val tempIndex = floorMod(index - offset, model.images.size)
            var targetScale by remember { mutableStateOf(MIN_SCALE) }
            // The target is clamped into [MIN_SCALE, MAX_SCALE], that is 1f to 3f, before it is
            // animated.
            var imageScale = min(MAX_SCALE, targetScale)
            imageScale = max(MIN_SCALE, imageScale)
            // The image is drawn at the animated value, and the horizontal pan bound below uses it
            // too. While the scale is still easing, that bound follows the animated value rather
            // than the target.
            val scale = animateFloatAsState(targetValue = imageScale)
            // Rotation and both offsets start at MIN_SCALE (1f), and a double-tap reset returns
            // the offsets to that value.
            var rotationState by remember { mutableStateOf(MIN_SCALE) }
            var offsetX by remember { mutableStateOf(MIN_SCALE) }
            var offsetY by remember { mutableStateOf(MIN_SCALE) }
            val configuration = LocalConfiguration.current
            val screenWidthPx = with(LocalDensity.current) { configuration.screenWidthDp.dp.toPx() }
            val interactionSource = remember { MutableInteractionSource() }
            // Rotation still accumulates during pinches, but the graphics layer applies it only
            // when this flag is true.
            val rotationEnabled = false
            Box(
                modifier = Modifier
                    .clip(RectangleShape)
                    .background(SColor.Global.transparent)
                    .combinedClickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = { },
                        onDoubleClick = {
                            if (targetScale >= MAX_SCALE - MIN_SCALE) {
                                // The threshold is MAX_SCALE - MIN_SCALE = 2f. A double tap at a
                                // scale of 2 or more resets the zoom and the offsets and
                                // re-enables swiping. Below that, it jumps to a scale of 3 and
                                // leaves scrollEnabled as it is.
                                targetScale = MIN_SCALE
                                offsetX = MIN_SCALE
                                offsetY = MIN_SCALE
                                scrollEnabled.value = true
                            } else {
                                targetScale = MAX_SCALE
                            }
                        },
                    )
                    .pointerInput(Unit) {
                        // Each gesture begins at the first pointer down. It loops while any
                        // pointer is still pressed and the first change in the event belongs to
                        // that first-down pointer.
                        awaitEachGesture {
                            val down = awaitFirstDown()
                            do {
                                val event = awaitPointerEvent()
                                // Every change is consumed, so these moves are taken by the zoom
                                // and pan handling here.
                                event.changes.forEach { it.consume() }
                                val touches = event.changes.size
                                if (touches == MAX_TOUCH) {
                                    // A pinch multiplies the current target by the event's zoom
                                    // factor, then clamps it to 1f..3f.
                                    targetScale = (targetScale * event.calculateZoom()).coerceIn(MIN_SCALE, MAX_SCALE)
                                    rotationState += event.calculateRotation()
                                    val newOffsetX = offsetX + event.calculatePan().x
                                    // The pan limit is half the extra width the scaled image
                                    // covers. At 1080 px and a scale of 2, the bound is 540, so
                                    // offsetX stays within -540..540; at a scale of 1 it is 0.
                                    val boundaryX = (screenWidthPx * (scale.value - MIN_SCALE)) / 2
                                    offsetX = newOffsetX.coerceIn(-boundaryX, boundaryX)
                                    // The pager may swipe again only once the image is back at
                                    // scale 1 with no horizontal offset.
                                    scrollEnabled.value = offsetX == 0f && targetScale == MIN_SCALE
                                }
                                else if (touches == MIN_TOUCH) {
                                    // A one-finger drag moves the image on both axes, without
                                    // bounds, and only while it is zoomed in.
                                    if (targetScale > MIN_SCALE) {
                                        offsetX += event.calculatePan().x
                                        offsetY += event.calculatePan().y
                                    }
                                }
                            } while (event.changes.any { it.pressed && it.position.isSpecified } && down.id == event.changes[0].id)
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                SahiAsyncImage(
                    SahiAsyncImageData(
                        model.images.getOrNull(tempIndex),
                        null,
                        legacyAppBridgeProvider.getHeaders()
                    ).apply {
                        modifier = Modifier
                            .align(Alignment.Center)
                            .graphicsLayer {
                                // Both axes use the same animated scale, so the image keeps its
                                // aspect ratio while zooming.
                                scaleX = scale.value
                                scaleY = scale.value
                                if (rotationEnabled) {
                                    rotationZ = rotationState
                                }
                                translationX = offsetX
                                translationY = offsetY
                            }
                    }
                )
            }
        }
    }
}

/**
 * Half of this value sets the index shift used to map pager pages onto images.
 */
private const val TOTAL_SWIPE_AMOUNT = Int.MAX_VALUE
/**
 * Counts one pointer for panning, and also serves as the +1 that makes the counter 1-based.
 */
const val MIN_TOUCH = 1

/**
 * Exactly two pointers are needed for a pinch; other pointer counts change nothing.
 */
const val MAX_TOUCH = 2
private const val MIN_SCALE = 1f

private const val MAX_SCALE = 3f


/**
 * Kotlin's mod gives a result in 0 until count for a positive count, and throws when count is
 * zero.
 */
private fun PagerState.wrappedIndex(count: Int) = currentPage.mod(count)
