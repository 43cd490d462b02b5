/*
 * Draws the buy-now auction list screen: a top bar with the session title and item count, a
 * pull-to-refresh body, and a filter drawer that opens from the right. Each composable gets its
 * view model through hiltViewModel by default, collects uiState and branches on its subtype: Init
 * or Loading shows a spinner, Success or LoadingMore shows the list, and Empty shows a message.
 * The filter drawer's open or closed state is the DrawerState held in viewModel.drawerState, so
 * the back handler, the filter bar and the drawer container all read or replace that one value.
 * The activity-result launcher built in BuyNowListContent is passed to each AuctionItem, and on
 * RESULT_OK its callback reads viewModel.startTime and endTime to choose between navigating and
 * toggling a favorite.
 */
package com.jalvera.london.ui.buynow.list

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.PrimaryColor
import com.jalvera.common.components.theme.appBackgroundColor
import com.jalvera.common.components.theme.badgeColor
import com.jalvera.common.components.theme.bannerBackgroundColor
import com.jalvera.common.components.theme.filterTextColor
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.pulltorefresh.PullToRefresh
import com.jalvera.common.components.ui.pulltorefresh.PullToRefreshData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.LocalAppNavigatorProvider
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.buynow.list.AdditionalDisplayPropertiesModel
import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.london.ui.components.auctionbuynowlistbanner.AuctionBuyNowListBannerData
import com.jalvera.london.ui.components.auctionbuynowlistbanner.showAuctionBuyNowListBanner
import com.jalvera.london.ui.components.auctionbuynowlistbannerwithtitle.AuctionBuyNowListBannerWithTitleData
import com.jalvera.london.ui.components.auctionbuynowlistbannerwithtitle.showAuctionBuyNowListBannerWithTitle
import com.jalvera.london.ui.theme.lightGray
import com.jalvera.london.ui.theme.serviceFeeTextColor
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Entry composable. It sets the status bar once, adds a back handler for both drawers and wraps a
 * Scaffold in SahiScreen. The drawerState parameter is the one the top bar's menu icon opens, and
 * it is separate from the filter drawer state kept in the view model.
 */
@Composable
fun BuyNowListScreen(
    viewModel: BuyNowListViewModel = hiltViewModel(),
    onNavigateBuyNowDetail: (BuyNowDetailArg) -> Unit,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    coroutineScope: CoroutineScope = rememberCoroutineScope()
) {
    val appBridge = LocalAppBridgeProvider.current
    // The DrawerState is read as a collected value, so this composable recomposes when the view
    // model swaps in a new instance, and the BackHandler's enabled flag stays current.
    val filterDrawerState = viewModel.drawerState.collectAsStateWithLifecycle().value
    val systemUiController = rememberSystemUiController()
    // The Unit key makes this run once per entry into composition. isDarkMode is compared with
    // true, so a null result is handled as light mode.
    LaunchedEffect(Unit) {
        systemUiController.applyStatusBarColor(appBridge.isDarkMode() == true)
    }
    // The handler is enabled only while a drawer is open, so otherwise back goes to normal
    // navigation. If both drawers are open, the first press closes only drawerState and a second
    // press closes the filter drawer.
    BackHandler(drawerState.isOpen || filterDrawerState.isOpen) {
        if (drawerState.isOpen) {
            coroutineScope.launch { drawerState.close() }
        } else if (filterDrawerState.isOpen) {
            // The filter drawer is closed by putting a new closed DrawerState into the flow rather
            // than by calling close(). BuyNowFilterContainer collects the flow and passes that new
            // instance to its ModalNavigationDrawer.
            viewModel.drawerState.update { DrawerState(DrawerValue.Closed) }
        }
    }

    SahiScreen(viewModel) {
        Scaffold(
            topBar = { BuyNowListTopAppBar(appBridge, drawerState) },
            content = { innerPadding -> BuyNowListScaffoldContent(onNavigateBuyNowDetail, innerPadding) }
        )
    }

}

