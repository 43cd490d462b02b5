/*
 * Builds the regular auction list screen in Jetpack Compose around a single AuctionListViewModel.
 * AuctionListScreen starts loading on first composition and again on each resume, and it owns the
 * activity-result launcher, the bottom sheet, the filter drawer and the list scroll state. It
 * passes them through AuctionListScreenOverlays into BidListContent. BidListContent shows either a
 * progress indicator or the list inside a right-opening filter drawer, whose content
 * (FilterDrawerContent with DrawerTitleItem) reads and updates the view model's filter flows.
 * Auction draws one list row and asks for the next page once its index reaches the loaded total.
 */
package com.jalvera.feature.london.ui.regular.list

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor4
import com.jalvera.common.feature.R
import com.jalvera.feature.london.ui.components.sessioncard.KeyImageVerticalItem
import com.jalvera.feature.london.ui.filter.filterdialog.FilterDecider
import com.jalvera.feature.london.ui.filter.filterdrawer.form
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.jalvera.common.extensions.tag
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.feature.london.extensions.dpToPx
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumn
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumnData
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCard
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCardData
import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalTextInputService
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalDrawer
import androidx.navigation.NavController
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.theme.noCornerShape
import com.jalvera.domain.london.model.response.detail.StreamingStatus


/**
 * Label of the reset action in the drawer header; DrawerTitleItem is the only reader.
 */
private val __TEXT_CLEAR_FILTERS = "Seçimleri Temizle"

/**
 * Draws the filter drawer header: the title, a badge with the number of loaded filter options, and
 * a reset action that calls clearQueryParams. A divider follows as a separate sibling.
 */
@SuppressLint("FrequentlyChangingValue")
@Composable
fun DrawerTitleItem(
    title: String,
    viewModel: AuctionListViewModel = hiltViewModel()
) {
    // The count is the size of the list in filterOptionsStateFlow, or null while that flow holds
    // null. With three loaded options the badge reads "3" and the reset action shows; with an
    // empty list neither is drawn.
    val clearNumberValue = viewModel.filterOptionsStateFlow.collectAsStateWithLifecycle().value?.size
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.Helper.helper)
            .padding(horizontal = 16.dp)
            .withTestTag("drawer_title_item"),
        contentAlignment = Alignment.TopStart
    ) {
        // Title and badge share this Box. The badge's horizontal place comes from a fixed 100dp
        // start padding, not from the measured width of the title.
        Box(contentAlignment = Alignment.TopStart) {
            Text(
                text = title,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 16.dp, bottom = 16.dp, end = 25.dp)
                    .withTestTag("drawer_title_text"),
                color = paletteColor15,
                fontSize = 16.sp
            )
            // The count badge is shown only for a loaded, non-empty list
            if (clearNumberValue != null && clearNumberValue != 0) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 100.dp, top = 8.dp)
                        .withTestTag("drawer_filter_count"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // An empty 25dp rounded surface serves as the badge background. The count text
                    // is centered over it in the same Box.
                    Surface(
                        shape = RoundedCornerShape(15.dp),
                        color = paletteColor1,
                        modifier = Modifier
                            .size(25.dp)
                            .align(Alignment.Center))
                    {}
                    Text(
                        text = clearNumberValue.toString(),
                        color = Color.White,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .withTestTag("drawer_filter_count_text"),
                        fontSize = 14.sp
                    )
                }
            }
        }
        // The reset action is shown unless the list is known to be empty; a null count passes
        // this check too.
        if (clearNumberValue != 0) {
            Text(
                text = __TEXT_CLEAR_FILTERS,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // The tap only delegates to the view model. The badge and this action
                        // change only when filterOptionsStateFlow emits a new list.
                        viewModel.clearQueryParams()
                    }
                    .withTestTag("drawer_reset_filter_text"),
                color = SColor.Primitive.primary,
                fontSize = 14.sp
            )
        }
    }

    // The divider is emitted next to the header Box rather than inside it, so it lands under the
    // header only because the caller (FilterDrawerContent) places both in a Column.
    Divider(
        color = paletteColor14,
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
    )
}


/**
 * Lists every sort summary option together with its currently loaded value. Tapping an option
 * records it and opens FilterDecider for that option.
 */
