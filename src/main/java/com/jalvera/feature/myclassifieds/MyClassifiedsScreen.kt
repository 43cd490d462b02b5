/*
 * Renders a screen with classifieds split into two pager tabs, active and passive, under a top bar
 * that switches between a title and filter bar and a search bar. MyClassifiedsScreen collects the
 * view model's uiState and passes it down through MyClassifiedsContent, TabHeader,
 * MyClassifiedsList and populateClassifiedsList. User actions flow back up as view model calls.
 * The screen owns a searchText state that the top bar and the content share. Every route to a
 * detail page goes through openClassifiedDetail with one activity-result launcher, and a RESULT_OK
 * return calls loadAllPages. Lifecycle events and uiState.navigateToDetail are handled in
 * LaunchedEffect blocks keyed on those values.
 */
package com.jalvera.feature.myclassifieds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DrawerState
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.extensions.addTestTag
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.core.extensions.generateUuid
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsNavigateToDetailUiModel
import com.jalvera.feature.myclassifieds.model.StoreUsersUiModel
import com.jalvera.feature.myclassifieds.ui.ClassifiedItem
import com.jalvera.feature.myclassifieds.ui.EmptyListContent
import com.jalvera.feature.myclassifieds.ui.StoreUsersFilterBottomSheet
import com.jalvera.feature.myclassifieds.ui.TopAppBarSearch
import com.ixterio.theme.SColor
import com.ixterio.theme.fontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MyClassifiedsScreen(
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    viewModel: MyClassifiedsViewModel = hiltViewModel(),
) {
    // The cast requires the screen to be hosted directly in an Activity; with any other context
    // the as cast throws ClassCastException. The Activity is needed below for requestedOrientation
    // and finish().
    val context = LocalContext.current as Activity
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val drawerState = LocalDrawerState.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val lifecycleEvent = rememberLifecycleEvent()

    // This runs on every recomposition, not just once, so the orientation is set back to
    // unspecified each time this screen recomposes.
    context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    // Remembered here so the top bar and the content see the same value: the top bar writes each
    // submitted query into it, and MyClassifiedsContent clears it whenever the search bar is
    // hidden.
    val searchText = remember { mutableStateOf("") }

    // Detay sayfasından başarılı dönüşte ilanlar yeniden yüklenir
    val detailResultRequest = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Called with no argument here, while the pull-to-refresh path passes true.
            viewModel.loadAllPages()
        }
    }

    // Keyed on the latest lifecycle event, so the block runs again on each event change. Both
    // branches launch in the outer coroutineScope rather than the effect's own scope, so the next
    // event restarting this effect does not cancel a drawer close or an onResume call already
    // started.
    LaunchedEffect(lifecycleEvent) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_PAUSE -> {
                coroutineScope.launch { drawerState.close() }
                // Checked after the drawer close has been launched; when it returns true, the
                // hosting Activity is finished on every pause.
                if (viewModel.shouldFinishOnPause()) {
                    context.finish()
                }
            }

            Lifecycle.Event.ON_RESUME -> {
                coroutineScope.launch { viewModel.onResume() }
            }

            else -> Unit
        }
    }

    // Detay sayfasına yönlendirme: durum bilgisi varsa önce pasif, yoksa aktif listenin ilk ilanı açılır
    val navigate = uiState.navigateToDetail
    // Runs again only when navigateToDetail changes. If no classified is found, nothing opens and
    // nothing retries until navigate changes again. Example: pushType set, passive list empty,
    // active list [A, B] gives A, because getOrNull(0) yields null and the elvis falls back to the
    // active list. With pushType null, A opens whatever the passive list holds.
    LaunchedEffect(navigate) {
        if (navigate != null) {
            val classified =
                (if (navigate.pushType != null) uiState.myPassiveClassifieds?.getOrNull(0) else null)
                    ?: uiState.myActiveClassifieds?.getOrNull(0)
            if (classified != null) {
                // Filters are updated before the detail Activity is launched.
                viewModel.updateFilters(true, true)
                openDetailPage(context, navigate, classified, legacyAppNavigator, detailResultRequest)
            }
        }
    }

    SahiScreen(viewModel) {
        Scaffold(
            topBar = {
                MyClassifiedsTopAppBar(drawerState, viewModel, uiState, searchText)
            },
            modifier = Modifier.background(SColor.Global.Helper.Background),
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The same detailResultRequest launcher is handed down, so list taps and the
                // navigate effect both report back to the reload callback above.
                MyClassifiedsContent(coroutineScope, viewModel, uiState, searchText, detailResultRequest)
            }
        }
    }
}

