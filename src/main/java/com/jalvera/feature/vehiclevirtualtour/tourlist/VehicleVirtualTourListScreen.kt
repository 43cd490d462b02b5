/*
 * Shows the vehicle virtual tour list: it reads UI state, tab counts and a one-shot action stream
 * from VehicleVirtualTourListViewModel, and draws a toolbar with a loader, an empty view, or a
 * two-tab pager of incomplete and completed tours. Tour list data and a config flow come from the
 * optional shared view model and are pushed into the list view model through effects. Actions from
 * the view model become navigation callbacks, pager scrolls, snackbars and analytics events. An
 * optional UpdateType from the caller picks the tab to scroll to after loading and the success
 * snackbar to show.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourContainerScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourMenuType
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourToolbarProperties
import com.jalvera.feature.vehiclevirtualtour.naming.navigation.VehicleVirtualTourNamingState
import com.jalvera.feature.vehiclevirtualtour.common.resolveText
import com.jalvera.feature.vehiclevirtualtour.theme.ColorGrayTranslucentAlt
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListUiState.Init
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListUiState.OnEmptyState
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListUiState.OnLoaded
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListUiState.OnLoading
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualTourEmptyList
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualTourListLoad
import com.jalvera.feature.vehiclevirtualtour.tourlist.model.UpdateType
import com.jalvera.feature.vehiclevirtualtour.tourlist.page.TourListType
import com.jalvera.feature.vehiclevirtualtour.tourlist.page.tourListPageScreen
import com.ixterio.component.base.SIconData
import com.ixterio.component.tabrow.SLineTabRow
import com.ixterio.component.tabrow.SIndexTabRow
import com.ixterio.component.tabrow.STabRowItemData
import com.ixterio.moleculs.navigationtopbar.SAction
import com.ixterio.moleculs.snack.SHorizontalSnackData
import com.ixterio.moleculs.snack.sHorizontalSnackBar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow

/**
 * Wires the list view model to the screen's callbacks. One pager state and one snackbar host state
 * are created here and shared by the tab row, the action collector and the success snackbar, so
 * they all act on the same page and the same snackbar queue.
 */
