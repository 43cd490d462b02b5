/*
 * Shows a vehicle's classified listings as two tabs, live and not live, inside the shared
 * virtual-tour container with a back-arrow toolbar and a snackbar host. The screen composable
 * collects tab data and page state from its view model, forwards the shared session id once, and
 * turns snackbar actions from the view model into snackbars. An empty state replaces the tabs
 * entirely. Otherwise the private container keeps a tab row and a horizontal pager in step through
 * a single selected-index value held by the screen.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.component.VehicleVirtualClassifiedEmpty
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager.VehicleVirtualTourClassifiedListPagerScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourContainerScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourMenuType
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourToolbarProperties
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualTourListLoad
import com.ixterio.component.tabrow.SLineTabRow
import com.ixterio.component.tabrow.SLineTabRowView
import com.ixterio.component.tabrow.STabRowItemData
import com.ixterio.moleculs.snack.SHorizontalSnackData
import com.ixterio.moleculs.snack.SSnackBarContent
import kotlinx.coroutines.launch

@Composable
@Suppress("FunctionNaming")
internal fun VehicleVirtualTourClassifiedListScreen(
    onAddClassifiedComplete: () -> Unit,
    onBack: () -> Unit,
    sharedViewModel: VehicleVirtualTourSharedViewModel?,
    viewModel: VehicleVirtualTourClassifiedListViewModel = hiltViewModel(),
) {
    // region States
    var tabIndexState by remember { mutableIntStateOf(0) }
    // Supplies the live and not-live counts shown in the tab titles. It is separate from uiState,
    // so counts can update without changing the page state.
    val tabUiState by viewModel.tabState.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // endregion States

    // region Effects
    LaunchedEffect(Unit) { viewModel.updateUniqTrackId(sharedViewModel?.sessionId) }
    // Keyed on Unit, so one collector runs for the whole time the screen is composed. It handles
    // one-shot actions that must not replay on recomposition.
    LaunchedEffect(Unit) {
        viewModel.uiActions
            .collect { action ->
                when (action) {
                    is VehicleVirtualTourClassifiedListUiAction.OnShowSnackBar -> {
                        // showSnackbar suspends until the snackbar is dismissed or times out.
                        // Launching it in its own coroutine lets the collector keep receiving
                        // actions meanwhile.
                        coroutineScope.launch {
                            snackHostState.showSnackbar(
                                SHorizontalSnackData(
                                    text = action.text,
                                    host = snackHostState,
                                ),
                            )
                        }
                    }
                }
            }
    }
    // endregion Effects

    VehicleVirtualTourContainerScreen(
        viewModel = viewModel,
        properties = VehicleVirtualTourToolbarProperties(
            menuType = VehicleVirtualTourMenuType.BACK,
            title = stringResource(R.string.vehicleVirtualTourClassifiedListTitle),
            onBackClick = onBack,
        ),
        snackbarHost = {
            SnackbarHost(
                modifier = Modifier.padding(bottom = 72.dp),
                hostState = snackHostState,
                snackbar = SSnackBarContent(),
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        ) {
            // Only the empty state hides the tabs. Every other state, including loading, keeps the
            // container composed, so the pager position and tab selection survive.
            when (uiState) {
                VehicleVirtualTourClassifiedListUiState.OnEmptyState -> {
                    // Feature Empty State
                    VehicleVirtualClassifiedEmpty(
                        title = stringResource(id = R.string.vehicleVirtualTourClassifiedEmptyMessage),
                        desc = stringResource(id = R.string.vehicleVirtualTourClassifiedEmptyButtonText),
                    )
                }

                else -> {
                    // The loading indicator is drawn above the tab row rather than replacing it.
                    if (uiState is VehicleVirtualTourClassifiedListUiState.OnLoading) {
                        VehicleVirtualTourListLoad()
                    }
                    // weight(1f) lets the pager take all the height left below the tab row.
                    VehicleVirtualTourClassifiedListContainer(
                        Modifier.weight(1f),
                        tabUiState,
                        tabIndexState,
                        { tabIndexState = it },
                        onAddClassifiedComplete,
                    )
                }
            }
        }
    }
}

/**
 * Renders the tab row and the pager. Both read selectedTabIndex, and any change to it is reported
 * through onTabSwitch so the screen holds the one value both follow.
 */
@Composable
@Suppress("FunctionNaming")
private fun VehicleVirtualTourClassifiedListContainer(
    modifier: Modifier,
    state: VehicleVirtualTourClassifiedListTabUiState,
    selectedTabIndex: Int,
    onTabSwitch: (Int) -> Unit,
    onAddClassifiedComplete: () -> Unit,
) {
    // region UI Data
    val tabList = listOf(
        STabRowItemData(String.format(stringResource(id = R.string.vehicleVirtualTourLiveTabTitle), state.liveItem.count)),
        STabRowItemData(String.format(stringResource(id = R.string.vehicleVirtualTourNotLiveTabTitle), state.notLiveItem.count)),
    )
    // endregion UI Data

    // region States
    val pagerState = rememberPagerState(
        initialPage = 0,
    ) { tabList.count() }
    // endregion States

    // region Effects
    LaunchedEffect(selectedTabIndex) {
        // Tapping tab 1 calls onTabSwitch(1). The screen then sets its index to 1, and this effect
        // restarts and animates the pager to page 1.
        pagerState.animateScrollToPage(selectedTabIndex)
    }
    // Reports swipes back to the screen. Swiping from 0 to 1 gives onTabSwitch(1), and the
    // resulting animateScrollToPage(1) is then a no-op. After a tap, this fires again with the
    // index already set, so the loop settles.
    LaunchedEffect(pagerState.currentPage) {
        onTabSwitch(pagerState.currentPage)
    }
    // endregion Effects

    // region Composable UI
    SLineTabRowView(
        SLineTabRow(
            tabs = tabList,
            selectedIndex = selectedTabIndex,
            content = { index, _ -> onTabSwitch(index) },
        )
    )
    // With only two pages, beyondViewportPageCount = 1 keeps the off-screen list composed, so its
    // scroll state is not lost on switching.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
    ) { page ->
        when (page) {
            // Page indices must match the order of tabList: page 0 is the live tab and page 1 is
            // the not-live tab.
            0 -> VehicleVirtualTourClassifiedListPagerScreen(
                ClassifiedListType.LIVE,
                onAddClassifiedComplete,
            )

            // Any page index other than 0 or 1 renders nothing. pageCount is tied to tabList's
            // size, so only these two pages exist.
            1 -> VehicleVirtualTourClassifiedListPagerScreen(
                ClassifiedListType.NOT_LIVE,
                onAddClassifiedComplete,
            )
        }
    }
    // endregion Composable UI
}