@Composable
internal fun MyClassifiedsContent(
    scope: CoroutineScope,
    model: MyClassifiedsViewModel,
    uiState: MyClassifiedsUiState,
    searchText: MutableState<String>,
    detailResultRequest: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val isShowSearchBar = uiState.showSearchBar

    // This writes state during composition: whenever the bar is hidden, the stored query is reset
    // to empty, so reopening search starts blank.
    if (!isShowSearchBar) {
        searchText.value = ""
    }

    // tabs stays null until uiState.myClassifieds is present, and TabHeader then draws neither a
    // tab row nor a pager.
    val tabs = uiState.myClassifieds?.let { data ->
        model.buildTabTitles(
            myClassifiedsResponse = data,
            titleFirst = stringResource(R.string.my_classifieds_active_tab),
            titleSecond = stringResource(R.string.my_classifieds_passive_tab),
            searchBarState = searchText,
        )
    }

    TabHeader(
        scope,
        list = tabs,
        onTabSelected = model::applyTab,
        viewModel = model,
        isShowSearchBar,
        uiState,
        searchText.value,
        detailResultRequest
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabHeader(
    coroutineScope: CoroutineScope,
    list: List<String>? = null,
    onTabSelected: ((index: Int) -> Unit)? = null,
    viewModel: MyClassifiedsViewModel,
    isShowSearchBar: Boolean,
    uiState: MyClassifiedsUiState,
    searchText: String,
    detailResultRequest: ManagedActivityResultLauncher<Intent, ActivityResult>
) {

    // initialPage is read only when the pager state is first created, so later changes to
    // selectedTabIndex do not move the pager. pageCount follows the tab count and falls back to 2
    // while list is null.
    val pagerState = rememberPagerState(
        initialPage = uiState.selectedTabIndex,
        pageCount = { list?.size ?: 2 },
    )

    val scrollState = rememberLazyListState()
    val listState = rememberLazyListState()

    if (list != null) {
        // The indicator indexes tabPositions with the pager's currentPage. That index stays in
        // range because pageCount equals list.size whenever list is non-null.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.shadow(6.dp),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    height = 2.dp,
                    color = SColor.Primitive.Primary,
                )
            },
            divider = {},
        ) {
            // Only a tab click calls onTabSelected, and it runs before the scroll animation
            // starts. Swiping the pager changes currentPage without reporting the index.
            list.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // Sekme tıklamasında seçili indeksi güncelle
                            onTabSelected?.invoke(index)
                            // Pager'ı animasyonlu şekilde bu sekmeye kaydır
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        val style = if (pagerState.currentPage == index) {
                            // The selected tab uses bold 14 sp text and the others use normal 12
                            // sp text, both in the primary colour.
                            TextStyle(
                                fontWeight = FontWeight.Bold,
                                fontFamily = fontFamily,
                                fontSize = 14.sp,
                                color = SColor.Primitive.Primary
                            )
                        } else {
                            TextStyle(
                                fontWeight = FontWeight.Normal,
                                fontFamily = fontFamily,
                                fontSize = 12.sp,
                                color = SColor.Primitive.Primary
                            )
                        }

                        Text(
                            text = title,
                            style = style,
                        )
                    },
                )
            }
        }
        // uiState.pullRefreshState drives the spinner, and a refresh goes through
        // refreshClassifieds so search mode is handled first. Inside the pager, page 0 shows the
        // active list and page 1 the passive list.
        PullToRefreshBox(
            isRefreshing = uiState.pullRefreshState,
            onRefresh = { refreshClassifieds(isShowSearchBar, viewModel) },
            modifier = Modifier.addTestTag("on_going_offered_bids_screen"),
        ) {
            // Sağa/sola kaydırarak sekme değiştirme
            HorizontalPager(
                state = pagerState,
            ) { page ->
                MyClassifiedsList(viewModel, page == 0, uiState, detailResultRequest)
            }
        }
    }
}

/**
 * Order matters: in search mode setLoading(false) is called before loadAllPages(true). Outside
 * search mode only the reload runs.
 */
private fun refreshClassifieds(
    isShowSearchBar: Boolean,
    model: MyClassifiedsViewModel
) {
    if (isShowSearchBar) model.setLoading(false)
    model.loadAllPages(true)
}

