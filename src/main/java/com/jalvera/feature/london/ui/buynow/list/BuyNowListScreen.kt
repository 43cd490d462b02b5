/*
 * Builds the buy-now auction list screen in Compose, with pull-to-refresh, a filter drawer,
 * banners and an empty state. Each composable here asks hiltViewModel() for BuyNowListViewModel,
 * which resolves to the ViewModel of the current owner, and reads its uiState flow on its own. A
 * Loading state shows a spinner. A Success state goes to a decider, which picks either the auction
 * list or the empty content, and both are wrapped in a filter drawer. Two drawers are involved:
 * the app drawer from LocalDrawerState and the filter drawer whose DrawerState is held in
 * viewModel.drawerState. The back handler closes whichever drawer is open. A store activity
 * launcher later resumes a pending action that was recorded in the view model.
 */
package com.jalvera.feature.london.ui.buynow.list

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
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor4
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.london.model.response.list.AuctionListDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.auctionbuynowlistbanner.AuctionBuyNowListBanner
import com.jalvera.feature.london.ui.components.auctionbuynowlistbanner.AuctionBuyNowListBannerData
import com.jalvera.feature.london.ui.components.auctionbuynowlistbannerwithtitle.AuctionBuyNowListBannerWithTitle
import com.jalvera.feature.london.ui.components.auctionbuynowlistbannerwithtitle.AuctionBuyNowListBannerWithTitleData
import com.jalvera.feature.london.ui.components.londontopappbar.LondonTopAppBar
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. It logs a view event, installs drawer-aware back handling and
 * places the top bar and content inside a Scaffold within SahiScreen.
 */
