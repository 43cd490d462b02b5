package com.jalvera.feature.london.ui.regular.list

import android.app.Activity
import android.content.Intent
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.sahiScreen
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

    // Runs once when the screen enters composition: logs the view event, loads validations and
    // auctions, then records the screen name.
    LaunchedEffect(Unit) {
        viewModel.sendEdrLog("VehiclesInAuctionsViewed", null)
        viewModel.loadStoreValidations()
        viewModel.loadAuctions()
        viewModel.logScreen("\u0130hale Ara\u00e7 Listeleme")
    }

    val lifecycleEvent = rememberLifecycleEvent()
    // Keyed on the latest lifecycle event, so each resume reloads validations, live auction data
    // and the list.
    LaunchedEffect(lifecycleEvent) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.loadStoreValidations()
                viewModel.refreshLiveAuctionData()
                viewModel.loadAuctions()

                // searchingState works as a marker that the screen was stopped; periodic refresh
                // restarts only when returning from ON_STOP, not on the first resume.
                if (viewModel.searchingState.value) {
                    viewModel.searchingState.value = false
                    viewModel.startPeriodicRefresh()
                }
            }

            Lifecycle.Event.ON_STOP -> {
                // Set on stop so the next ON_RESUME knows to restart periodic refresh.
                viewModel.searchingState.value = true
            }

            else -> Unit
        }
    }

    // On a successful result, store validations reload first. With a previousId the user returns
    // to that auction detail with the retry count reset; otherwise the pending favorite for
    // selectedId is applied and its message is shown as a toast.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.loadStoreValidations()
            if (viewModel.previousId != null) {
                bridgeProvider.setRetryCount(0)
                navigateToAuctionDetail(viewModel.sourceTag, viewModel.previousId)
            } else {
                viewModel.onItemFavorited(viewModel.selectedId, showToast = { message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                })
            }
        }
    }

    // Half-expanded is skipped so the sheet is only ever hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The app-level navigation drawer state is passed on as navDrawerState, separate from the
    // local material drawer opened by the menu button.
    val drawerState = LocalDrawerState.current
    val materialDrawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    val sortOptions = viewModel.sortOptionsState
    val isRefreshing = viewModel.isLoadingFlow
    val isFilterClicked = remember { mutableStateOf(false) }
    // Seeded with the first option if options are already loaded; otherwise null until the check
    // below fills it.
    val selectedSortOption = remember { mutableStateOf(sortOptions.value?.firstOrNull()) }

    // Hides the keyboard on every composition; null when no text input service is available
    val keyboardController = LocalTextInputService.current?.hideSoftwareKeyboard()

    sahiScreen(viewModel) {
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

    // Read on each composition so the back handler follows the current sheet and drawer state.
    val isSheetOrDrawerOpen = sheetState.isVisible || materialDrawerState.isOpen

    // Back closes the bottom sheet first, then the drawer; with neither open the handler is
    // disabled and back goes to the default navigation.
    BackHandler(enabled = isSheetOrDrawerOpen) {
        coroutineScope.launch {
            when {
                sheetState.isVisible -> sheetState.hide()
                materialDrawerState.isOpen -> materialDrawerState.close()
            }
        }
    }

    // The initial sort choice is taken from the option flagged isSelected once options arrive; a
    // choice already made is never overwritten.
    if (sortOptions.value != null) {
        if (selectedSortOption.value == null) {
            selectedSortOption.value = sortOptions.value?.firstOrNull { it.isSelected }
        }
    }

    // While the view model reports a refresh, every composition scrolls the list back to the first
    // item; the flag is cleared right after so the scroll runs once per refresh.
    if (isRefreshing.value) {
        coroutineScope.launch { listState.scrollToItem(0) }
    }
    // Cleared on every composition, not only after a refresh, so a true value set by the view
    // model lasts for a single pass.
    isRefreshing.value = false
}

/**
 * Opt-in covers the experimental Material API used by the top bar this wraps.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AuctionListDrawer(
    drawerState: DrawerState,
    onMenuClicked: () -> Unit,
    model: AuctionListViewModel,
) {
    bidListTopBar(
        drawerState = drawerState,
        onMenuClicked = onMenuClicked,
        model = model,
    )
}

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
    // A refresh marks the filter as clicked and the filter callback clears the mark;
    // BidListContent also receives the state itself.
    BidListContent(
        filterClicked = { isFilterClicked.value = false },
        listState = listState,
        onRefreshListener = { isFilterClicked.value = true },
        onMenuClickListener = {
            coroutineScope.launch { drawerState.open() }
        },
        model = model,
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