@Composable
fun MyClassifiedsList(
    viewModel: MyClassifiedsViewModel,
    isActive: Boolean,
    uiState: MyClassifiedsUiState,
    detailResultRequest: ManagedActivityResultLauncher<Intent, ActivityResult>
) {

    // A plain Context is enough here, since list taps only pass it on to the navigator.
    val context = LocalContext.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    // Logged once each time this page enters composition, not on every list rebuild.
    LaunchedEffect(isActive) {
        // The logged name depends only on isActive, so the active page and the passive page each
        // log their own name.
        viewModel.logScreenView(if (isActive) "BO_ILAN_YONETIMI_YAYINDA_OLAN" else "BO_ILAN_YONETIMI_YAYINDA_OLMAYAN")
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .addTestTag(if (isActive) "my_classifieds_active_page" else "my_classifieds_passive_page"),
    ) {
        // Remembered inside each page, so the active and passive lists keep separate scroll
        // states.
        val scrollState = rememberLazyListState()
        val listModifier =
            Modifier
                .fillMaxSize()
                .padding(vertical = 8.dp)
                .addTestTag(if (isActive) "my_classifieds_active_page_list" else "my_classifieds_passive_page_list")

        // spacedBy puts 8 dp between rows, on top of the 8 dp vertical padding of the list itself.
        LazyColumn(
            modifier = listModifier,
            state = scrollState,
            verticalArrangement = Arrangement.spacedBy((8).dp),
            content = {
                populateClassifiedsList(
                    isActive,
                    uiState,
                    context,
                    legacyAppNavigator,
                    detailResultRequest,
                    this
                )
            }
        )
    }
}

/**
 * Fills the LazyColumn for one tab: an empty-state row or one row per classified, then an optional
 * pagination spinner. Data for both tabs comes from the same uiState, chosen by isActive.
 */
private fun populateClassifiedsList(
    isActive: Boolean,
    uiState: MyClassifiedsUiState,
    context: Context,
    navigator: LegacyAppNavigatorProvider,
    detailResultRequest: ManagedActivityResultLauncher<Intent, ActivityResult>,
    content: LazyListScope
) {

    val classifiedsItems = if (isActive) uiState.myActiveClassifieds else uiState.myPassiveClassifieds
    val totalCount = if (isActive) uiState.myActiveClassifiedsCount else uiState.myPassiveClassifiedsCount

    val itemsAsList = classifiedsItems

    // Yükleme bitmiş ve liste boşsa boş durum gösterilir
    if (uiState.initialized && !uiState.loading && itemsAsList != null && itemsAsList.isEmpty()) {
        // The empty row appears only when the state is initialized and not loading, and the list
        // is non-null and empty. An empty list while still loading, or before initialization, adds
        // no rows at all.
        content.item {
            EmptyListContent()
        }
    } else if (itemsAsList != null) {
        // A null list adds no item rows, so only the pagination spinner below can still appear.
        val prepared = if (itemsAsList.isEmpty()) null else itemsAsList
        if (prepared != null) {
            // Keys are list positions, so item state stays tied to a slot rather than to a
            // particular classified when the list changes order or length.
            content.itemsIndexed(prepared, key = { index, _ -> index }) { _, classified ->
                ClassifiedItem(classified) {
                        // List taps pass no status, message or position, so those three arrive at
                        // the navigator as null.
                        openClassifiedDetail(
                            context,
                            classified,
                            navigator,
                            detailResultRequest = detailResultRequest
                        )
                    }
            }
        }
    }

    // Added after everything else, so the spinner always sits at the end of the list, below the
    // items or the empty-state row.
    if (uiState.paginationLoading) {
        content.item {
            SahiLoading()
        }
    }

}

/**
 * Maps a navigation request onto openClassifiedDetail: pushType becomes status, rootType becomes
 * message and dopingParam becomes position.
 */
private fun openDetailPage(
    context: Context,
    navigate: MyClassifiedsNavigateToDetailUiModel,
    classified: ClassifiedsUiModel,
    navigator: LegacyAppNavigatorProvider,
    detailResultRequest: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val message = navigate.rootType
    openClassifiedDetail(
        context,
        classified,
        navigator,
        navigate.pushType,
        message,
        navigate.dopingParam,
        detailResultRequest
    )
}