/**
 * The response is taken from Success first, then LoadingMore, then Empty. For Init, Loading or any
 * other state it is null, so the title is "" and the count is 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BuyNowListTopAppBar(
    appBridge: AppBridgeProvider,
    drawerState: DrawerState,
    viewModel: BuyNowListViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val response = (uiState.unwrapTopBarState() as? Success)?.response
        ?: (uiState.unwrapTopBarState() as? LoadingMore)?.response
        ?: (uiState.unwrapTopBarState() as? Empty)?.data

    // Falls back to 0 when there is no response or no pagination. For example, a Success with
    // pagination.totalElements = 42 shows "42".
    val totalElements = response?.pagination?.totalElements ?: 0

    var sessionName: String? = null
    // The fallback string resource is used only when a response exists but has no sessionName.
    // With no response at all, sessionName stays null and the title becomes "".
    if (response != null) {
        sessionName = response.sessionName ?: stringResource(
            id = R.string.e0
        )
    }
    val title = sessionName ?: ""

    Surface(
        shadowElevation = 4.dp
    ) {

        TopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("top_app_bar"),
            title = {
                Column {
                    Text(text = title)
                    Text(text = totalElements.toString())
                }
            },
            navigationIcon = {
                val scope = rememberCoroutineScope()
                IconButton(onClick = { scope.launch { drawerState.open() } }) {
                    Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = if (appBridge.isDarkMode() == true) {
                    SColor.Global.darkBackground
                } else {
                    appBackgroundColor
                }
            )
        )
    }
}

/**
 * Sets up the body inside the Scaffold's padding. The refresh indicator follows the Loading
 * state's loading flag, and a pull calls getAuctionList with 0 and true.
 */
@Composable
internal fun BuyNowListScaffoldContent(
    onNavigateBuyNowDetail: (BuyNowDetailArg) -> Unit,
    innerPadding: PaddingValues,
    viewModel: BuyNowListViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // The indicator spins only while the state is Loading with loading set. Every other state
    // shows no indicator, including LoadingMore, which draws its own spinner at the end of the
    // list.
    val refreshing = when (uiState.unwrapScaffoldState()) {
        is Loading -> (uiState.unwrapScaffoldState() as Loading).loading
        else -> false
    }

    val state = PullToRefreshData(
        refreshing = refreshing,
        indicatorColor = PrimaryColor,
        onRefresh = { viewModel.getAuctionList(0, true) },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Any other BuyNowListUiState subtype falls into else and leaves the column empty.
                when (uiState.unwrapScaffoldContentState()) {
                    is Init, is Loading -> {
                        SahiLoading()
                    }

                    is LoadingMore, is Success -> {
                        BuyNowContent(onNavigateBuyNowDetail)
                    }

                    is Empty -> {
                        BuyNowEmptyListContent()
                    }

                    else -> {}
                }
            }
        }
    )
    // The modifier is assigned after PullToRefreshData is built. The inner padding keeps the list
    // below the top bar.
    state.modifier = Modifier
        .padding(innerPadding)
        .fillMaxSize()
    PullToRefresh(state)
}

/**
 * Shown for LoadingMore and Success. It passes the LoadingMore response first, otherwise the
 * Success response, to the filter container with gestures on, so the filter drawer can also be
 * swiped open.
 */
@Composable
private fun BuyNowContent(
    onNavigateBuyNowDetail: (BuyNowDetailArg) -> Unit,
    viewModel: BuyNowListViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val response = (uiState.unwrapContentState() as? LoadingMore)?.response
        ?: (uiState.unwrapContentState() as? Success)?.response

    Box(modifier = Modifier.fillMaxSize()) {
        BuyNowFilterContainer(response, true) {
            BuyNowListContent(onNavigateBuyNowDetail)
        }
    }
}

