/*
 * Renders a seller's auction list in Compose: a top app bar, then content chosen by the view
 * model's UI state, which is a spinner, an empty-state view, an error toast, or a two-tab pager of
 * ongoing and completed auctions. SellerListScreen colours the status bar, wraps everything in
 * SahiScreen and a Scaffold, and asks for a refresh when refreshSellerListScreen turns true. The
 * success content splits one loaded response into active and passive parts with findActive and
 * findPassive. SellerList draws one card per auction, supports pull-to-refresh, and requests the
 * next page when its last card composes while pagination reports more pages. SellerListItem and
 * CarSummaryItem lay out the status, image and car details of one auction.
 */
package com.jalvera.london.ui.seller.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.BackgroundColor
import com.jalvera.common.components.theme.PrimaryColor
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.pulltorefresh.PullToRefresh
import com.jalvera.common.components.ui.pulltorefresh.PullToRefreshData
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.extensions.addTestTag
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.seller.list.AuctionsItem
import com.jalvera.london.data.remote.model.seller.list.SellerListResponse
import com.jalvera.london.data.remote.model.seller.list.findActive
import com.jalvera.london.data.remote.model.seller.list.findPassive
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.list.completedprocess.CompletedProcessAuction
import com.jalvera.london.ui.seller.list.emptyscreen.NoContentAuction
import com.jalvera.london.ui.seller.list.ongoingprocess.OnGoingProcessAuction
import com.jalvera.london.ui.theme.grayBorder
import com.jalvera.london.ui.theme.green
import com.jalvera.london.ui.theme.pink
import com.jalvera.london.ui.util.showToast
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws one auction card: a status line on top, then a row holding a 110x80 image box and the car
 * summary; every field is read null-safely, so a null item still composes with empty texts and no
 * image.
 */
@Composable
fun SellerListItem(item: AuctionsItem?, isSandWatchShowing: Boolean, modifier: Modifier) {
    // Needed only to reach the application object, whose bridge supplies the cookie map passed to
    // the image loader.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Status colour is success only when flowStatus.type equals "SUCCESS" exactly; any other
        // value, including null, uses the alert colour. The leading icon appears only when
        // isSandWatchShowing is true.
        CustomTextWithLeadingIcon(
            text = item?.flowStatus?.title ?: "",
            textSize = 14.sp,
            leadingIcon = if (isSandWatchShowing) R.drawable.K else null,
            textColor = if (item?.flowStatus?.type == "SUCCESS") SColor.Primitive.success else SColor.Primitive.alert,
            fontWeight = FontWeight.ExtraBold,
            modifier = Modifier
                .padding(8.dp)
                .addTestTag("auction_status_text"),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed-size frame with a thin pink border; the image, fallback icon and express badge
            // are all centred or aligned inside it.
            Box(
                modifier = Modifier
                    .width(110.dp)
                    .height(80.dp)
                    .border(
                        0.5.dp, pink
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Falls back to the brand icon when there is no thumbnail
                item?.thumbnail?.let { thumbnail ->
                    SahiAsyncImage(
                        data = SahiAsyncImageData(
                            url = thumbnail,
                            contentDescription = null,
                            tbCookies = ((context.applicationContext as? SahiApplication)?.appBridgeProvider?.getSearchParams() as? HashMap<String, String>),
                            contentScale = ContentScale.Crop,
                        ).apply {
                            // The modifier is set on the data object after construction through
                            // apply rather than passed as a constructor argument.
                            this.modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.Center)
                                .addTestTag("car_image")
                        }
                    )
                } ?: item?.auctionInfo?.brandIcon?.let { brandIcon -> Image(
                    painter = painterResource(id = brandIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center),
                ) }
                // The express badge is composed after the image inside the same Box, so it is
                // drawn over the image's top-left corner; a null or false isExpressAuction shows
                // no badge.
                if (item?.auctionType?.isExpressAuction == true) Column(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp)
                        .align(Alignment.TopStart)
                ) {
                    Text(
                        text= stringResource(R.string.J3),
                        modifier = Modifier
                            .background(grayBorder, RoundedCornerShape(2.dp))
                            .padding(3.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }
            // The summary fills the rest of the row to the right of the image box.
            CarSummaryItem(auctionsItem = item)
        }
    }
}

/**
 * Shows the car title on a single ellipsized line, an attribute chip list, and an optional row
 * with plate number and city, all read from auctionInfo.
 */
@Composable
fun CarSummaryItem(auctionsItem: AuctionsItem?) {
    val auctionInfo = auctionsItem?.auctionInfo
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
    ) {
        Text(
            text = auctionInfo?.title ?: "",
            modifier = Modifier
                .padding(vertical = 5.dp)
                .addTestTag("car_info_title"),
            color = Color.Black,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                textAlign = TextAlign.Start
            )
        )
        // Null attribute values become empty strings, so the chip count matches the attribute
        // count; when attributes itself is null, items is null.
        BulletTextChipList(
            data = BulletTextChipListData(
                items = auctionInfo?.attributes?.map { it?.value ?: "" },
                chipTextSize = 12.sp
            ).apply {
                modifier = Modifier
                    .wrapContentSize()
                    .padding(0.dp)
            }
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The plate label is composed only for a non-null, non-empty plate number.
            if (!auctionInfo?.plateNumber.isNullOrEmpty()) {
                CustomTextWithLeadingIcon(
                    text = auctionInfo?.plateNumber ?: "",
                    textSize = 11.sp,
                    leadingIcon = R.drawable.i,
                    textColor = green,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .addTestTag("car_platte_info"),
                )
            }

            // The city label gets 8dp of horizontal padding only when a plate label precedes it;
            // for example with plate and city both set the city is spaced off the plate, with city
            // alone it sits flush at the start.
            if (!auctionInfo?.cityName.isNullOrEmpty()) {
                CustomTextWithLeadingIcon(
                    text = auctionInfo?.cityName ?: "",
                    textSize = 11.sp,
                    leadingIcon = R.drawable.D,
                    textColor = green,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .padding(
                            horizontal = if (!auctionInfo?.plateNumber.isNullOrEmpty()) 8.dp else 0.dp,
                            vertical = 8.dp
                        )
                        .addTestTag("car_city_info"),
                )
            }
        }

    }
}

