package com.jalvera.feature.london.ui.regular.detail

import android.media.MediaPlayer
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.feature.london.R
import com.ixterio.component.tabrow.SLineTabRow
import com.ixterio.component.tabrow.STabRow
import com.ixterio.component.tabrow.STabRowItemData
import com.ixterio.moleculs.tooltip.STooltip
import com.ixterio.moleculs.tooltip.STooltipData
import com.ixterio.moleculs.tooltip.STooltipTopEndAnchorPosition
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

/**
 * These top-level vars are shared by the whole file and are not tied to any one composition, so
 * their values stay the same across recompositions and screen instances.
 */
private var mediaPlayer: android.media.MediaPlayer? = null
private var soundEnabled: Boolean = false
private var isAuctionVideoPlaying: Boolean = false
private var isAuctionStreamPaused: Boolean = false
private var webView: WebView? = null
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Header(
    onClick: () -> Unit,
    content: (BidIncreasePrice, PostBidPrice) -> Unit,
    onNoteClick: () -> Unit,
    title: String,
    auctionSoundTooltipState: TooltipState,
    tooltipState: TooltipState,
    model: AuctionDetailViewModel = hiltViewModel()
) {
    // The state can be null until the first value arrives, so the reads below use safe calls.
    val auctionDetailsState =
        model.auctionDetailState.collectAsStateWithLifecycle().value

    val legacyAppBridge = LocalLegacyAppBridge.current
    val headerModifier = Modifier
        .background(SColor.Global.Helper.helper)
        .padding(bottom = 20.dp)
        .wrapContentHeight()
        .fillMaxWidth()
        .withTestTag("auction_detail_header")
    Column(
        modifier = headerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These two items are placed above the tab or pager area in both branches, and the title
        // and description are placed below it.
        AuctionFinalizationInfo()
        TopNoteTextInput(onNoteClick = onNoteClick)
        // The tab and pager layout is used only when isOtpRequired is exactly false and a
        // streaming status is present; a null isOtpRequired or a null state leads to the single
        // pager below.
        if (model.isOtpRequired == false && auctionDetailsState?.streamingStatus != null) {
            // Coroutine scope, used to launch coroutines in compose functions
            val coroutineScope = rememberCoroutineScope()
            val retryCount = legacyAppBridge.getRetryCount()
            // The saved value from legacyAppBridge.getRetryCount() serves as the starting tab and
            // pager page, so it must be 0 or 1 to match the two pages; this block never clamps it.
            var selectedTabIndex = remember { mutableIntStateOf(retryCount) }
            // The pager and the tab row start from the same index, and after that they are kept in
            // step only by onTabItemClicked, because userScrollEnabled is false and swiping cannot
            // move the pager alone.
            val pagerState = rememberPagerState(
                initialPage = retryCount,
                initialPageOffsetFraction = 0f,
                pageCount = { 2 },
            )
            val tooltipPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
            TooltipBox(positionProvider = tooltipPositionProvider, tooltip = {
                STooltip(
                    data = STooltipData(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 4.dp, end = 52.dp)
                            .clickable {
                                // Closing the first tooltip and then showing the sound tooltip
                                // happen in that order inside one coroutine, so only one of the
                                // two tooltips is shown at a time.
                                coroutineScope.launch {
                                    tooltipState.dismiss()
                                    auctionSoundTooltipState.show()
                                }
                            },
                        title = stringResource(id = R.string.o1),
                        text = stringResource(id = R.string.n1),
                        onCloseAction = {
                            coroutineScope.launch {
                                // This step matches the click handler above, and on close the
                                // bridge's clearCookies is also called outside the coroutine.
                                tooltipState.dismiss()
                                auctionSoundTooltipState.show()
                            }
                            legacyAppBridge.clearCookies()
                        },
                        anchorPosition = STooltipTopEndAnchorPosition(anchorOffset = 32.dp),
                    )
                )
            },
                state = tooltipState,
                content = {
                    STabRow(
                        data = SLineTabRow(
                            items = listOf(
                                STabRowItemData(
                                    stringResource(id = R.string.m),
                                    leadingIcon = painterResource(
                                        R.drawable.r
                                    )
                                ),
                                STabRowItemData(
                                    stringResource(id = R.string.i1),
                                    leadingIcon = painterResource(
                                        R.drawable.b
                                    )
                                ),
                            ),
                            selectedTabIndex = selectedTabIndex.intValue,
                            onTabItemClicked = { id, _ ->
                                selectedTabIndex.intValue = id
                                coroutineScope.launch {
                                    // The tab index is set right away while the page change
                                    // animates in a coroutine, so for a moment the tab row can
                                    // show the new tab over the old page.
                                    pagerState.animateScrollToPage(id)
                                }
                                legacyAppBridge.setRetryCount(id)
                            },
                        )
                    )
                })

            // Keyed on Unit, this runs once while this branch stays in the composition, and runs
            // again if the branch leaves and comes back.
            LaunchedEffect(Unit) {
                if (legacyAppBridge.isNetworkAvailable()) {
                    legacyAppBridge.clearCookies()
                }
            }

            // With beyondViewportPageCount at 2, both pages are composed even when they are not on
            // screen, so the page-1 content is built while page 0 is showing.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 2,
                userScrollEnabled = false
            ) { pageNumber ->
                when (pageNumber) {
                    // Pages match the tab order: index 0 is the detail content and index 1 is the
                    // stream area.
                    0 -> {
                        AuctionDetailContent(onClick = onClick, content = content)
                    }

                    1 -> {
                        val streamingStatus =
                            auctionDetailsState?.streamingStatus
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(bottom = 15.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The same 259dp height as the inner Box keeps the page size the same
                            // whether the texts, the replay content or nothing is shown.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(259.dp)
                                    .background(SColor.Global.Helper.helper),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // If the stream is CREATED or WAITING_START, the two centred texts
                                // are shown instead of a player.
                                if (streamingStatus == StreamingStatus.CREATED || streamingStatus == StreamingStatus.WAITING_START) {
                                    Text(
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .padding(bottom = 10.dp),
                                        text = stringResource(id = R.string.k1),
                                        style = TextStyle(
                                            color = SColor.Alpha.Black.black80,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = FontFamily(
                                                Font(com.jalvera.common.feature.R.font.c)
                                            ),
                                            textAlign = TextAlign.Center
                                        )
                                    )

                                    Text(
                                        modifier = Modifier.align(Alignment.CenterHorizontally),
                                        text = stringResource(id = R.string.j1),
                                        style = TextStyle(
                                            color = SColor.Alpha.Black.black80,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = FontFamily(
                                                Font(com.jalvera.common.feature.R.font.c)
                                            ),
                                            textAlign = TextAlign.Center
                                        )
                                    )

                                }
                                // Content is drawn only when the status is STARTED and replayURL
                                // is not null; any other status, or a missing URL, leaves the
                                // 259dp area empty.
                                if(streamingStatus == StreamingStatus.STARTED){
                                    auctionDetailsState?.streamingInfo?.replayURL?.let {
                                        Box(
                                            modifier = Modifier.fillMaxWidth().height(259.dp),
                                            contentAlignment = Alignment.Center

                                        ){
                                            showAuctionText(it)
                                        }
                                    }
                                }
                            }
                            // This 1dp white spacer draws a line under the stream area.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp).background(Color.White)
                            )
                        }
                    }
                }
            }
        } else {
            // Show the auction detail content
            BidImagesPager(onClick = onClick, content = content)

            // The sound tooltip shows here only if the bridge reports an active session, and this
            // check is done once when the branch is first composed.
            LaunchedEffect(Unit) {
                if (legacyAppBridge.isSessionActive()) {
                    auctionSoundTooltipState.show()
                }
            }

        }
        // This is called in both branches, so the title always comes last in the header column.
        titleAndDescription(title)
    }
}