@Composable
fun FilterDrawerContent(model: AuctionListViewModel = hiltViewModel()) {
    val context = LocalContext.current

    // BidListContent switches to RTL so the ModalDrawer opens from the right. This resets the
    // drawer's own content to LTR so it is not mirrored.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // DrawerTitleItem is called without the model parameter, so it gets its view model
            // from its default hiltViewModel().
            DrawerTitleItem(title = "SEÇENEKLER")
            val sortSummaryState = model.sortSummaryState
            val dependentItems = model.dependentItemsStateFlow.collectAsStateWithLifecycle().value

            val loadedIds = model.filterOptionsStateFlow.collectAsStateWithLifecycle().value
            // Both holders are remembered without keys. selectedItem starts as the first summary
            // option present at first composition and is not reset when sortSummaryState later
            // changes.
            var openDialog = remember { mutableStateOf(false) }
            var selectedItem = remember { mutableStateOf(sortSummaryState.value?.firstOrNull()) }
            // Each option's loaded value is found by matching name. form(context) turns it into
            // display text, and the value is null when nothing is loaded for that name.
            sortSummaryState.value?.forEachIndexed { _, item ->
                // The currently loaded value for this option, if any
                val loadedItem = loadedIds?.firstOrNull { it.name == item.name }
                val selectedItemValue = loadedItem?.form(context)
                // An option without text is shown with an empty key.
                KeyImageVerticalItem(key = item.text ?: "",
                    value = selectedItemValue,
                    iconRes = R.drawable.o,
                    fontSize = 16.sp, fontWeight = FontWeight.Bold, color = paletteColor11,
                    onClick = remember(item) {
                        {
                            selectedItem.value = item
                            openDialog.value = true
                        }
                    })
            }
            // The dialog stays up while openDialog is true. onResume applies the chosen query
            // through updateQueryParam and then closes, onDismiss only closes, and onSelected runs
            // searchByQuery while the dialog stays open.
            if (openDialog.value) {
                FilterDecider(
                    filterObject = selectedItem.value,
                    foundValues = loadedIds,
                    onResume = remember(model) {
                        { queryNameAndValue ->
                            model.updateQueryParam(queryNameAndValue)
                            openDialog.value = false
                        }
                    },
                    onDismiss = remember {
                        { openDialog.value = false }
                    },
                    onSelected = remember(model) { { query -> model.searchByQuery(query) } },
                    checkedValues = dependentItems
                )
            }
        }
    }
}

/**
 * Draws a title between two 1dp dividers on a paletteColor4 strip that spans the full width.
 */
@Composable
fun SeperatorView(
    title: String,
    disclaimerText: String,
    tag: String,
    onLinkClick: (String) -> Unit,
    model: AuctionListViewModel = hiltViewModel()
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(paletteColor4)
    ) {
        Divider(color = paletteColor17, thickness = 1.dp)
        // The padding values are start 16, top 20, end 0 and bottom 12 dp.
        Text(
            text = title,
            modifier = Modifier.padding(16.dp, 20.dp, 0.dp, 12.dp),
            color = paletteColor15,
            fontSize = 14.sp
        )
        Divider(color = paletteColor17, thickness = 1.dp)
    }
}


/**
 * One auction row: asks for the next page once the row index reaches [total], then draws a divider
 * and a swipeable card laid over the row's favorite action column.
 */