/**
 * A centred row of an optional icon followed by text; the icon is tinted with the text colour so
 * both match.
 */
@Composable
private fun CustomTextWithLeadingIcon(
    text: String,
    textSize: TextUnit = 14.sp,
    leadingIcon: Int? = null,
    textColor: Color = Color.Black,
    fontWeight: FontWeight? = null,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon resource the row holds the text only.
        leadingIcon?.let {
            Icon(
                painter = painterResource(id = leadingIcon),
                contentDescription = "",
                tint = textColor
            )
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 2.dp),
            color = textColor,
            fontSize = textSize,
            fontWeight = fontWeight,
            style = TextStyle(
                textAlign = TextAlign.Start
            )
        )
    }
}

/**
 * App bar with a fixed title and a drawer navigation icon; its colour follows the login state from
 * the app bridge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun STopAppBar(
    appBridge: AppBridgeProvider, drawerState: DrawerState
) {
    // isLoggedIn is compared with true, so a null result takes the PrimaryColor branch just like
    // false.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = if (appBridge.isLoggedIn() == true) SColor.Global.appBarBackground else PrimaryColor
    )

    // The navigation icon gets the caller's drawerState, so it acts on the same drawer the screen
    // owns.
    TopAppBar(title = {
        TopAppBarTitle(title = stringResource(R.string.S3))
    },
        modifier = Modifier
            .fillMaxWidth(), navigationIcon = {
            TopAppBarNavigationIcon(
                TopAppBarNavigationIconData(
                    drawerState = drawerState,
                )
            )
        }, colors = topAppBarColors
    )
}

/**
 * White bold title text; a null title composes nothing.
 */
@Composable
internal fun TopAppBarTitle(title: String? = null) {
    if (title != null) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                textAlign = TextAlign.Start
            )
        )
    }
}

