/*
 * Shows a full-screen, black-backed pager of remote images that the user can swipe, double-tap to
 * zoom or pinch-zoom and pan, and reports the chosen position when leaving. ImageViewerScreen
 * creates the pager state and stores it in the view model, then draws ImageViewerScreenContent,
 * which reads that same state for the counter and the pager. Both composables get the view model
 * through hiltViewModel() in the same owner, so they share one instance. Each page keeps its own
 * zoom and offset state, and pinch gestures turn pager swiping off and on. Back, the close text
 * and the close icon all pass viewModel.getCurrentIndex() to the caller.
 */
package com.jalvera.london.ui.imageviewer

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.wrapIndex
import com.jalvera.common.feature.R
import com.jalvera.common.feature.LocalLegacyAppBridge
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.transparentSystemBars

@Composable
internal fun ImageViewerScreen(
    onScreenResult: (position: Int) -> Unit,
    viewModel: ImageViewerViewModel = hiltViewModel(),
) {
    // The controller is remembered so the bar colours are set on one stable instance across
    // recompositions.
    val systemUiController = rememberSystemUiController()

    // Keying on Unit runs the bar styling once, when the screen enters composition, and not on
    // every recomposition.
    LaunchedEffect(Unit) {
        systemUiController.transparentSystemBars(color = Color.Black)
    }

    with(viewModel) {
        // The pager has 1000 pages so it can loop through the images. This assignment happens
        // before ImageViewerScreenContent is composed, and that composable reads
        // viewModel.pagerState, so the order matters.
        pagerState = rememberPagerState(
            initialPage = initialIndex, // Pager'ı başlangıçta günceller.
        ) { 1000 }
    }

    // The handler replaces default back navigation, so the caller must navigate itself when
    // onScreenResult is invoked.
    BackHandler(enabled = true) {
        onScreenResult(viewModel.getCurrentIndex()) // kullanıcı geri tuşuna bastı.
    }

    ImageViewerScreenContent(
        onBackClick = onScreenResult,
    )
}