@Composable
fun Auction(
    index: Int,
    total: Int,
    auction: AuctionDomainModel,
    resultLauncher: ActivityResultLauncher<Intent>?,
    onLoadNextPage: () -> Unit,
    navigateToAuctionDetail: (uid: Long, itemId: String) -> Unit,
    navigateToPackageInformation: (String) -> Unit,
    navigateToAgreement: (String, String?) -> Unit,
    navigateToMobileApprovement: (String, String) -> Unit,
    model: AuctionListViewModel = hiltViewModel()
) {
    // selectedAuction is the pending (expanded) item id and favoriteList holds the favorited ids.
    // Both are collected without lifecycle awareness.
    val context = LocalContext.current
    val selectedAuction by model.pendingItemIdStateFlow.collectAsState()
    val favoriteList by model.favoriteIdsStateFlow.collectAsState()
    val remainingTimeMap = model.remainingTimeMap

    // This is the paging trigger. For example, with total 20 the row at index 20 starts the effect
    // once. Recomposing while total stays 20 does not call onLoadNextPage again, but a new total
    // restarts the effect for any row still at or past it.
    if (index >= total) {
        LaunchedEffect(key1 = total) { onLoadNextPage() }
    }
    Divider(
        color = paletteColor17,
        thickness = 0.5.dp,
    )
    // The Box aligns content to CenterEnd, so the actions column sits at the right. DraggableCard
    // is drawn after it and lies over the column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.Helper.helper)
            .tag("auction_list_item"),
        contentAlignment = Alignment.CenterEnd
    ) {
        // A row with a null id is looked up as -1L, so it shows as not favorited unless -1L is in
        // the list. The column's action calls dismissAuctionWithToast for this auction.
        AuctionActionsColumn(data = AuctionActionsColumnData(
            favoriteList.contains(auction.id ?: -1L),
            favoriteText = stringResource(id = com.jalvera.feature.london.R.string.v0),
            unFavoriteText = stringResource(id = com.jalvera.feature.london.R.string.q1)
        ) { dismissAuctionWithToast(model, auction, context) })
        // The card is expanded only when the pending id equals this row's id, so at most one row
        // is expanded at a time. onExpand records this id and onCollapse clears it. The card
        // callbacks adapt arguments: detail navigation is skipped when the id is null, a null tag
        // becomes an empty string, and mobile approval always gets an empty type.
        DraggableCard(data = DraggableCardData(
            selectedAuction == auction.id, 70f.dpToPx(),
            onCollapse = { model.clearPendingItem(auction.id) },
            onExpand = { model.onItemExpanded(auction.id) },
            content = {
                // The card needs the launcher for the mobile approval step; without one it stays empty.
                resultLauncher?.let { launcher ->
                    BidCardItem(
                        auction = auction,
                        id = auction.id,
                        watching = favoriteList.contains(auction.id ?: -1L),
                        promoted = model.isPremiumList,
                        mobileAuthLauncher = launcher,
                        navigateToAuctionDetail = { tag, auctionId ->
                            auctionId?.let { navigateToAuctionDetail(it, tag.orEmpty()) }
                        },
                        navigateToPackageInformation = navigateToPackageInformation,
                        navigateToAgreement = { tag, auctionId -> navigateToAgreement(tag.orEmpty(), auctionId?.toString()) },
                        navigateToMobileApprovement = { auctionId, _ ->
                            navigateToMobileApprovement(auctionId?.toString().orEmpty(), "")
                        },
                        auctionListViewModel = model,
                    )
                }
            },
        ))
    }
}


/**
 * Entry composable for the screen. It runs the load and logging effects, reacts to lifecycle
 * events, handles activity results, and owns the sheet, drawer, scroll and sort-selection state
 * that it hands to AuctionListScreenOverlays.
 */