@Composable
fun BuyNowListScreen(
    onNavigateBuyNowDetail: (vehicleDetailUrl: String?, sessionStartTime: Long?) -> Unit,
    navigateServiceFee: ((vehicleExpertiseAuctionSellerId: Long?) -> Unit),
    navigateToAgreement: (url: String, title: String) -> Unit,
    navigateToInAppBrowser: (vehicleAuctionInAppBrowserUrl: String, vehicleAuctionInAppBrowserTitle: String) -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
    viewModel: BuyNowListViewModel = hiltViewModel()
) {
    // The filter drawer's DrawerState comes from a flow in the view model. Other code replaces it
    // with a new DrawerState object rather than calling open or close on it.
    val drawerState = viewModel.drawerState.collectAsStateWithLifecycle().value
    val drawerCoreState = LocalDrawerState.current
    // LaunchedEffect(Unit) runs once each time this composable enters composition, not on
    // recomposition. Leaving the screen and coming back logs the event again.
    LaunchedEffect(Unit) {
        viewModel.sendSearchEdrLog("PurchaseNowVehiclesViewed")
    }

    // Back presses are intercepted only while either drawer is open. With both drawers closed,
    // back falls through to the default handling.
    val isDrawerOpen = drawerCoreState.isOpen || drawerState.isOpen
    BackHandler(enabled = isDrawerOpen) {
        // The app drawer is checked first. If both drawers are open, one back press closes only
        // the app drawer, and a second press closes the filter drawer.
        if (drawerCoreState.isOpen) {
            // DrawerState.close() is a suspend function, so it needs a coroutine from the given
            // scope.
            scope.launch { drawerCoreState.close() }
        } else if (drawerState.isOpen) {
            // The filter drawer is closed by emitting a fresh Closed DrawerState.
            // ModalNavigationDrawer in BuyNowFilterContainer then receives the new state object.
            viewModel.drawerState.update { DrawerState(DrawerValue.Closed) }
        }
    }
    SahiScreen(viewModel) {
        // The top bar gets the app drawer state, not the filter drawer state.
        Scaffold(
            topBar = { BuyNowListTopAppBar(drawerState = drawerCoreState) },
            content = { innerPadding ->
                BuyNowListScaffoldContent(
                    onNavigateBuyNowDetail = onNavigateBuyNowDetail,
                    navigateServiceFee = navigateServiceFee,
                    navigateToAgreement = navigateToAgreement,
                    navigateToInAppBrowser = navigateToInAppBrowser,
                    innerPadding = innerPadding
                )
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BuyNowListScaffoldContent(
    onNavigateBuyNowDetail: (vehicleDetailUrl: String?, sessionStartTime: Long?) -> Unit,
    navigateServiceFee: ((vehicleExpertiseAuctionSellerId: Long?) -> Unit),
    navigateToAgreement: (url: String, title: String) -> Unit,
    navigateToInAppBrowser: (vehicleAuctionInAppBrowserUrl: String, vehicleAuctionInAppBrowserTitle: String) -> Unit,
    innerPadding: PaddingValues,
    vm: BuyNowListViewModel = hiltViewModel()
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // The indicator is on only for a Success state that carries isSwipeToRefresh. A Loading state
    // gives false, so a first load shows SahiLoading instead of the pull indicator.
    val isRefreshing = (uiState as? BuyNowListUiState.Success)?.isSwipeToRefresh == true
    // A pull calls getAuctionList(true). The indicator then follows only the state that comes
    // back, not the call itself.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { vm.getAuctionList(true) },
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(),
    ) {
        when (uiState) {
            is BuyNowListUiState.Loading -> {
                SahiLoading()
            }

            is BuyNowListUiState.Success -> {
                BuyNowContentDecider(
                    onNavigateBuyNowDetail = onNavigateBuyNowDetail,
                    navigateServiceFee = navigateServiceFee,
                    navigateToAgreement = navigateToAgreement,
                    navigateToInAppBrowser = navigateToInAppBrowser
                )
            }
        }
    }
}

@Composable
private fun BuyNowContentDecider(
    onNavigateBuyNowDetail: (vehicleDetailUrl: String?, sessionStartTime: Long?) -> Unit,
    navigateServiceFee: ((vehicleExpertiseAuctionSellerId: Long?) -> Unit),
    navigateToAgreement: (url: String, title: String) -> Unit,
    navigateToInAppBrowser: (vehicleAuctionInAppBrowserUrl: String, vehicleAuctionInAppBrowserTitle: String) -> Unit,
    vm: BuyNowListViewModel = hiltViewModel()
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val successData = (uiState as? BuyNowListUiState.Success)?.data
    // A list with at least one auction goes to BuyNowContent. Null data, a null list or an empty
    // list such as [] goes to the empty content.
    if (!successData?.auctions.isNullOrEmpty()) {
        BuyNowContent(
            onNavigateBuyNowDetail = onNavigateBuyNowDetail,
            navigateServiceFee = navigateServiceFee,
            navigateToAgreement = navigateToAgreement,
            navigateToInAppBrowser = navigateToInAppBrowser
        )
    } else {
        BuyNowEmptyListContent(navigateServiceFee = navigateServiceFee)
    }
}

/**
 * Wraps content in a ModalNavigationDrawer that shows BuyNowListFilterScreen. gesturesEnabled
 * decides whether a swipe can open or close that drawer.
 */
@Composable
private fun BuyNowFilterContainer(
    auctionListData: AuctionListDomainModel?,
    gesturesEnabled: Boolean,
    vm: BuyNowListViewModel = hiltViewModel(),
    content: @Composable () -> Unit = {}
) {
    // This is the same drawerState flow that AuctionFilter opens and the screen's back handler
    // closes.
    val drawerState = vm.drawerState.collectAsStateWithLifecycle().value
    // Rtl lets the drawer slide in from the right edge; its children switch back to Ltr
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ModalNavigationDrawer(
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // The filter screen gets the current list data and the same view model
                    // instance used by the rest of the screen.
                    BuyNowListFilterScreen(auctionListData, vm)
                }
            },
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled,
            content = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    content()
                }
            }
        )
    }
}