@Composable
private fun ImageViewerScreenContent(
    onBackClick: (position: Int) -> Unit,
    viewModel: ImageViewerViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 20.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The counter is 1-based. With 4 images and currentPage 6, and wrapIndex reducing 6
            // into 0..3, it shows "3/4".
            Text(
                text = with(viewModel) { "${wrapIndex(pagerState.currentPage, images.size) + 1}/${images.size}" },
                color = Color.White,
                fontSize = 12.sp,
            )

            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(R.string.O2),
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .clickable {
                        // This uses the same result path as the system back handler, so every way
                        // of closing reports the same index.
                        onBackClick(viewModel.getCurrentIndex())
                    }
            )

            Icon(
                painter = painterResource(com.jalvera.common.components.R.drawable.Z),
                contentDescription = stringResource(R.string.O2),
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        onBackClick(viewModel.getCurrentIndex())
                    },
                tint = Color.White,
            )
        }

        val pageCount = viewModel.images.size
        // The middle page serves as the anchor from which image positions are counted.
        val middlePage = 1000 / 2
        // startIndex is moved down to a page that maps to image 0. For example, with 3 images and
        // wrapIndex acting as a remainder (500 gives 2), startIndex is 498, so page 498 shows
        // image 0 and page 500 shows image 2.
        val startIndex = middlePage - wrapIndex(middlePage, pageCount)

        // This is shared by every page. A zoomed page sets it to false so that horizontal drags
        // pan the image instead of turning the page.
        val scrollEnabled = remember { mutableStateOf(true) }

        HorizontalPager(
            state = viewModel.pagerState,
            modifier = Modifier.align(Alignment.Center),
            userScrollEnabled = scrollEnabled.value
        ) { position ->
            // pager sürekli kendi içinde döner.
            val p = position - startIndex
            // This shadows the pager's position with the image index used for the lookup below.
            val position = wrapIndex(p, pageCount)

            var targetScale by remember { mutableStateOf(1f) }
            // Drawing uses the animated value clamped to 1..3, but targetScale itself is not
            // clamped. If a pinch pushes targetScale to 5, the image stays at 3x until a later
            // pinch brings targetScale back under 3.
            val scale = animateFloatAsState(targetValue = max(1f, min(3f, targetScale)))

            var rotationState by remember { mutableStateOf(1f) }

            // Offsets start at 1f rather than 0f, and every reset goes back to 1f.
            var offsetX by remember { mutableStateOf(1f) }

            var offsetY by remember { mutableStateOf(1f) }

            val screenWidthPx = with(LocalDensity.current) {
                LocalConfiguration.current.screenWidthDp.dp.toPx()
            }

            val interactionSource = remember { MutableInteractionSource() }

            // The interaction source with no indication lets the image take taps without showing a
            // ripple.
            val imageModifier = Modifier
                .clip(RectangleShape)
                .background(Color.Transparent)
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onDoubleClick = {
                        if (targetScale >= 2f) {
                            // tekrar 1'e indirgiyoruz.
                            targetScale = 1f
                            offsetX = 1f
                            offsetY = 1f
                            // Pager swiping is turned back on only here, at the exact point where
                            // the zoom is removed.
                            scrollEnabled.value = true
                        } else {
                            // 3x yapıp, zoom modunu aktif ediyoruz.
                            targetScale = 3f
                        }
                    },
                    onClick = { }
                )
                .pointerInput(Unit) {
                    // Each gesture starts at the first finger down. The loop then takes events
                    // until every pointer is lifted, so a pinch and the pan that follows form one
                    // gesture.
                    forEachGesture {
                        awaitPointerEventScope {
                            awaitFirstDown()
                            do {
                                val event = awaitPointerEvent()
                                val zoom = event.calculateZoom()
                                targetScale *= zoom
                                val pan = event.calculatePan()
                                // Pan is applied only while zoomed. Any pinch that takes
                                // targetScale to 1 or below goes to the reset branch.
                                if (targetScale > 1) {
                                    offsetX += pan.x
                                    offsetY += pan.y
                                    if (zoom > 1) {
                                        // Spreading the fingers apart locks the pager. Further
                                        // down, scrollEnabled is still recomputed from the bounds
                                        // on every event.
                                        scrollEnabled.value = false
                                        rotationState += event.calculateRotation()
                                    }

                                    // This is the extra width the zoom adds. At a screen width of
                                    // 1000px and scale 2 it is 1000px, so the image can move up to
                                    // 500px each way.
                                    var scalableBoundsWidth =
                                        (screenWidthPx * scale.value) - screenWidthPx

                                    // sağ ve sol kenarlarının ortasına göre ileri geri çekebiliyoruz.
                                    scalableBoundsWidth -= 2 * abs(offsetX)

                                    // ekran genişliğinden küçük ise, pager universal olsun.
                                    scrollEnabled.value = scalableBoundsWidth <= 0

                                    // The pan went past an edge. With 1000px of extra width and
                                    // offsetX at 600, the value is 1000 - 1200 = -200. offsetX is
                                    // then pinned to 500, keeping its sign, and scrolling is
                                    // re-enabled so a further drag turns the page.
                                    if (scalableBoundsWidth < 0) {
                                        offsetX = Math.copySign(
                                            (screenWidthPx * scale.value - screenWidthPx) / 2,
                                            offsetX
                                        )

                                        // sağ kenardan soldaki kenara gelirken, y ekseni durmalı.
                                        if (pan.x != 0f) {
                                            // Undoing the vertical part of the move keeps the
                                            // image from drifting up or down while it is pinned at
                                            // a side edge.
                                            offsetY -= pan.y
                                        }
                                    }
                                } else {
                                    // A zoom at or below 1x resets the page to its starting state
                                    // and gives swiping back to the pager.
                                    offsetX = 1f
                                    offsetY = 1f
                                    targetScale = 1f
                                    scrollEnabled.value = true
                                }
                            } while (event.changes.any { it.pressed })
                        }
                    }
                }

            Box(
                modifier = imageModifier,
                contentAlignment = Alignment.TopStart
            ) {
                // getOrNull returns null for an index outside the list instead of throwing.
                val imageUrl = viewModel.images.getOrNull(position)

                // The search params are the bridge's cookie headers of the hosting SahiActivity.
                val searchParams = LocalLegacyAppBridge.current.getHeaders()

                // Because isRotation is false, rotationZ below stays at its default, whatever
                // rotationState holds.
                val isRotation = false

                SahiAsyncImage(
                    SahiAsyncImageData(imageUrl, null, searchParams).apply {
                        modifier = Modifier
                            .align(Alignment.Center)
                            .graphicsLayer {
                                // Reading the scale and offset state inside the graphicsLayer
                                // block means zoom and pan changes update the drawn layer.
                                scaleX = scale.value
                                scaleY = scale.value
                                if (isRotation) {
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