@Composable
fun AuctionListScreen(
    navigateToAuctionDetail: (String?, String?) -> Unit,
    onServiceFeeClicked: (String?) -> Unit,
    navigateToPackageInformation: (String?) -> Unit,
    navigateToAgreement: (String?, String?) -> Unit,
    navigateToMobileApprovement: (String?, type: String?) -> Unit,
    navController: NavHostController,
    viewModel: AuctionListViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val bridgeProvider = LocalLegacyAppBridge.current

    // The effect is keyed on Unit, so it runs once per entry into composition: it sends the view
    // log, loads store validations, refreshes data and logs the screen name.
    LaunchedEffect(Unit) {
        viewModel.sendEdrLog("VehiclesInAuctionsViewed", null)
        viewModel.loadStoreValidations()
        viewModel.refreshData()
        viewModel.logScreen("\u0130hale Ara\u00e7 Listeleme")
    }

    // Each new lifecycle event restarts this effect. searchingState works as a flag: ON_STOP sets
    // it, and the next ON_RESUME clears it and calls setTimer, so the timer restarts only after
    // the screen has been stopped.
    val lifecycleEvent = rememberLifecycleEvent()
    LaunchedEffect(lifecycleEvent) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.loadStoreValidations()
                viewModel.getLiveAuctionData()
                viewModel.refreshData()

                if (viewModel.searchingState.value) {
                    viewModel.searchingState.value = false
                    viewModel.setTimer()
                }
            }

            Lifecycle.Event.ON_STOP -> {
                viewModel.searchingState.value = true
            }

            else -> Unit
        }
    }

    // Results other than RESULT_OK are ignored. When previousId is set, the retry count is reset
    // and the screen navigates to that detail with sourceTag. Otherwise selectedId is favorited
    // and any resulting message is shown as a short toast.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.loadStoreValidations()
            if (viewModel.previousId != null) {
                bridgeProvider.setRetryCount(0)
                navigateToAuctionDetail(viewModel.sourceTag, viewModel.previousId?.toString())
            } else {
                viewModel.onItemFaved(viewModel.selectedId, showToastMessage = { message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                })
            }
        }
    }

    // With skipHalfExpanded the sheet only moves between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Two drawer states are kept. drawerState is the app-level state from LocalDrawerState.
    // materialDrawerState belongs to this screen's filter ModalDrawer and is the one the back
    // handler and the menu listener act on.
    val drawerState = LocalDrawerState.current
    val materialDrawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    val sortOptions = viewModel.sortOptionsState
    val isRefreshing = viewModel.refreshingStateFlow
    // isFilterClicked is shared down the tree. The refresh listener sets it to true and the
    // filterClicked callback sets it to false.
    val isFilterClicked = remember { mutableStateOf(false) }
    // The initial sort option is the first option available at first composition, and is usually
    // null. The check further down fills it in once options arrive.
    val selectedSortOption = remember { mutableStateOf(sortOptions.value?.firstOrNull()) }

    // Hides the keyboard on every composition; null when no text input service is available
    val keyboardController = LocalTextInputService.current?.hideSoftwareKeyboard()

    // SahiScreen and SModalBottomSheetLayout wrap the content. The sheet layout is driven by the
    // view model's bottomSheetManager.
    SahiScreen(viewModel) {
        SModalBottomSheetLayout(viewModel.bottomSheetManager) {
            AuctionListScreenOverlays(
                sheetState = sheetState,
                model = viewModel,
                coroutineScope = coroutineScope,
                selectedSortOption = selectedSortOption,
                listState = listState,
                drawerState = materialDrawerState,
                keyboardController = keyboardController,
                navDrawerState = drawerState,
                isFilterClicked = isFilterClicked,
                launcher = launcher,
                onServiceFeeClicked = onServiceFeeClicked,
                navigateToAuctionDetail = navigateToAuctionDetail,
                navigateToPackageInformation = navigateToPackageInformation,
                navigateToAgreement = navigateToAgreement,
                navigateToMobileApprovement = navigateToMobileApprovement,
                navController = navController,
            )
        }
    }

    // The open state is read during composition, so the back handler is enabled only while the
    // sheet or the filter drawer is open. Otherwise back goes to the next handler.
    val isSheetOrDrawerOpen = sheetState.isVisible || materialDrawerState.isOpen

    // Back closes the sheet first. The drawer closes only when the sheet is already hidden.
    BackHandler(enabled = isSheetOrDrawerOpen) {
        coroutineScope.launch {
            when {
                sheetState.isVisible -> sheetState.hide()
                materialDrawerState.isOpen -> materialDrawerState.close()
            }
        }
    }

    // Once options exist and none is chosen, the option flagged selected is picked. If none is
    // flagged the value stays null and the check repeats on the next composition.
    if (sortOptions.value != null) {
        if (selectedSortOption.value == null) {
            selectedSortOption.value = sortOptions.value?.firstOrNull { it.selected }
        }
    }

    // A pending refresh scrolls the list to the top. The flag is cleared on every composition, so
    // one true value produces one scroll.
    if (isRefreshing.value) {
        coroutineScope.launch { listState.scrollToItem(0) }
    }
    isRefreshing.value = false
}

/**
 * Wraps BidListTopBar. The menu callback reaches the top bar as its onSearchClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AuctionListDrawer(
    drawerState: DrawerState,
    onMenuClicked: () -> Unit,
    model: AuctionListViewModel,
) {
    BidListTopBar(
        drawerState = drawerState,
        onSearchClick = onMenuClicked,
        viewModel = model,
    )
}

/**
 * Maps the screen's callbacks onto BidListContent's parameters. Agreement navigation becomes
 * onPostClicked and mobile approval becomes onCustomerSatisfactionFormClicked, while both auction
 * clicks and legal warning approval go to auction detail.
 */
@Composable
private fun AuctionListScreenOverlays(
    sheetState: ModalBottomSheetState,
    model: AuctionListViewModel,
    coroutineScope: CoroutineScope,
    selectedSortOption: MutableState<SortOptionDomainModel?>,
    listState: LazyListState,
    drawerState: androidx.compose.material.DrawerState,
    keyboardController: Unit?,
    navDrawerState: DrawerState,
    isFilterClicked: MutableState<Boolean>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onServiceFeeClicked: (String?) -> Unit,
    navigateToAuctionDetail: (String?, String?) -> Unit,
    navigateToPackageInformation: (String?) -> Unit,
    navigateToAgreement: (String?, String?) -> Unit,
    navigateToMobileApprovement: (String?, type: String?) -> Unit,
    navController: NavHostController,
) {
    // The menu listener opens drawerState, the filter ModalDrawer's state, from the screen's
    // coroutine scope because opening a drawer suspends.
    BidListContent(
        filterClicked = { isFilterClicked.value = false },
        listState = listState,
        onRefreshListener = { isFilterClicked.value = true },
        onMenuClickListener = {
            coroutineScope.launch { drawerState.open() }
        },
        viewModel = model,
        drawerState = drawerState,
        keyboardController = keyboardController,
        launcher = launcher,
        onPostClicked = navigateToAgreement,
        onCustomerSatisfactionFormClicked = navigateToMobileApprovement,
        onPackageInformationClicked = navigateToPackageInformation,
        navController = navController,
        isFilterClicked = isFilterClicked,
        onServiceFeeClicked = onServiceFeeClicked,
        onAuctionClicked = navigateToAuctionDetail,
        onLegalWarningApproved = navigateToAuctionDetail,
    )
}