/**
 * Shows the loaded data as two tabs, ongoing and completed, over a horizontal pager, each page
 * with its own list state kept across tab switches.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SellerListSuccessContent(
    coroutineScope: CoroutineScope,
    viewModel: SellerListViewModel = hiltViewModel(),
    onItemClick: (LondonTransactionData) -> Unit,
    onOpenOtoAuctionLandingPage: () -> Unit
) {
    // This collects the same uiState flow that SellerListContent reads, so both recompose on each
    // state change.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Exactly one of these casts succeeds while this content is shown, because SellerListContent
    // composes it only for Success or LoadingMore.
    val successState = state.value as? Success
    val loadingMorState = state.value as? LoadingMore
    // LoadingMore data is preferred over Success data, so the lists keep showing the loaded
    // auctions while a further page is fetched.
    val onGoingProcessAuctionData = (loadingMorState?.data ?: successState?.data).findActive()
    val onCompletedAuctionData = (loadingMorState?.data ?: successState?.data).findPassive()
    // Always two tabs, so the pager always has two pages; a missing label shows as an empty tab
    // title.
    val tabs = listOf(
        onGoingProcessAuctionData?.activeStatusLabel ?: "", onCompletedAuctionData?.passiveStatusLabel ?: ""
    )
    // The list states are created here rather than inside the pages, so each tab's scroll position
    // survives the pager moving the page out of view.
    val onGoingProcessListState = rememberLazyListState()
    val completedProcessListState = rememberLazyListState()
    // Starting at viewModel.tabIndex reopens the tab last recorded by the pager on recomposition
    // or return.
    val pagerState = rememberPagerState(initialPage = viewModel.tabIndex,
        pageCount = { tabs.size })
    // The indicator is placed at the pager's current page, so swiping and tapping both move it.
    TabRow(selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.addTestTag("tab_item_click"),
        containerColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                height = 3.dp,
                color = SColor.Primitive.accent
            )
        }) {
        tabs.forEachIndexed { index, titleText ->
            Tab(selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // animateScrollToPage suspends until the pager settles, so the chosen
                        // tab's list jumps to its first item only after the page change finishes.
                        pagerState.animateScrollToPage(index)
                        if (index == 0) {
                            onGoingProcessListState.scrollToItem(0)
                        } else {
                            completedProcessListState.scrollToItem(0)
                        }
                    }
                },
                text = {
                    Text(
                        text = titleText,
                        fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal
                    )
                })
        }
    }
    // Each page composition writes the current page back into viewModel.tabIndex, which is the
    // value the pager state starts from next time.
    HorizontalPager(state = pagerState) { page ->
        viewModel.tabIndex = pagerState.currentPage

        // Only pages 0 and 1 exist, matching the two tabs; page 0 shows active auctions and page 1
        // passive ones.
        when (page) {
            0 -> OnGoingProcessAuction(
                onGoingProcessListState,
                onGoingProcessAuctionData,
                onItemClick,
                onOpenOtoAuctionLandingPage
            )


            1 -> CompletedProcessAuction(
                completedProcessListState,
                onCompletedAuctionData,
                onItemClick,
                onOpenOtoAuctionLandingPage
            )
        }
    }
}

/**
 * Fills the Scaffold body, applying its padding and background, and picks what to show from the
 * current UI state.
 */
@Composable
internal fun SellerListContent(
    paddingValue: PaddingValues,
    coroutineScope: CoroutineScope,
    viewModel: SellerListViewModel = hiltViewModel(),
    onItemClick: (LondonTransactionData) -> Unit,
    onOpenOtoAuctionLandingPage: () -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValue)
            .background(BackgroundColor)
    ) {
        // Success and LoadingMore share one branch so loading further pages keeps the tabs on
        // screen. An Error state shows a toast from composition and leaves the column empty; any
        // state not listed renders nothing.
        when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
            is Loading -> SahiLoading()
            is Success, is LoadingMore -> SellerListSuccessContent(
                coroutineScope = coroutineScope,
                onItemClick = onItemClick,
                onOpenOtoAuctionLandingPage = onOpenOtoAuctionLandingPage
            )

            is EmptyScreen -> NoContentAuction(stringResource(R.string.O3),
                stringResource(R.string.L3),
                true,
                onOpenOtoAuctionLandingPage = onOpenOtoAuctionLandingPage)

            is Error -> uiState.message.showToast(
                context = context
            )

            else -> {}
        }
    }
}

