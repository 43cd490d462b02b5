/*
 * Renders the seller's auction list screen: a top bar above a body chosen from the view model's
 * uiState, which can be a spinner, an error message, an empty-state prompt, or a two-tab pager of
 * ongoing and completed auctions. SellerListScreen builds the Scaffold and handles external
 * refresh requests, SellerListContent branches on uiState, SellerListSuccessContent builds the
 * tabs and pager, and SellerList, SellerListItem and CarSummaryItem draw each auction row. Every
 * composable that takes a SellerListViewModel defaults to hiltViewModel(), so under one
 * ViewModelStoreOwner they all read and drive the same instance. Its uiState decides every branch,
 * getSelectedIndex and setSelectedIndex carry the chosen tab across re-creation of the pager,
 * loadSellers(true) is called for refreshes and loadSellers(false) for the next page.
 */
package com.jalvera.feature.london.ui.seller.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.extensions.analyticsTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.london.data.remote.model.otobid.response.CarIcon
import com.jalvera.core.extensions.generateUuid
import com.jalvera.domain.london.model.response.seller.AuctionsItemDomainModel
import com.jalvera.domain.london.model.response.seller.SellerListDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.showErrorMessage
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.seller.list.completedprocess.CompletedProcessAuction
import com.jalvera.feature.london.ui.seller.list.emptyscreen.NoContentAuction
import com.jalvera.feature.london.ui.seller.list.ongoingprocess.OnGoingProcessAuction
import com.jalvera.feature.london.ui.theme.lightGray
import com.jalvera.feature.london.ui.theme.mediumGray
import com.jalvera.feature.london.ui.theme.surfaceTone
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Refreshing is keyed on shouldRefresh: LaunchedEffect restarts only when the value changes, so
 * passing true again on the next composition does not reload a second time, and null or false
 * never reloads.
 */
@Composable
fun SellerListScreen(
    onAuctionItemClick: (url: String, uuid: String) -> Unit,
    onOpenOtoAuctionLandingPage: (url: String, uuid: String) -> Unit,
    shouldRefresh: Boolean? = false,
    model: SellerListViewModel = hiltViewModel<SellerListViewModel>(),
) {
    // The scope is created here and passed down so that tab clicks can launch their scroll
    // animations in a scope tied to this screen's lifetime.
    val coroutineScope = rememberCoroutineScope()
    SahiScreen(viewModel = model) {
        Scaffold(
            modifier = Modifier.background(SColor.Global.Helper.helper),
            topBar = { STopAppBar() },
            content = { paddingValues ->
                SellerListContent(
                    paddingValues,
                    coroutineScope,
                    onAuctionItemClick = onAuctionItemClick,
                    onOpenOtoAuctionLandingPage = onOpenOtoAuctionLandingPage
                )
            }
        )
        // If the completed tab (index 1) was selected, the stored index is reset to 0 before
        // reloading. The pager reads getSelectedIndex only as its initial page, so any pager
        // created after this opens on the ongoing tab. Example: index 1 and shouldRefresh true
        // gives setSelectedIndex(0) and then loadSellers(true). With index 0 only the reload runs,
        // so both branches end on index 0.
        LaunchedEffect(key1 = shouldRefresh) {
            if (shouldRefresh == true && model.getSelectedIndex() == 1) {
                model.setSelectedIndex(0)
                model.loadSellers(true)
            } else if (shouldRefresh == true) {
                model.loadSellers(true)
            }
        }
    }
}


/**
 * Builds the tab row and the pager from the current data. data is non-null only in the LoadingMore
 * and Success states; in any other state findActive and findPassive receive null.
 */