/**
 * Bid list screen: a top bar, a loading indicator while the list loads, and otherwise the list
 * inside a modal drawer that opens from the right (the layout direction is switched to RTL).
 */
@Composable
fun BidListContent(
    filterClicked: () -> Unit,
    listState: LazyListState,
    onRefreshListener: () -> Unit,
    onMenuClickListener: () -> Unit,
    drawerState: androidx.compose.material.DrawerState,
    keyboardController: Unit?,
    launcher: ActivityResultLauncher<Intent>,
    onPostClicked: (String?, String?) -> Unit,
    onCustomerSatisfactionFormClicked: (String?, String?) -> Unit,
    onPackageInformationClicked: (String?) -> Unit,
    navController: NavController,
    isFilterClicked: MutableState<Boolean>,
    onServiceFeeClicked: (String?) -> Unit,
    onAuctionClicked: (String?, String?) -> Unit,
    onLegalWarningApproved: (String?, String?) -> Unit,
    viewModel: AuctionListViewModel = hiltViewModel(),
) {

    // These values are collected with lifecycle awareness. countText is the current search query,
    // progress is the latest API error (null when there is none), and contextl is compared with
    // the streaming completed status below.
    val auctions = viewModel.auctionsStateFlow.collectAsStateWithLifecycle().value
    val countText by viewModel.searchQueryFlow.collectAsStateWithLifecycle()
    val loadedIds = viewModel.filterOptionsStateFlow.collectAsStateWithLifecycle().value
    val isEmpty = viewModel.emptyStateFlow.collectAsStateWithLifecycle().value
    val totalCount = viewModel.totalCountStateFlow.collectAsStateWithLifecycle().value
    val progress = viewModel.apiErrorFlow.collectAsStateWithLifecycle().value
    val contextl = viewModel.contextStateFlow.collectAsStateWithLifecycle().value

    // Runs once each time the context value changes; when it equals the completed status the
    // screen is popped a single time.
    LaunchedEffect(contextl) {
        if(contextl==StreamingStatus.COMPLETED.status){
            navController.popBackStack()

        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
            .setTestTag("auction_list_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .setTestTag("auction_list_top_bar"),
            shadowElevation = 10.dp,
        ) {
            // The top bar's menu opens the app drawer; its filter button opens the filter drawer below.
            AuctionListDrawer(
                drawerState = LocalDrawerState.current,
                onMenuClicked = onMenuClickListener,
                model = viewModel,
            )
        }
        // The spinner shows only while the list state is empty and no API error is present. For
        // example, an error with an empty list falls through to the drawer and list branch.
        if (isEmpty && progress == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.White,
                    )
                    .setTestTag("auction_offer_screen_content_progress_bar_container"),
                contentAlignment = Alignment.TopStart,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .setTestTag("auction_offer_screen_content_progress_bar"),
                )
            }
        } else{
            // Under RTL the ModalDrawer opens from the right edge.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

                // Drawer swipe gestures work only when there are loaded auctions or the search
                // query is non-empty. With no results and no query the drawer can still be opened
                // through its state.
                ModalDrawer(
                    drawerContent = {
                        FilterDrawerContent(model = viewModel)
                    },
                    drawerState = drawerState,
                    gesturesEnabled = auctions?.isNotEmpty() == true || countText.isNotEmpty(),
                    drawerShape = noCornerShape,
                ) {
                    // The list reads left-to-right again inside the right-opening drawer.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // The service fee is always reported as "REGULAR_AUCTION". Detail
                        // navigation reorders the list's (id, tag) arguments into (tag, id as
                        // string) for onAuctionClicked.
                        BidList(
                            onServiceFeeClicked = { onServiceFeeClicked("REGULAR_AUCTION") },
                            navigateToAuctionDetail = { auctionId, tag -> onAuctionClicked(tag, auctionId.toString()) },
                            navigateToPackageInformation = onPackageInformationClicked,
                            navigateToAgreement = onPostClicked,
                            navigateToMobileApprovement = onCustomerSatisfactionFormClicked,
                            listState = listState,
                            launcher = launcher,
                            viewModel = viewModel,
                        )
                    }
                }
            }
        }

    }


}