@Composable
fun VehicleVirtualTourListScreen(
    onBack: () -> Unit,
    navigateToVehicleVirtualEntrance: () -> Unit,
    navigateToVehicleVirtualNaming: (VehicleVirtualTourNamingState) -> Unit,
    navigateToVehicleVirtualRename: (VehicleVirtualTourNamingState, String, Long) -> Unit,
    navigateToOfflinePreview: (String) -> Unit,
    navigateToClassifiedList: (Long, String) -> Unit,
    type: UpdateType?,
    model: VehicleVirtualTourSharedViewModel?,
    viewModel: VehicleVirtualTourListViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val uiAction: SharedFlow<VehicleVirtualTourListUiAction> = viewModel.uiAction
    val tabUiState by viewModel.tabUiState.collectAsStateWithLifecycle()
    val snackHostState = remember { SnackbarHostState() }
    val actionList: SnapshotStateList<SAction> = remember { mutableStateListOf() }

    val context = LocalContext.current

    // Null when no shared view model is passed, so the config effect below then sends null to
    // updateConfig.
    val configState = model?.config?.collectAsStateWithLifecycle()
    // The page count is fixed at two: page 0 is the incomplete tab and page 1 the completed tab,
    // matching the branches in VehicleVirtualTourListContainer.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 2 })
    val scope = rememberCoroutineScope()
    val appNavigator = LocalLegacyAppNavigator.current

    // Hands the shared tour list data over once, when the screen first enters composition. This
    // effect is declared before the onInit effect, so its coroutine is launched first.
    LaunchedEffect(Unit) {
        viewModel.setTourListData(model?.tourListData)
    }

    fun onSecondaryIconClick() {
        viewModel.onSecondaryActionClick()
    }

    // The navigation callback runs before the view model is told about the click.
    fun onPrimaryIconClick() {
        navigateToVehicleVirtualEntrance()
        viewModel.onPrimaryActionClick()
    }

    fun onBackClick() {
        onBack()
    }

    val sActionIcons = SAction.SActionIcon(
        icon = SIconData(
            iconName = R.drawable.ic_new_tour,
            onClick = { onPrimaryIconClick() }
        )
    )


    val sSecondaryActionIcons = SAction.SActionIcon(
        icon = SIconData(
            iconName = R.drawable.ic_secondary_action,
            onClick = { onSecondaryIconClick() }
        )
    )

    // Runs on the first composition and again each time the collected config value changes.
    LaunchedEffect(configState?.value) {
        viewModel.updateConfig(configState?.value)
    }

    LaunchedEffect(Unit) {
        viewModel.onInit()
    }



    // This effect exists only while the state is OnLoaded and is keyed on the page, so each tab
    // switch sends one screen view: page 0 reports the incomplete screen and page 1 the complete
    // screen. Leaving OnLoaded and coming back sends a new one.
    if (uiState == OnLoaded) {
        LaunchedEffect(pagerState.currentPage) {
            viewModel.sendScreenView(
                screen = when (pagerState.currentPage) {
                    0 -> GoogleAnalyticScreen.VEHICLE_VIRTUAL_CRATE_TOUR_LIST_INCOMPLETE_SCREEN
                    else -> GoogleAnalyticScreen.VEHICLE_VIRTUAL_CRATE_TOUR_LIST_COMPLETE_SCREEN
                }
            )
        }
    }

    // Keyed on both values, so an update type that arrives during loading waits until the list is
    // loaded. ADD_TOUR scrolls to page 0 and ADD_CLASSIFIED to page 1. onUpdateTypeHandled is
    // called only after the suspending scroll finishes. RE_NAME_UPDATE and null do not scroll.
    LaunchedEffect(type, uiState) {
        if (uiState == OnLoaded) {
            when (type) {
                UpdateType.ADD_TOUR -> {
                    pagerState.animateScrollToPage(0)
                    viewModel.onUpdateTypeHandled()
                }
                UpdateType.ADD_CLASSIFIED -> {
                    pagerState.animateScrollToPage(1)
                    viewModel.onUpdateTypeHandled()
                }
                else -> Unit
            }
        }
    }

    // Fires when the state becomes OnEmptyState, and again on each later return to it.
    LaunchedEffect(uiState) {
        if(uiState is OnEmptyState){
            viewModel.sendScreenView(screen = GoogleAnalyticScreen.VEHICLE_VIRTUAL_CRATE_TOUR_LIST_SCREEN)

        }
    }

    VehicleVirtualTourContainerScreen(
        viewModel = viewModel,
        toolbarProperties = VehicleVirtualTourToolbarProperties(
            menuType = VehicleVirtualTourMenuType.BACK,
            title = stringResource(id = R.string.tour_list_title),
            onToolbarActionClick = { onBackClick() },
            actions = actionList
        ),
        modifierTopSnackBar = {
            // Keep the snackbar above the bottom area when the visible tab has tours
            val modifier = when {
                // A null tab count counts as 0. For example, page 1 with a completed count of 3
                // gets 72 dp of bottom padding, and page 0 with a null incomplete count gets none.
                pagerState.currentPage == 0 && (tabUiState.incompleteTab.count ?: 0L) > 0L -> {
                    Modifier
                        .padding(bottom = 72.dp)
                }

                pagerState.currentPage == 1 -> {
                    if ((tabUiState.completedTab.count ?: 0L) > 0L) {
                        Modifier
                            .padding(bottom = 72.dp)
                    } else {
                        Modifier
                            .padding(bottom = 0.dp)
                    }
                }

                else -> {
                    Modifier
                        .padding(bottom = 0.dp)
                }
            }
            if (uiState is OnLoaded || uiState is OnEmptyState) {
                SnackbarHost(
                    hostState = snackHostState,
                    modifier = modifier,
                    snackbar = sHorizontalSnackBar()
                )
            }
        }
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // OnLoading is not Init and not OnEmptyState, so while loading the loader and the tab
            // container below are both composed.
            if (uiState is OnLoading) VehicleVirtualTourListLoad()
            if (uiState !is Init)
                if (uiState is VehicleVirtualTourListUiState.OnEmptyState) {
                    // The actions are a snapshot list, so these changes update the toolbar. An
                    // empty list shows only the new-tour icon, while every other non-Init state
                    // shows both the new-tour and the secondary icons.
                    actionList.clear()
                    actionList?.add(sActionIcons)
                    actionList?.remove(sSecondaryActionIcons)
                    VehicleVirtualTourEmptyList(
                        onClick = { viewModel.onEmptyListClick() }
                    )
                } else {
                    actionList?.clear()
                    actionList?.addAll(listOf(sActionIcons, sSecondaryActionIcons))
                    // The weight comes from the enclosing Column, and the container hands it to
                    // the pager. The tab row keeps its own height and the pager fills the rest.
                    VehicleVirtualTourListContainer(
                        modifier = Modifier.weight(1f),
                        state = tabUiState,
                        pager = pagerState,
                        onTabSelected = { index ->
                            scope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    )
                }

        }
    }


    // Collects for as long as the screen stays in composition, turning each action into a
    // navigation callback, a pager scroll, a snackbar or a web URL.
    LaunchedEffect(Unit) {
        uiAction.collect { action ->
            when (action) {
                is VehicleVirtualTourListUiAction.NavigateToVehicleVirtualEntrance -> navigateToVehicleVirtualEntrance()
                is VehicleVirtualTourListUiAction.NavigateToVehicleVirtualNaming -> navigateToVehicleVirtualNaming(VehicleVirtualTourNamingState.TOURCREATE)
                is VehicleVirtualTourListUiAction.NavigateToAddClassified -> {
                    // This action does not navigate anywhere; it scrolls the pager back to the
                    // incomplete tab.
                    scope.launch {
                        pagerState.animateScrollToPage(0)
                    }
                }
                is VehicleVirtualTourListUiAction.NavigateToVehicleVirtualRename -> navigateToVehicleVirtualRename(
                    VehicleVirtualTourNamingState.TOURUPDATE,
                    action.title,
                    action.tourId
                )

                is VehicleVirtualTourListUiAction.OnShowSnackBar -> {
                    scope.launch {
                        // The title is built by resolving the action text with the context and
                        // formatting it with the parameters. With no parameters, a single empty
                        // string is passed as the only format argument.
                        val data = SHorizontalSnackData(
                            actionLabel = snackHostState,
                            title = String.format(resolveText(action.text, context).orEmpty(), *(action.param ?: listOf("")).toTypedArray())
                        )
                        snackHostState.showSnackbar(data)
                    }
                    // The analytics event is sent right away and does not wait for the snackbar.
                    // It uses the same formatted text as the item name. When the item is null, the
                    // item id becomes the string "null" because toString is called on a null
                    // value.
                    val analyticItem = action.item
                    viewModel.sendEdrEvent(
                        page = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_PAGE,
                        action = VehicleVirtualTourEdrFunnelAction.WARNING_TEXT_VIEW,
                        itemId = analyticItem?.itemId.toString(),
                        itemPosition = analyticItem?.position,
                        itemName = String.format(resolveText(action.text, context).orEmpty(), *(action.param ?: listOf("")).toTypedArray()),
                        element = analyticItem?.elementId,
                        edrObject = action.edr
                    )
                }

                is VehicleVirtualTourListUiAction.NavigateToOfflinePreview -> navigateToOfflinePreview(
                    action.captureId
                )

                is VehicleVirtualTourListUiAction.OnNavigateToClassifiedList -> navigateToClassifiedList(
                    action.tourId,
                    action.tourName
                )

                is VehicleVirtualTourListUiAction.NavigateToWebPreview -> {
                    // Opening the web preview goes through the legacy app navigator, not through a
                    // callback passed to this screen.
                    appNavigator.openWebUrl(context, action.url)
                }
            }
        }
    }

    // Called unconditionally; whether a snackbar appears depends only on type being non-null.
    ShowSuccessSnackBar(type = type, state = snackHostState)

}