@Composable
fun SellerListSuccessContent(
    coroutineScope: CoroutineScope,
    model: SellerListViewModel = hiltViewModel(),
    onAuctionItemClick: (url: String, uuid: String) -> Unit,
    onOpenOtoAuctionLandingPage: (url: String, uuid: String) -> Unit
) {
    val listData = model.uiState.collectAsStateWithLifecycle()
    // LoadingMore carries data too, so the tabs keep showing what is already loaded while the next
    // page is fetched.
    val data = when (val clearResult = listData.value) {
        is LoadingMore -> clearResult.data
        is Success -> clearResult.data
        else -> null
    }
    val activeListForUi = data.findActive()
    val passiveListForUi = data.findPassive()
    // Each tab title embeds a count, which falls back to 0 when the active or passive part is
    // missing. pageCount below reads this list's size, so the pager has exactly two pages.
    val tabItems = listOf(
        stringResource(R.string.seller_list_ongoing_tab_title, activeListForUi?.getActiveCount() ?: 0),
        stringResource(R.string.seller_list_completed_tab_title, passiveListForUi?.getPassiveCount() ?: 0)
    )
    // Both list states are remembered here, above the pager, so each tab keeps its scroll position
    // when the pager swaps pages, and tab clicks can scroll either list. Both states are discarded
    // when this composable leaves composition, for example when SellerListContent switches to
    // Loading.
    val lazyListOfActive = rememberLazyListState()
    val lazyListOfPassive = rememberLazyListState()
    val selectedItem = model.getSelectedIndex()
    // initialPage is used only when the state is first created. Later changes to the stored index
    // do not move an existing pager.
    val pagerState = rememberPagerState(
        initialPage = selectedItem,
        initialPageOffsetFraction = 0f,
        pageCount = { tabItems.size }
    )

    // currentPage drives both the selected tab and the indicator position, so swiping and tapping
    // stay in step.
    val currentTabIndex = pagerState.currentPage

    TabRow(
        selectedTabIndex = currentTabIndex,
        modifier = Modifier.analyticsTag(tag = "tab_item_click"),
        containerColor = Color.White,
        indicator = @Composable { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                height = 3.dp,
                color = SColor.Primitive.primary()
            )
        },
        tabs = {
            tabItems.forEachIndexed { index, title ->
                val isSelected = currentTabIndex == index
                Tab(
                    modifier = Modifier.analyticsTag(
                        tag = "tab_item_${title}"
                    ),
                    selected = isSelected,
                    onClick = {
                        coroutineScope.launch {
                            // The list scrolled back to the top belongs to the page shown before
                            // the tap, not to the tapped page. Tapping the selected tab therefore
                            // only scrolls its list to the first item. Tapping the other tab
                            // resets the list being left and then changes page.
                            // animateScrollToItem suspends, so the page change starts only after
                            // that scroll finishes.
                            when (pagerState.currentPage) {
                                0 -> {
                                    lazyListOfActive.animateScrollToItem(0)
                                }

                                1 -> {
                                    lazyListOfPassive.animateScrollToItem(0)
                                }
                            }
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = title,
                            color = if (isSelected) SColor.Primitive.primary() else mediumGray,
                            modifier = Modifier.padding(16.dp),
                            style = STypography.Surface.title(),
                            textAlign = TextAlign.Center
                        )
                    }
                )
            }
        }
    )
    // setSelectedIndex runs on each composition of each page. It stores currentPage rather than
    // page, so the view model holds the visible tab, which a newly created pager then restores.
    HorizontalPager(state = pagerState) { page ->
        model.setSelectedIndex(pagerState.currentPage)
        when (page) {
            0 -> {
                // Here onItemClick is passed through unchanged, while the completed tab wraps it
                // with url.orEmpty(). On both tabs the landing-page callback turns a null url into
                // an empty string.
                OnGoingProcessAuction(
                    listState = lazyListOfActive,
                    ui = activeListForUi,
                    onItemClick = onAuctionItemClick,
                    onOpenOtoAuctionLandingPage = { url, uuid -> onOpenOtoAuctionLandingPage(url.orEmpty(), uuid) }
                )
            }

            1 -> {
                CompletedProcessAuction(
                    listState = lazyListOfPassive,
                    ui = passiveListForUi,
                    onItemClick = { url, uuid -> onAuctionItemClick(url.orEmpty(), uuid) },
                    onOpenOtoAuctionLandingPage = { url, uuid -> onOpenOtoAuctionLandingPage(url.orEmpty(), uuid) }
                )
            }
        }
    }
}

/**
 * Draws nothing when title is null.
 */
@Composable
internal fun TopAppBarTitle(
    title: String? = null
) {
    title?.let {
        Text(
            text = title,
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(textAlign = TextAlign.Start),
        )
    }
}


/**
 * Every field is read through safe calls, so a null model renders an empty title and shows no
 * chips, plate or city.
 */