/**
 * Empty-result screen. It chooses its message from whether filters are applied and whether a
 * session start time is known.
 */
@Composable
private fun BuyNowEmptyListContent(
    navigateServiceFee: ((vehicleExpertiseAuctionSellerId: Long?) -> Unit),
    vm: BuyNowListViewModel = hiltViewModel()
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val successData = (uiState as? BuyNowListUiState.Success)?.data
    // Any non-empty appliedFilters list counts as filtered; null or empty does not.
    val isFilterApplied = !successData?.appliedFilters.isNullOrEmpty()

    val titleRes: Int
    val subtitleRes: Int
    // Order decides the message. With filters applied and a sessionStartTime set, the filtered
    // texts win. With no filters, a non-blank start time gives the session texts, and otherwise
    // the generic texts are used.
    when {
        isFilterApplied -> {
            titleRes = R.string.buy_now_empty_filtered_title
            subtitleRes = R.string.buy_now_empty_filtered_subtitle
        }
        successData != null && !successData.sessionStartTime.isNullOrBlank() -> {
            titleRes = R.string.buy_now_empty_session_title
            subtitleRes = R.string.buy_now_empty_session_subtitle
        }
        else -> {
            titleRes = R.string.buy_now_empty_title
            subtitleRes = R.string.buy_now_empty_subtitle
        }
    }
    // Swiping the drawer open is allowed only when filters are applied, and the AuctionFilter bar
    // below is shown only then as well.
    BuyNowFilterContainer(
        auctionListData = successData,
        gesturesEnabled = isFilterApplied
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .setTestTag("buy_now_list_content")
        ) {
            // The item is always emitted, and it is just empty when no filter is applied.
            item {
                if (isFilterApplied) {
                    AuctionFilter()
                }
            }
            // Here the service-fee banner comes before BuyNowBanner, which is the reverse of the
            // order in the non-empty list.
            item {
                ServiceFeeInfoBanner(successData, navigateServiceFee)
            }
            item {
                BuyNowBanner()
            }
            item {
                BuyNowListEmptyScreen(titleRes, subtitleRes, successData)
            }
        }
    }
}

/**
 * Non-empty branch. It places the auction list inside the filter drawer with swipe gestures always
 * enabled.
 */