/**
 * Renders the list in this order: the filter bar as a sticky header, the session banner, the
 * service-fee banner, one row per distinct auction, and a trailing loading slot. Nothing is drawn
 * while the response has no auctions.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BuyNowListContent(
    onNavigateBuyNowDetail: (BuyNowDetailArg) -> Unit,
    viewModel: BuyNowListViewModel = hiltViewModel(),
    listState: LazyListState = rememberLazyListState()
) {
    val context = LocalContext.current
    // A safe cast, so sahiApp is null when the application is not a SahiApplication, and
    // AuctionItem receives that null.
    val sahiApp = context.applicationContext as? SahiApplication
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val response = uiState.unwrapListContentState().let {
        (it as? LoadingMore)?.response ?: (it as? Success)?.response
    }
    val auctions = response?.auctions
    val pagination = response?.pagination

    // Falls back to 0 only when auctions is null. An empty list gives -1.
    val lastIndex = auctions?.lastIndex ?: 0

    val transactionData = viewModel.transactionData

    // False when transactionData is null or the flag is anything other than true.
    val userHasAddonPackage = transactionData?.hasAddOnPackage == true

    // The callback does nothing unless the launched activity returns RESULT_OK. On success, store
    // actions are validated before either branch runs.
    val userValidationResultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.storeValidationManager.validateStoreActions()
                // A non-null startTime means the validation was started from an auction tap, so
                // the user is sent to the detail screen with transactionData carrying that
                // startTime as its auctionId. Otherwise the result completes a favorite toggle keyed by endTime.
                if (viewModel.startTime != null) {
                    onNavigateBuyNowDetail(
                        BuyNowDetailArg(
                            londonTransactionData = viewModel.transactionData?.copy(auctionId = viewModel.startTime)
                        )
                    )
                    viewModel.edrHelper.logVehicleSelected(viewModel.startTime)
                } else {
                    // Toggle rule: an endTime already in favoriteIds is removed, otherwise it is
                    // added. Both calls hand a string-resource id to showToast, which shows
                    // nothing for null.
                    if (viewModel.favoriteIds.contains(viewModel.endTime)) {
                        viewModel.removeFavoriteClicked(viewModel.endTime) { showToast(context, it) }
                    } else {
                        viewModel.addFavoriteClicked(viewModel.endTime) { showToast(context, it) }
                    }
                }
            }
        }

    if (auctions != null) {
        // The LazyColumn is built only when auctions is non-null, which also lets response be used
        // without a null check below.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("buy_now_list_content")
        ) {
            // As a sticky header, the filter bar stays pinned at the top while the banners and
            // auctions scroll under it.
            stickyHeader { AuctionFilter() }
            item { BuyNowBanner() }
            item { ServiceFeeBanner(response.additionalDisplayProperties) }
            // Duplicate auctions are dropped by id before being listed
            itemsIndexed(
                items = auctions.distinctBy { auction -> auction.id },
                key = AuctionKeyProvider
            ) { index, auction ->
                AuctionItem(
                    auction,
                    index,
                    lastIndex,
                    uiState.unwrapListContentState(),
                    pagination,
                    viewModel,
                    sahiApp,
                    userValidationResultLauncher,
                    context,
                    userHasAddonPackage,
                    onNavigateBuyNowDetail
                )
            }
            // This item is always in the list but shows a spinner only while the state is
            // LoadingMore, so next-page loading is shown below the last auction.
            item {
                if (uiState.unwrapListContentState() is LoadingMore) {
                    SahiLoading()
                }
            }
        }
    }
}

/**
 * Chooses a title and description pair. Filters applied uses the first pair. No filters but a
 * non-blank sessionStartTime uses the second. Otherwise the third is used. Both ids are set in
 * every branch, so the null checks below never skip text.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BuyNowEmptyListContent(viewModel: BuyNowListViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val response = (uiState.unwrapEmptyState() as? Empty)?.data

    val isFiltersApplied = response?.appliedFilters?.isNotEmpty() == true
    val titleResId: Int?
    val descriptionResId: Int?
    if (isFiltersApplied) {
        titleResId = R.string.r
        descriptionResId = R.string.q
    } else {
        when {
            !response?.sessionStartTime.isNullOrBlank() -> {
                titleResId = R.string.o
                descriptionResId = R.string.m
            }

            else -> {
                titleResId = R.string.p
                descriptionResId = R.string.n
            }
        }
    }

    // Swipe gestures are on only when filters are applied. The drawer can still be opened by
    // tapping the filter bar, because that writes to drawerState directly.
    BuyNowFilterContainer(
        response,
        response?.appliedFilters?.isNotEmpty() == true
    ) {

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("buy_now_list_content")
        ) {
            stickyHeader { AuctionFilter() }
            // The session banner is hidden while filters are applied, so only the filter bar and
            // the message are shown.
            if (!isFiltersApplied) {
                item { BuyNowBanner() }
            }
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    titleResId?.let { Text(text = stringResource(id = it)) }
                    descriptionResId?.let { Text(text = stringResource(id = it)) }
                }
            }
        }
    }
}

/**
 * Wraps content in a modal drawer whose sheet shows the filters for the current session and
 * response. A null gesturesEnabled counts as false. FilterDrawerSheetContainer returns a
 * composable lambda, and that lambda is invoked at once inside the drawer slot.
 */