@Composable
fun CarSummaryItem(model: AuctionsItemDomainModel?) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 10.dp))
    {
        // Limited to one line with an ellipsis, so a long title never wraps.
        Text(
            model?.auctionInfo?.title.orEmpty(),
            modifier = Modifier
                .padding(vertical = 5.dp)
                .analyticsTag("car_info_title"),
            color = Color.Black,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = STypography.Surface.title().copy(textAlign = TextAlign.Start),
        )
        // Null attribute values become empty strings rather than being dropped, so there is one
        // chip for each attribute entry.
        BulletTextChipList(BulletTextChipListData(
            items = model?.auctionInfo?.attributes?.map { it?.value.orEmpty() },
            chipTextSize = 12.sp
        ).apply {
            modifier = Modifier
                .wrapContentSize()
                .padding(0.dp)
        })
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The plate and the city are each shown only when non-null and non-empty, so a row can
            // show either one, both, or neither.
            val plateNumber = model?.auctionInfo?.plateNumber
            if (!plateNumber.isNullOrEmpty()) {
                CustomTextWithLeadingIcon(
                    text = plateNumber.orEmpty(),
                    icon = R.drawable.ic_plate,
                    color = mediumGray,
                    style = STypography.Surface.caption(),
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .analyticsTag("car_platte_info")
                )
            }
            val cityName = model?.auctionInfo?.cityName
            if (!cityName.isNullOrEmpty()) {
                // The city gets 8dp of horizontal padding only when a plate comes before it, which
                // spaces the two apart. On its own, the city sits flush at the start.
                CustomTextWithLeadingIcon(
                    text = cityName.orEmpty(),
                    icon = R.drawable.ic_location,
                    color = mediumGray,
                    style = STypography.Surface.caption(),
                    modifier = Modifier
                        .padding(
                            horizontal = if (plateNumber.isNullOrEmpty()) 0.dp else 8.dp,
                            vertical = 8.dp
                        )
                        .analyticsTag("car_city_info")
                )
            }
        }
    }
}

/**
 * Draws an optional icon before the text. The icon takes the same tint as the text, and the
 * style's alignment is forced to Start whatever the caller passes.
 */
@Composable
fun CustomTextWithLeadingIcon(
    text: String,
    @DrawableRes icon: Int? = null,
    color: Color = Color.Black,
    style: TextStyle = STypography.Surface.body(),
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            Icon(painter = painterResource(id = icon), contentDescription = "", tint = color)
        }
        Text(
            modifier = Modifier
                .padding(horizontal = 2.dp),
            text = text,
            color = color,
            style = style.copy(textAlign = TextAlign.Start)
        )
    }
}

/**
 * Lazy list of auction rows wrapped in pull-to-refresh. Pagination happens only through the last
 * row's click handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SellerList(
    listState: LazyListState,
    showStatusIcon: Boolean,
    sellerListResponse: SellerListDomainModel?,
    onItemClick: (url: String, uuid: String) -> Unit,
    viewModel: SellerListViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val listData = sellerListResponse?.auctions.orEmpty()
    val pagination = sellerListResponse?.pagination
    // lastIndex is -1 for an empty list, so no row takes the last-row branch in that case.
    val lastIndex = listData.lastIndex
    // The indicator shows whenever the state is Loading, whatever started the load. Pulling the
    // list calls loadSellers(true).
    PullToRefreshBox(
        isRefreshing = state.value is Loading,
        onRefresh = { viewModel.loadSellers(true) },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 4.dp),
                state = listState,
            ) {
                // While the state is Loading, neither rows nor the footer are emitted, so the list
                // is empty beneath the refresh indicator.
                if (state.value !is Loading) {
                    itemsIndexed(
                        items = listData
                    ) { index, item ->
                        when (index) {
                            // The last row has no bottom padding because the footer below supplies
                            // the spacing. Its click handler also carries the pagination check.
                            lastIndex -> {
                                val itemModifier = Modifier
                                    .fillMaxWidth().analyticsTag("item_seller_list")
                                SellerListItem(item, showStatusIcon, itemModifier
                                    .clickable {
                                        // Pagination is triggered only by tapping the last row,
                                        // not by scrolling to it. A next page is requested when
                                        // the pagination reports a next page and the
                                        // current state is not Error. The click still navigates to
                                        // the item afterwards.
                                        if (pagination?.hasNextPage == true && state.value !is Error) {
                                            viewModel.loadSellers(false)
                                        }
                                        // A new generateUuid() value is produced on every tap.
                                        onItemClick.invoke(generateUuid(), item?.auctionInfo?.auctionId?.toString().orEmpty())
                                    }
                                )
                            }

                            else -> {
                                val itemModifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 4.dp)
                                    .clickable {
                                        onItemClick.invoke(generateUuid(), item?.auctionInfo?.auctionId?.toString().orEmpty())
                                    }.analyticsTag("item_seller_list")
                                SellerListItem(item, showStatusIcon, itemModifier)
                            }
                        }
                    }
                    // A footer always follows the rows: a loader in the LoadingMore state,
                    // otherwise an 8dp spacer below the last row.
                    item {
                        if (state.value is LoadingMore) {
                            SahiLoading(modifier = Modifier.fillMaxWidth().padding(8.dp))
                        } else {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        })
}

/**
 * Chooses the screen body from uiState inside a full-size column padded by the Scaffold insets.
 */