@Composable
private fun BuyNowContent(
    onNavigateBuyNowDetail: (vehicleDetailUrl: String?, sessionStartTime: Long?) -> Unit,
    navigateServiceFee: ((vehicleExpertiseAuctionSellerId: Long?) -> Unit),
    navigateToAgreement: (url: String, title: String) -> Unit,
    navigateToInAppBrowser: (vehicleAuctionInAppBrowserUrl: String, vehicleAuctionInAppBrowserTitle: String) -> Unit,
    vm: BuyNowListViewModel = hiltViewModel(),
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val auctionListData = (uiState as? BuyNowListUiState.Success)?.data
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        BuyNowFilterContainer(
            auctionListData = auctionListData,
            gesturesEnabled = true
        ) {
            BuyNowListContent(
                onNavigateBuyNowDetail = onNavigateBuyNowDetail,
                navigateServiceFee = navigateServiceFee,
                navigateToAgreement = navigateToAgreement,
                navigateToInAppBrowser = navigateToInAppBrowser
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BuyNowListContent(
    onNavigateBuyNowDetail: (vehicleDetailUrl: String?, sessionStartTime: Long?) -> Unit,
    navigateServiceFee: ((vehicleExpertiseAuctionSellerId: Long?) -> Unit),
    navigateToAgreement: (url: String, title: String) -> Unit,
    navigateToInAppBrowser: (vehicleAuctionInAppBrowserUrl: String, vehicleAuctionInAppBrowserTitle: String) -> Unit,
    vm: BuyNowListViewModel = hiltViewModel(),
    listState: LazyListState = rememberLazyListState()
) {
    // Platform objects are read here once and handed down to each row.
    val context = LocalContext.current
    val legacyAppBridgeProvider = LocalLegacyAppBridge.current
    val appConfigProvider = LocalAppConfig.current
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val successData = (uiState as? BuyNowListUiState.Success)?.data
    val auctionList = successData?.auctions
    val pagination = successData?.pagination
    // This value is taken from the list before deduplication. A null list gives 0, and an empty
    // list gives -1.
    val lastIndex = auctionList?.lastIndex ?: 0
    // Only an explicit true enables store validation; null and false both disable it.
    val storeValidationEnabled = vm.boolFlag == true

    // When the store activity returns RESULT_OK, validations are cleared and the action recorded
    // in the view model resumes. Any other result code does nothing. startTimeMillis, navArgText
    // and endTimeMillis must therefore be set before the launch.
    val storeActivityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            vm.storeValidationManager.clearValidations()
            // A non-null startTimeMillis marks a pending detail navigation. When it is null, the
            // pending action is a favorite toggle on endTimeMillis.
            if (vm.startTimeMillis != null) {
                vm.sendSearchEdrLog("VehicleSelected", vm.startTimeMillis)
                onNavigateBuyNowDetail(vm.navArgText, vm.startTimeMillis)
            } else {
                // This toggles the favorite: an id already in favoriteIds is removed, and
                // otherwise it is added. Each call reports back through a string resource shown as
                // a toast.
                if (vm.favoriteIds.contains(vm.endTimeMillis)) {
                    vm.removeFavorite(vm.endTimeMillis) { message -> context.showToastNow(resId = message) }
                } else {
                    vm.addFavorite(vm.endTimeMillis) { message -> context.showToastNow(resId = message) }
                }
            }
        }
    }

    // With a null auction list nothing is drawn inside the drawer. The decider routes here only
    // when the list is non-empty.
    if (auctionList != null) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .setTestTag("buy_now_list_content"),
            state = listState
        ) {
            // stickyHeader keeps the filter bar pinned at the top while the list scrolls.
            stickyHeader {
                AuctionFilter()
            }
            item {
                BuyNowBanner()
            }
            item {
                ServiceFeeInfoBanner(successData, navigateServiceFee)
            }
            item {
                AuctionSortedDropDownMenu()
            }

            // Auctions with the same id are shown only once
            val uniqueAuctionList = auctionList.distinctBy { it.id }
            // distinctBy keeps the first auction for each id, null included, so null ids can
            // produce the -1 key at most once. Stable keys let rows keep their state when pages
            // are appended.
            itemsIndexed(uniqueAuctionList, key = { _, item -> item.id ?: -1 }) { position, auction ->
                BuyNowListContentItem(
                    position = position,
                    auction = auction,
                    lastIndex = lastIndex,
                    pagination = pagination,
                    vm = vm,
                    context = context,
                    storeActivityLauncher = storeActivityLauncher,
                    appConfig = appConfigProvider,
                    navigateToAgreement = navigateToAgreement,
                    uiState = uiState,
                    storeValidationEnabled = storeValidationEnabled,
                    onNavigateBuyNowDetail = onNavigateBuyNowDetail,
                    legacyAppBridge = legacyAppBridgeProvider
                )
            }
            item {
                if (uiState is BuyNowListUiState.Loading) {
                    SahiLoading()
                }
            }
        }
    }
}

/**
 * Filter bar. It shows a label, and a badge with the number of applied filters when that number is
 * not zero. For example, three applied filters show "3".
 */
