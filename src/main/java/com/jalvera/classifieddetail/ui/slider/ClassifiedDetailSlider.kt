/*
 * Shows a listing's media header: a fixed placeholder image when the view model reports adult
 * content as blocked, otherwise a swipeable slider of images and videos, with an optional badge at
 * the top left and a divider along the bottom. When there is more than one image, the pager gets a
 * large virtual page count and starts near its middle, so swiping can go either way for a long
 * time. Tapping a video opens a video screen. Tapping any other item encodes the listing's media
 * list as JSON and opens a browse screen through an activity-result launcher, whose returned
 * position scrolls the pager to the matching page.
 */
package com.jalvera.classifieddetail.ui.slider

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailMedia
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.ui.theme.onSurfaceColor
import com.jalvera.common.components.ui.slider.ImageSlider
import com.jalvera.common.components.ui.slider.ImageSliderData
import com.jalvera.common.components.ui.slider.ImageSliderItemData
import com.jalvera.common.components.ui.slider.floorMod
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.ixterio.theme.STypography
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

@Composable
fun ClassifiedDetailSlider(
    viewModel: ClassifiedDetailViewModel,
    data: ImageSliderData,
) {
    val navigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    // A null list counts as zero images, which takes the single-page branch below.
    val imageCount = data.list?.size ?: 0
    // Start in the middle of the virtual page range so the slider can loop in both directions
    val startIndex = if (imageCount > 1) {
        // This subtracts IMAGE_FLOOR's remainder by the image count so the start page is a
        // multiple of that count. With floored modulus, 3 images give 500 - 2 = 498.
        IMAGE_FLOOR - floorMod(IMAGE_FLOOR, imageCount)
    } else {
        1
    }
    // 1000 is twice IMAGE_FLOOR, so a start just under 500 leaves roughly 500 pages on each side
    // for looping.
    val pageState = rememberPagerState(initialPage = startIndex) { if (imageCount > 1) 1000 else 1 }
    val coroutineScope = rememberCoroutineScope()
    // The returned "extra_position" falls back to 0 when the result carries no data or no extra.
    // It is added to startIndex rather than the current page, so the pager lands on that image's
    // page nearest the start. The scroll is launched on the coroutine scope because scrollToPage
    // suspends.
    val imagePositionResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            val index = result.data?.getIntExtra("extra_position", 0) ?: 0
            coroutineScope.launch {
                pageState.scrollToPage(startIndex + index)
            }
        })

    Box(
        modifier = Modifier
            .wrapContentSize()
            .withTag(tag = "classified_detail_screen_image_slider"),
        contentAlignment = Alignment.TopStart
    ) {
        // The placeholder keeps the slider's 4:3 ratio, so the layout does not jump, and it takes
        // no clicks.
        if (viewModel.isAdultContentBlocked()) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f),
                painter = painterResource(id = R.drawable.a),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        } else {
            // startIndex is passed as pageOffset, the same base used for the initial page and for
            // the scroll after browsing.
            ImageSlider(
                data = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f),
                pagerState = pageState,
                pageOffset = startIndex,
                clickItem = { item, position ->
                    viewModel.classifiedDetail?.let {
                        // Clicks do nothing while classifiedDetail is null. The whole media list
                        // is encoded, not just the tapped item, with a nullable serializer so a
                        // null list still encodes.
                        val tempList = it.imagesVideos3d
                        val imagesVideos3dString = viewModel.json.encodeToString(
                            ListSerializer(ClassifiedDetailMedia.serializer()).nullable,
                            tempList
                        )
                        // A missing id is sent as 0L rather than blocking navigation.
                        val classifiedId = viewModel.classifiedId ?: 0L
                        when (item.mediaType) {
                            // A missing video URL is passed as an empty string. The named
                            // arguments are given out of positional order.
                            ImageSliderItemData.MediaType.VIDEO -> {
                                navigator.navigateToVideo(
                                    p0 = context,
                                    p2 = "ClassifiedDetailScreen",
                                    p1 = item.videoUrl.orEmpty(),
                                    p3 = false,
                                    p4 = classifiedId,
                                )
                            }
                            else -> {
                                // Every non-video type lands here, together with the tapped
                                // position and the launcher, so the browse screen's result returns
                                // to the onResult handler above.
                                navigator.navigateToBrowse(
                                    context,
                                    imagesVideos3dString,
                                    position,
                                    classifiedId,
                                    imagePositionResult
                                )
                            }
                        }
                    }
                })
        }
        // The padding before background acts as an outer margin, and the padding after it sets the
        // pill's inner spacing. The background falls back to transparent when no colour is set and
        // is always drawn at 65% alpha.
        data.badgeData?.let { badgeData ->
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .wrapContentSize()
                    .background(
                        color = (badgeData.colorResBG ?: Color.Transparent).copy(alpha = 0.65f),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp)
                    .align(Alignment.TopStart)
                    .withTag(tag = "classified_detail_screen_image_slider_safe_money_badge"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon and the text are each optional, so the badge can show either one alone.
                badgeData.leftIcon?.let { icon ->
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.padding(end = 4.dp)
                    )
                }
                // The text is a string resource id, resolved through the current context.
                badgeData.text?.let { textRes ->
                    Text(
                        text = LocalContext.current.getString(textRes),
                        color = Color.White,
                        style = STypography.Surface.labelStyle(),
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }
        }
        // The divider is drawn last, so it sits over the bottom edge of the media.
        HorizontalDivider(
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            color = onSurfaceColor
        )
    }
}

/**
 * Half of the 1000-page virtual range, so the start sits near the middle.
 */
private const val IMAGE_FLOOR = 500