/**
 * Paged list of auction cards with pull-to-refresh; the caller supplies the list state and the
 * response, and this list asks the view model for the next page itself.
 */
@Composable
fun SellerList(
    listState: LazyListState,
    isSandWatchShowing: Boolean,
    data: SellerListResponse?,
    onItemClick: (LondonTransactionData) -> Unit,
    viewModel: SellerListViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A null response or null auctions becomes an empty list, and lastIndex is then -1, so no card
    // matches the last-item checks below.
    val auctions = data?.auctions ?: emptyList()
    val pagination = data?.pagination
    val lastIndex = auctions.lastIndex

    // The refresh indicator spins only while the state is Loading; pulling calls refresh(true).
    PullToRefresh(
        PullToRefreshData(
            refreshing = uiState is Loading,
            indicatorColor = PrimaryColor,
            onRefresh = { viewModel.refresh(true) }
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 4.dp),
                state = listState,
            ) {
                // Items can be null; each still gets a card and a click handler.
                items(auctions) { auction ->
                    SellerListItem(
                        item = auction,
                        isSandWatchShowing = isSandWatchShowing,
                        modifier = Modifier
                            .padding(horizontal = 15.dp, vertical = 6.dp)
                            .border(
                                width = 1.dp,
                                shape = RoundedCornerShape(8.dp),
                                brush = SolidColor(grayBorder)
                            )
                            .background(Color.White, RoundedCornerShape(8.dp))
                            .clickable {
                                // Only the auction id is passed on; it is null when the item or
                                // its auctionInfo is null.
                                onItemClick.invoke(
                                    LondonTransactionData(
                                        auctionId = auction?.auctionInfo?.auctionId,
                                    )
                                )
                            }
                            .padding(6.dp)
                            .wrapContentHeight()
                    )
                    // Reaching the last item either shows the loader or requests the next page
                    if (lastIndex == auctions.indexOf(auction) && uiState is LoadingMore) {
                        // While a page load is running, a spinner is composed under the last card
                        // instead of issuing another request.
                        SahiLoading()
                    } else if (lastIndex == auctions.indexOf(auction) && pagination?.hasNextPage == true) {
                        // Requests the page after the current one for the same status, ACTIVE when
                        // the sand-watch icon is on and PASSIVE otherwise; for example
                        // pagination.page 2 requests page 3, and a null page requests page 1.
                        viewModel.loadNextPage(
                            auctionStatus = if (isSandWatchShowing) "ACTIVE" else "PASSIVE",
                            page = (pagination.page ?: 0) + 1
                        )
                    }
                }
            }
        }
    )
}

/**
 * Entry composable: sets up the drawer, coroutine scope and status bar, builds the Scaffold with
 * the app bar and content, and passes item clicks and landing-page requests up to the caller.
 */
@Composable
internal fun SellerListScreen(
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    onAuctionItemClick: (LondonTransactionData) -> Unit,
    onOpenOtoAuctionLandingPage: () -> Unit,
    refreshSellerListScreen: Boolean? = false,
    viewModel: SellerListViewModel = hiltViewModel()
) {
    val appBridge = LocalAppBridge.current
    val coroutineScope = rememberCoroutineScope()
    val systemUiController = rememberSystemUiController()
    // Keyed on Unit, so the status bar colour is applied once when this enters composition, from
    // the login state at that time.
    LaunchedEffect(Unit) {
        systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
    }
    // The screen's view model is handed to SahiScreen, which wraps the whole Scaffold.
    SahiScreen(viewModel = viewModel) {
        Scaffold(modifier = Modifier.background(BackgroundColor), topBar = {
            STopAppBar(appBridge, drawerState)
        }, content = { values ->
            SellerListContent(
                paddingValue = values,
                coroutineScope = coroutineScope,
                onItemClick = {
                    onAuctionItemClick(it)
                },
                onOpenOtoAuctionLandingPage = {
                    onOpenOtoAuctionLandingPage.invoke()
                },
            )
        })
        // Keyed on the flag, so the effect reruns each time its value changes; only true triggers
        // refresh, while false or null do nothing.
        LaunchedEffect(refreshSellerListScreen) {
            if (refreshSellerListScreen == true) {
                viewModel.refresh(isRefreshing = true)
            }
        }
    }


}