/**
 * The when has no else branch, so it must cover every UpdateType value. Each value maps to its
 * localized success message.
 */
private fun Context.getUpdateMessageText(type: UpdateType) = when (type) {
    UpdateType.RE_NAME_UPDATE -> getString(R.string.rename_update_success)
    UpdateType.ADD_CLASSIFIED -> getString(R.string.add_classified_success)
    UpdateType.ADD_TOUR -> getString(R.string.add_tour_success)
}


/**
 * Keyed on type, so a message is queued once per distinct non-null value. Passing the same type
 * again does not show it a second time.
 */
@Composable
private fun ShowSuccessSnackBar(type: UpdateType?, state: SnackbarHostState) {
    val context = LocalContext.current
    LaunchedEffect(type) {
        if (type == null) return@LaunchedEffect
        val data = SHorizontalSnackData(
            actionLabel = state,
            title = context.getUpdateMessageText(type = type)
        )
        state.showSnackbar(data)
    }
}

/**
 * Emits the tab row and then the pager straight into the caller's Column. Each tab title is its
 * string resource formatted with that tab's count.
 */
@Composable
private fun VehicleVirtualTourListContainer(
    modifier: Modifier,
    state: VehicleVirtualTourTabUiState,
    pager: PagerState,
    onTabSelected: (Int) -> Unit
) {
    // The highlighted tab follows the pager's current page, and a tab tap is passed up by index
    // only, so the caller performs the scroll.
    SIndexTabRow(
        data = SLineTabRow(
            items = listOf(
                STabRowItemData(
                    title = stringResource(R.string.incomplete_tours_tab_title).format(state.incompleteTab.count)
                ),
                STabRowItemData(
                    title = stringResource(R.string.completed_tours_tab_title).format(state.completedTab.count)
                )
            ),
            currentPosition = pager.currentPage,
            onTabSelected = { i, _ -> onTabSelected(i) },
            dividerColor = ColorGrayTranslucentAlt
        )
    )
    // With two pages and one page kept beyond the viewport, both tab pages stay composed.
    // isSelectedPage tells each page whether it is the one on screen.
    HorizontalPager(
        state = pager,
        modifier = modifier,
        beyondViewportPageCount = 1
    ) { page ->
        when (page) {
            0 -> {
                tourListPageScreen(
                    tourListType = TourListType.INCOMPLETE,
                    isSelectedPage = pager.currentPage == 0
                )
            }

            1 -> {
                tourListPageScreen(
                    tourListType = TourListType.COMPLETED,
                    isSelectedPage = pager.currentPage == 1
                )
            }
        }
    }
}