@Composable
private fun SellerListContent(
    values: PaddingValues,
    coroutineScope: CoroutineScope,
    model: SellerListViewModel = hiltViewModel(),
    onAuctionItemClick: (url: String, uuid: String) -> Unit,
    onOpenOtoAuctionLandingPage: (url: String, uuid: String) -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .background(SColor.Global.Helper.helper),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // Each branch replaces the previous one. Going from Success to Loading therefore disposes
        // SellerListSuccessContent together with its remembered pager and list states, while a
        // switch between LoadingMore and Success keeps them.
        when (val data = model.uiState.collectAsStateWithLifecycle().value) {
            is Error -> {
                // In the Error state the column has no content; the message is shown through
                // showErrorMessage using the current context.
                data.message.showErrorMessage(context = context)
            }

            is EmptyScreen -> {
                val title = stringResource(R.string.seller_list_empty_title)
                val description = stringResource(R.string.seller_list_empty_description)
                // The landing-page callback receives the empty state's buttonUrl, or an empty
                // string when it is null, along with a new generateUuid() value.
                NoContentAuction(
                    titleMessage = title,
                    description = description,
                    true,
                    onOpenOtoAuctionLandingPage = {
                        onOpenOtoAuctionLandingPage.invoke(
                            data.buttonUrl.orEmpty(),
                            generateUuid()
                        )
                    },
                )
            }

            is LoadingMore, is Success -> {
                SellerListSuccessContent(
                    coroutineScope,
                    onAuctionItemClick = onAuctionItemClick,
                    onOpenOtoAuctionLandingPage = onOpenOtoAuctionLandingPage
                )
            }

            is Loading -> {
                SahiLoading()
            }
        }
    }
}

/**
 * One auction row: a status line on top, then a thumbnail box next to the car summary.
 */
@Composable
fun SellerListItem(model: AuctionsItemDomainModel?, showStatusIcon: Boolean, modifier: Modifier) {
    // The bridge supplies the headers that are passed to the image loader as tbCookies.
    val appBridge = LocalLegacyAppBridge.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The status uses the success color only when flowStatus.type is exactly "SUCCESS". Any
        // other value, including null, uses the warning color.
        CustomTextWithLeadingIcon(
            text = model?.flowStatus?.title.orEmpty(),
            icon = if (showStatusIcon) R.drawable.ic_auction_status else null,
            color = if (model?.flowStatus?.type == "SUCCESS") SColor.Primitive.success() else SColor.Primitive.warning(),
            style = STypography.Surface.body(),
            modifier = Modifier
                .padding(8.dp)
                .analyticsTag("auction_status_text")
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 110x80dp bordered frame, so every row has the same thumbnail area whether it
            // shows an image, a fallback icon or nothing.
            Box(
                modifier = Modifier
                    .width(110.dp)
                    .height(80.dp)
                    .border(
                        width = 0.5.dp,
                        color = lightGray
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Any non-null thumbnail, even an empty string, goes down the async-image path.
                // Only null falls back to the 50dp icon that CarIcon.getIcon picks from
                // brandLabel.
                model?.thumbnail?.let {
                    SahiAsyncImage(
                        SahiAsyncImageData(
                            url = it,
                            contentDescription = "car_image",
                            tbCookies = appBridge.getHeaders(),
                            contentScale = ContentScale.Crop
                        ).apply {
                            this.modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.Center)
                        }
                    )
                } ?: run {
                    Image(
                        painter = painterResource(
                            id = CarIcon.getIcon(
                                model?.auctionInfo?.brandLabel
                            )
                        ),
                        contentDescription = "",
                        Modifier
                            .size(50.dp)
                            .align(Alignment.Center)
                    )
                }
                // The express badge overlays the thumbnail's top-left corner. A null auctionType
                // or a null flag hides it.
                if (model?.auctionType?.isExpressAuction == true) {
                    Column(
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .align(Alignment.TopStart),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.seller_list_express_badge),
                            modifier = Modifier
                                .background(color = surfaceTone, RoundedCornerShape(2.dp))
                                .padding(3.dp),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            style = TextStyle(textAlign = TextAlign.Start),
                        )
                    }
                }
            }
            CarSummaryItem(model)
        }
    }
}

/**
 * Top bar showing the list title. Its navigation slot holds blank_icon, which has no click action
 * and an empty content description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun STopAppBar() {
    TopAppBar(
        title = {
            TopAppBarTitle(
                stringResource(R.string.list_title)
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            Box {
                Icon(
                    painterResource(id = R.drawable.blank_icon),
                    contentDescription = "",
                )
            }
        }
    )
}