internal fun openClassifiedDetail(
    context: Context,
    classified: ClassifiedsUiModel,
    navigator: LegacyAppNavigatorProvider,
    status: String? = null,
    message: String? = null,
    position: Int? = null,
    detailResultRequest: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // Each call creates a new generateUuid() value, so two taps on the same classified pass
    // different values. The launcher goes first so the detail Activity's result reaches the
    // RESULT_OK callback in MyClassifiedsScreen.
    navigator.navigateToClassifiedDetail(
        detailResultRequest,
        context,
        classified,
        generateUuid(),
        status,
        message,
        position
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MyClassifiedsTopAppBar(
    drawerState: DrawerState,
    model: MyClassifiedsViewModel,
    uiState: MyClassifiedsUiState,
    searchText: MutableState<String>,
) {
    // uiState.showSearchBar alone decides between this title bar and TopAppBarSearch.
    val myClassifieds = uiState.myClassifieds
    val isShowSearchBar = uiState.showSearchBar
    if (!isShowSearchBar) {
        TopAppBar(
            title = {
                Column {
                    Text(
                        text = stringResource(R.string.my_classifieds_title),
                        modifier = Modifier.addTestTag("my_classifieds_top_bar_title"),
                        color = SColor.Global.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                    )
                    // Toplam ilan sayısı: aktif + pasif
                    if (myClassifieds != null) {
                        // Missing counts are treated as 0: active 5 and passive null gives 5, and
                        // active 3 and passive 4 gives 7.
                        val count =
                            (myClassifieds.activeClassifiedCount ?: 0) + (myClassifieds.passiveClassifiedCount
                                ?: 0)
                        val text = stringResource(R.string.my_classifieds_count, count)
                        Text(
                            text = text,
                            modifier = Modifier.addTestTag("my_classifieds_top_bar_classified_count"),
                            color = SColor.Global.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = fontFamily,
                        )
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                TopAppBarNavigationIcon(
                    data = TopAppBarNavigationIconData(
                        drawerState = drawerState,
                    ),
                )
            },
            actions = {
                Row(verticalAlignment = Alignment.CenterVertically) {

                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                // The click only calls setLoading(true). The bar switches to
                                // TopAppBarSearch once uiState.showSearchBar becomes true.
                                model.setLoading(true)
                            }
                            .addTestTag("my_classifieds_top_bar_search_icon"),
                        tint = SColor.Global.White,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_filter),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clickable {
                                // The filter sheet is opened through the view model, while the
                                // store-user sheet below is built here.
                                model.showFilterBottomSheet()
                            }
                            .addTestTag("my_classifieds_top_bar_filter_icon"),
                        tint = SColor.Global.White,
                    )

                    val storeUsersList = uiState.storeUsersList
                    // The selected name and the arrow are hidden when the store-user list is null
                    // or empty. The list checked here is the same one passed to the sheet.
                    if (!storeUsersList.isNullOrEmpty()) {
                        val selectedName = model.formatStoreUserName(uiState.selectedStoreUser)
                        Text(
                            text = selectedName,
                            modifier = Modifier.padding(),
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 14.sp,
                                fontFamily = fontFamily,
                            ),
                        )

                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_down),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(horizontal = (8).dp)
                                .clickable {
                                    // A new sheet is built on each click from the current
                                    // storeUsersList. Choosing an entry passes both its userId and
                                    // the whole model to onSelectedStoreUser, and dismissing calls
                                    // hideBottomSheet.
                                    model.bottomSheetManager.showBottomSheet(
                                        StoreUsersFilterBottomSheet(
                                            storeUsersList = storeUsersList,
                                            onDismissBottomSheet = model.bottomSheetManager::hideBottomSheet,
                                            onItemClick = { storeUser: StoreUsersUiModel ->
                                                model.onSelectedStoreUser(storeUser.userId, storeUser)
                                            })
                                    )
                                }
                                .addTestTag("my_classifieds_top_bar_store_user_arrow"),
                            tint = SColor.Global.White,
                        )
                    }
                }
            },
        )
    } else {
        // onSearch stores the query in searchText before searching, so the content receives it on
        // the next composition. onClose passes TopAppBarSearch's value to setLoading, then calls
        // applyTab with 0 when tab 1 is selected and 1 otherwise. onClear reloads all pages
        // without the flag that pull-to-refresh passes.
        TopAppBarSearch(
            onSearch = {
                searchText.value = it
                model.searchClassifieds(it)
            },
            onClose = {
                model.setLoading(it)
                model.applyTab(if (uiState.selectedTabIndex == 1) 0 else 1)
            },
            onClear = { model.loadAllPages() },
        )
    }
}