@Composable
private fun BuyNowFilterContainer(
    data: AuctionListResponse?,
    gesturesEnabled: Boolean?,
    viewModel: BuyNowListViewModel = hiltViewModel(),
    content: @Composable () -> Unit = {}
) {
    val transactionData = viewModel.transactionData

    // Null when the view model has no transactionData. It is passed on to the filter sheet
    // unchanged.
    val sessionId = transactionData?.sessionId

    val filterDrawerState = viewModel.drawerState.collectAsStateWithLifecycle().value
    // Right-to-left direction makes the filter drawer open from the right side
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ModalNavigationDrawer(
            drawerState = filterDrawerState,
            content = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // The outer right-to-left setting only places the drawer. The content and the
                    // sheet switch back to left-to-right so their own rows and text are not
                    // mirrored.
                    content()
                }
            },
            gesturesEnabled = gesturesEnabled == true,
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    FilterDrawerSheetContainer(sessionId, data, viewModel)()
                }
            }
        )
    }

}

/**
 * Shows a banner only if the response has a non-blank sessionStartTime or remainingTime holds a
 * value. sessionStartTime takes precedence. For example, with sessionStartTime "" and
 * remainingTime 120000, the plain banner is shown with startTimeMillis 120000.
 */
@Composable
internal fun BuyNowBanner(viewModel: BuyNowListViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val remainingTime = viewModel.remainingTime.collectAsStateWithLifecycle()
    var response: AuctionListResponse? = null
    // LoadingMore is checked before Success. Any other state leaves response null, so only
    // remainingTime can make the banner appear.
    uiState.unwrapBannerState().run {
        response = (this as? LoadingMore)?.response ?: (this as? Success)?.response
    }
    if (response?.sessionStartTime?.isNotBlank() == true || remainingTime.unwrapSessionId() != null)
        Column(
            modifier = Modifier
                .padding(0.dp, 1.dp, 0.dp, 2.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(bannerBackgroundColor, shape = RoundedCornerShape(0.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when {
                response?.sessionStartTime?.isNotBlank() == true -> {
                    showAuctionBuyNowListBannerWithTitle(
                        AuctionBuyNowListBannerWithTitleData(
                            titleText = stringResource(id = R.string.l),
                            descriptionText = stringResource(id = R.string.k),
                            auctionTimeDate = response?.sessionStartTime ?: "",
                        )
                    )
                }
                remainingTime.unwrapSessionId() != null -> {
                    showAuctionBuyNowListBanner(
                        AuctionBuyNowListBannerData(
                            textMessage = stringResource(id = R.string.j),
                            startTimeMillis = remainingTime.unwrapSessionId() ?: 0L
                        )
                    )
                }
            }
        }
}

/**
 * The count comes from appliedFilters.size of the LoadingMore or Success response, or of the Empty
 * data, and is 0 otherwise. For example, three applied filters show a badge reading "3", and zero
 * hides the badge.
 */
@Composable
fun AuctionFilter(viewModel: BuyNowListViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().unwrapAuctionFilterState()
    var appliedFiltersCount = 0
    when (uiState) {
        is LoadingMore -> {
            if (uiState.response != null) {
                appliedFiltersCount = uiState.response?.appliedFilters?.size ?: 0
            }
        }
        is Success -> {
            appliedFiltersCount = uiState.response?.appliedFilters?.size ?: 0
        }
        is Empty -> {
            appliedFiltersCount = uiState.data?.appliedFilters?.size ?: 0
        }
        else -> {}
    }
    Surface(
        shadowElevation = 4.dp
    ) {

        // Tapping anywhere on the bar opens the filter drawer by placing a new open DrawerState in
        // the view model, which BuyNowFilterContainer collects.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(color = lightGray)
                .clickable { viewModel.drawerState.value = DrawerState(DrawerValue.Open) }
                .withTestTag("auction_filter"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    id = R.string.d,
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .withTestTag("auction_filter_text"),
                color = filterTextColor,
                fontSize = 11.sp
            )

            if (appliedFiltersCount != 0) {
                Box(
                    modifier = Modifier.padding(start = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This empty 20dp rounded Surface is the badge background. The count text is
                    // centered over it in the same Box.
                    Surface(
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center)
                            .withTestTag("auction_filter_badge"),
                        shape = RoundedCornerShape(15.dp),
                        color = badgeColor
                    ) {

                    }

                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .withTestTag("auction_filter_badge_text"),
                        text = appliedFiltersCount.toString(),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/**
 * Shows the fee message from the model, or the fallback string when the model or its message is
 * null. The text takes the remaining width and at most 2 lines. The icon opens the fee info page
 * through the navigator with the "BUY_NOW" key.
 */
@Composable
fun ServiceFeeBanner(
    additionalDisplayPropertiesModel: AdditionalDisplayPropertiesModel?
) {
    val context = LocalContext.current
    val appNavigator = LocalAppNavigatorProvider.current
    val message = additionalDisplayPropertiesModel?.buyNowServiceFeeInfoMessage ?: stringResource(
        id = R.string.f0
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(bannerBackgroundColor)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            text = message,
            color = serviceFeeTextColor,
            fontSize = 12.sp,
            maxLines = 2
        )

        Icon(
            modifier = Modifier
                .clickable(onClick = {
                    appNavigator.openServiceFeeInfo(context, "BUY_NOW")
                }),
            painter = painterResource(R.drawable.E),
            contentDescription = "",
            tint = SColor.Primitive.iconGray
        )
    }
}

/**
 * Returns null and shows nothing when the id is null. Otherwise it shows a short toast and returns
 * Unit.
 */
internal fun showToast(context: Context, stringResourceId: Int?): Unit? {
    return stringResourceId?.let {
        Toast.makeText(context, context.getString(it), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Starts at once and ticks every 1000 ms, but ticks are ignored and only onFinish calls back. The
 * timer is returned so the caller can cancel it. On the Android framework, a duration of 0 or less
 * calls onFinish right away inside start().
 */
internal fun startCountDownTimer(millisecond: Long, onTimerFinished: () -> Unit): CountDownTimer {
    return object : CountDownTimer(millisecond, 1000L) {
        override fun onFinish() {
            onTimerFinished()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }.start()
}

/**
 * This extension and the ones below only return the state's current value. Reading it inside a
 * composable registers the read, so a new uiState triggers recomposition.
 */
private fun State<BuyNowListUiState>.unwrapScaffoldState(): BuyNowListUiState {
    return value
}

private fun State<BuyNowListUiState>.unwrapScaffoldContentState(): BuyNowListUiState {
    return value
}

private fun State<BuyNowListUiState>.unwrapContentState(): BuyNowListUiState {
    return value
}

private fun State<BuyNowListUiState>.unwrapListContentState(): BuyNowListUiState {
    return value
}

private fun State<BuyNowListUiState>.unwrapEmptyState(): BuyNowListUiState {
    return value
}

private fun State<BuyNowListUiState>.unwrapBannerState(): BuyNowListUiState {
    return value
}

private fun State<BuyNowListUiState>.unwrapAuctionFilterState(): BuyNowListUiState {
    return value
}

private fun State<BuyNowListUiState>.unwrapTopBarState(): BuyNowListUiState {
    return value
}

/**
 * Returns the Long? held by remainingTime. BuyNowBanner uses it as the banner's startTimeMillis.
 */
private fun State<Long?>.unwrapSessionId(): Long? {
    return value
}