@Composable
fun AuctionFilter(
    vm: BuyNowListViewModel = hiltViewModel()
) {
    val auctionListState by vm.uiState.collectAsStateWithLifecycle()
    val appliedFilters = (auctionListState as? BuyNowListUiState.Success)?.data?.appliedFilters
    val filterCount = appliedFilters?.size ?: 0

    val surfaceElevation = 4.dp
    Surface(
        shadowElevation = surfaceElevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(paletteColor4)
                .clickable {
                    // A tap opens the filter drawer by emitting a new Open DrawerState.
                    vm.drawerState.update { DrawerState(DrawerValue.Open) }
                }
                .setTestTag("auction_filter"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .setTestTag("auction_filter_text"),
                text = stringResource(R.string.auction_filter),
                fontSize = 11.sp,
                color = paletteColor13
            )

            // With zero filters, or with data that is not Success, the badge is left out entirely.
            if (filterCount != 0) {
                Box(
                    modifier = Modifier.padding(start = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A 20dp surface with a 15dp corner radius, more than half its size, draws a
                    // circle. The count text is centred on top of it in the same Box.
                    Surface(
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center)
                            .setTestTag("auction_filter_badge"),
                        shape = RoundedCornerShape(15.dp),
                        color = paletteColor11
                    ) {}
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .setTestTag("auction_filter_badge_text"),
                        text = filterCount.toString(),
                        fontSize = 12.sp,
                        color = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Banner above the list. It appears when the session start time is non-blank or a countdown value
 * exists.
 */
@Composable
internal fun BuyNowBanner(
    vm: BuyNowListViewModel = hiltViewModel()
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val remainingMillis by vm.auctionTimer.collectAsStateWithLifecycle()
    val successData = (uiState as? BuyNowListUiState.Success)?.data
    // The fixed start-time banner takes precedence over the countdown. For example, with
    // sessionStartTime set and remainingMillis at 5000, only the titled banner shows.
    if (!successData?.sessionStartTime.isNullOrBlank() || remainingMillis != null) {
        Column(
            modifier = Modifier
                .padding(
                    top = 1.dp,
                    bottom = 2.dp
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .background(SColor.Global.Helper.helper, RoundedCornerShape(0.dp))
        ) {
            if (successData != null && !successData.sessionStartTime.isNullOrBlank()) {
                AuctionBuyNowListBannerWithTitle(
                    data = AuctionBuyNowListBannerWithTitleData(
                        title = stringResource(R.string.buy_now_banner_title),
                        disclaimer = stringResource(R.string.buy_now_banner_description),
                        prettyStartTime = successData.sessionStartTime
                    )
                )
            } else if (remainingMillis != null) {
                AuctionBuyNowListBanner(
                    data = AuctionBuyNowListBannerData(
                        disclaimer = stringResource(id = R.string.buy_now_banner_countdown_description),
                        timeToShow = remainingMillis ?: 0L,
                    )
                )
            }
        }
    }
}

/**
 * App bar. Its title is the session name when one exists, and otherwise the default title.
 */
@Composable
private fun BuyNowListTopAppBar(
    drawerState: DrawerState,
    vm: BuyNowListViewModel = hiltViewModel()
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    val listData = (uiState as? BuyNowListUiState.Success)?.data
    val totalCount = (uiState as? BuyNowListUiState.Success)?.data?.pagination?.totalElements ?: 0
    // The count subtitle appears only for totals above zero. For example, 0 or missing pagination
    // gives no subtitle, while 12 gives the formatted count.
    val subtitle = if (totalCount > 0) {
        stringResource(R.string.buy_now_total_count, totalCount)
    } else {
        null
    }

    LondonTopAppBar(
        title = listData?.sessionName ?: stringResource(R.string.buy_now_title),
        subtitle = subtitle,
        drawerState = drawerState
    )
}

/**
 * Shows a short toast for a string resource. A null resId shows nothing and returns null, and
 * otherwise it returns Unit.
 */
fun Context.showToastNow(resId: Int?): Unit? =
    resId?.let { Toast.makeText(this, getString(it), Toast.LENGTH_SHORT).show() }

/**
 * Starts a countdown right away with one-second ticks and returns it so the caller can cancel it.
 * Ticks are ignored, and only onFinished runs, once, when the time runs out.
 */
fun startCountDownTimer(millisInFuture: Long, onFinished: () -> Unit): CountDownTimer =
    object : CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            onFinished()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }.start()
