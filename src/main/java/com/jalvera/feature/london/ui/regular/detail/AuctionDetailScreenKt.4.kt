package com.jalvera.feature.london.ui.regular.detail

import android.media.MediaPlayer
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.floorMod
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.AuctionListUserType
import com.jalvera.feature.london.ui.components.enterScaleInAnimation
import com.jalvera.feature.london.ui.components.exitScaleOutAnimation
import com.ixterio.theme.SColor
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val IMAGE_MOCK_COUNT = 500

var isAuctionVideoPlaying: Boolean = false
var isAuctionStreamPaused: Boolean = false
var isAuctionMediaReady: Boolean = false
var mediaPlayer: MediaPlayer? = null
var webView: WebView? = null

@Composable
fun BidImagesPager(
    onAddNoteClick: () -> Unit,
    onImageClick: (Int, List<String>?) -> Unit,
    viewModel: AuctionDetailViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()
    val appBridge = LocalLegacyAppBridge.current

    val imagePagerIndex by viewModel.paginationState.collectAsStateWithLifecycle()
    // The page count is fixed at IMAGE_MOCK_COUNT whatever the number of images, so swiping
    // repeats the images over many pages. The start page comes from paginationState.first.
    val pagerState = rememberPagerState(
        initialPage = imagePagerIndex.first,
        pageCount = { IMAGE_MOCK_COUNT },
    )
    val note by viewModel.noteTextFlow.collectAsStateWithLifecycle()
    val auction by viewModel.auctionDetailState.collectAsStateWithLifecycle()

    // This launches on every recomposition. The flag in second is cleared before scrolling, so
    // only the first launch after a request scrolls; later launches see false and do nothing.
    scope.launch {
        if (imagePagerIndex.second) {
            viewModel.paginationState.update { it.copy(second = false) }
            pagerState.scrollToPage(imagePagerIndex.first)
        }
    }

    val images = auction?.images

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 15.dp)
            .withTestTag("auction_detail_images_pager"),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null or empty image list shows the placeholder icon instead. This check also keeps
        // floorMod below from being called with a size of zero.
        if (!images.isNullOrEmpty()) {
            val size = images.size
            // The offset is always a multiple of size. For example, with 3 images, 500 floorMod 3
            // = 2, so the offset is 498. Page 0 then maps to (0 - 498) floorMod 3 = 0, the first
            // image, and page 498 maps to the first image as well.
            val offset = IMAGE_MOCK_COUNT - IMAGE_MOCK_COUNT.floorMod(size)
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .height(260.dp)
                    .fillMaxWidth()
                    .withTestTag("auction_detail_images_pager_horizontal_pager"),
                verticalAlignment = Alignment.Top,
            ) { page ->
                // Pages repeat over the image list; the offset lines the start page up with the first image
                val index = page
                    .minus(offset)
                    .floorMod(size)
                // The cookies are read from the app bridge on each page composition and passed
                // with the image request.
                SahiAsyncImage(
                    SahiAsyncImageData(
                        url = images.getOrNull(index)?.url,
                        null,
                        contentScale = ContentScale.Crop,
                        tbCookies = appBridge.getTbCookies(),
                    ).apply {
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                // The click passes the pager page number and every image's mega
                                // photo URL, with missing URLs turned into empty strings. The list
                                // keeps the same length and order as images.
                                onImageClick(page, images.map { it.megaPhotoUrl.orEmpty() })
                            }
                            .withTestTag("auction_detail_images_pager_image")
                    },
                )
            }
        } else {
            Icon(
                modifier = Modifier
                    .padding(vertical = 102.dp)
                    .height(55.28.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .withTestTag("auction_detail_no_image_icon"),
                painter = painterResource(R.drawable.ic_no_image),
                contentDescription = "",
                tint = paletteColor17,
            )
        }
        // A corporate representative always gets its own chip, and the user-type check below is
        // skipped.
        if (auction?.isCorporateRepresentative == true) {
            AnimatedVisibility(
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp)
                    .wrapContentWidth()
                    .width(94.dp),
                visible = true,
                enter = enterScaleInAnimation(),
                exit = exitScaleOutAnimation(),
            ) {
                SExpandedChip(
                    text = stringResource(com.jalvera.common.R.string.corporate_representative),
                    modifier = Modifier
                        .width(SpacingQuarter * 47)
                )
            }
        } else {
            // Sellers of the corporate-contact user type get no chip at all. A null auction still
            // gets the brokerage chip, because its userType compares unequal.
            if (auction?.userType != AuctionListUserType.CORPORATE_SELLER_CONTACT.type) {
                // Both conditions in visible already hold inside this branch, so the chip is shown
                // whenever this branch is reached.
                AnimatedVisibility(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 10.dp)
                        .wrapContentWidth()
                        .width(94.dp),
                    visible = auction?.isCorporateRepresentative != true &&
                        auction?.userType != AuctionListUserType.CORPORATE_SELLER_CONTACT.type,
                    enter = enterScaleInAnimation(),
                    exit = exitScaleOutAnimation(),
                ) {
                    SExpandedChip(
                        text = stringResource(com.jalvera.common.R.string.brokerage_seller),
                        modifier = Modifier.width(SpacingQuarter * 47)
                    )
                }
            }
        }

        // The add-note button shows unless isLongValid returns exactly true, so a null result also
        // shows it.
        if (appBridge.isLongValid(viewModel.selectedBidId) != true) {
            // The button is hidden once a non-blank note exists; a null note counts as blank.
            AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp)
                    .wrapContentSize()
                    .withTestTag("auction_detail_images_pager_add_note_button"),
                visible = (note ?: "").isBlank(),
                enter = enterScaleInAnimation(),
                exit = exitScaleOutAnimation(),
            ) {
                Surface(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable {
                            onAddNoteClick()
                        }
                        .withTestTag("auction_detail_images_pager_add_note_button_surface"),
                    shape = RoundedCornerShape(15.dp),
                    color = SColor.Global.white.copy(alpha = 0.5f),
                ) {
                    SIconButton(
                        icon = SParrotIcons.AddNote.layeredIconId,
                        overlayIcon = SParrotIcons.AddNote.iconId,
                    )
                }
            }
        }
        // The page counter needs a non-empty list, because pageCount is used as the floorMod
        // divisor.
        if (!images.isNullOrEmpty()) {
            Surface(
                modifier = Modifier
                    .padding(4.dp)
                    .wrapContentSize()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 15.dp)
                    .withTestTag("auction_detail_images_pager_page_number"),
                shape = RoundedCornerShape(20.dp),
                color = Color.Black.copy(alpha = 0.5f),
            ) {
                val pageCount = images.size
                // Because the offset is a multiple of pageCount, currentPage floorMod pageCount is
                // the same index the pager shows. The +1 makes it 1-based: with 3 images, page 4
                // reads "2 / 3".
                val page = pagerState.currentPage.floorMod(pageCount) + 1
                val text = "$page / ${pageCount}"
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(horizontal = 5.dp, vertical = 2.dp)
                        .withTestTag("auction_detail_images_pager_page_number_text"),
                    color = SColor.Global.white,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
