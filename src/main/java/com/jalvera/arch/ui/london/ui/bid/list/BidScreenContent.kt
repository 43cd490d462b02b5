/*
 * Wraps the bid list screen in an object that is itself a composable function, so its whole setup
 * can be built once and handed to any slot that takes a @Composable () -> Unit. Calling it passes
 * the captured values on to BidListScreen, renaming a few parameters, and builds three UI actions
 * on the spot: showing the bottom sheet, opening the filter drawer and toggling search. Those
 * actions run drawer and sheet animations in the given coroutine scope, so that scope must still
 * be active when they are triggered. State holders such as the search query flow, the search flag
 * and the timer map are shared by reference with the screen, while plain values are fixed when the
 * object is built.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.DrawerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.res.stringResource
import com.jalvera.R
import com.jalvera.arch.api.ResultException
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterItem
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds every input the screen needs as constructor values; plain ones such as isRefreshing,
 * totalItemCount or isFirstLoad never change after construction, so a new instance must be made
 * for the screen to see new values. Two different DrawerState types are kept: the material one
 * drives the filter drawer and the material3 one is passed on unchanged as drawerState.
 */
internal class BidScreenContent(
    private val favedItemIdsList: List<Long>,
    private val revealedItemId: Long?,
    private val bidItemList: StateFlow<List<AuctionModel>>,
    private val onItemFaved: (Long) -> Unit,
    private val onBidItemExpanded: (Long) -> Unit,
    private val onBidItemCollapsed: (Long?) -> Unit,
    private val onItemClicked: (Long) -> Unit,
    private val isRefreshing: Boolean,
    private val listState: LazyListState,
    private val filterDrawerState: DrawerState,
    private val filterList: MutableState<List<FilterOption>?>,
    private val isSearchVisible: MutableState<Boolean>,
    private val searchQuery: MutableStateFlow<String>,
    private val onFilterApplied: (Pair<String, String>) -> Unit,
    private val onDependentItemClicked: (String?) -> Unit,
    private val dependentItems: HashMap<String, List<FilterItem>?>,
    private val appliedFilters: List<FilterOption>?,
    private val onResetFilterClicked: () -> Unit,
    private val onRefresh: () -> Unit,
    private val isFirstLoad: Boolean,
    private val timerMap: SnapshotStateMap<Long, Long>,
    private val onLoadNextPage: () -> Unit,
    private val totalItemCount: Int,
    private val liveAuctionItem: AuctionModel?,
    private val isHeaderVisible: Boolean,
    private val defaultExtendedTime: Long?,
    private val hasAddOn: Boolean?,
    private val sessionStartTime: String?,
    private val isProcessing: Boolean?,
    private val isRegularAuctionsDefiniteSale: Boolean?,
    private val definiteSaleInfo: () -> Unit,
    private val resultException: ResultException?,
    private val isSellerStoreId: Long?,
    private val isShowPrice: Boolean?,
    private val isSellerStoreControle: Boolean?,
    private val onServiceFeeClicked: () -> Unit,
    private val mixedAuction: Boolean?,
    private val isSeperatorVisibleState: MutableStateFlow<Boolean>,
    private val serviceFeeUrl: String?,
    private val checkCorporateSeperatorViewVisible: Boolean,
    private val checkIndividualSeperatorViewVisible: Boolean,
    private val isFilteredOrSortedFlow: StateFlow<Boolean>,
    private val viewModel: BidListViewModel,
    private val drawerState: androidx.compose.material3.DrawerState,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val hideSoftwareKeyboard: Unit?,
    private val auctionGroupNameState: State<String?>,
) : @Composable () -> Unit {
    // Reads auctionGroupNameState.value during composition, so a change to the group name
    // recomposes this call; with isFirstLoad true the name is an empty string whatever the state
    // holds, and with it false and the state null the default string resource is shown.
    @Composable
    override fun invoke() {
        // Most arguments pass straight through, but some are renamed on the way:
        // defaultExtendedTime becomes mDefaultExtendedTime, sessionStartTime becomes
        // mSessionStartTime, resultException becomes failure, mixedAuction becomes isMixedAuction,
        // and the two separator checks become isCorporateSeparatorVisible and
        // isCorporateAndIndividualVisible. Search toggling starts closing the filter drawer in the
        // background and flips isSearchVisible at once without waiting; for example, with search
        // shown, one tap hides it while the drawer may still be closing.
        BidListScreen(
            favedItemIdsList = favedItemIdsList,
            revealedItemId = revealedItemId,
            bidItemList = bidItemList,
            onItemFaved = onItemFaved,
            onBidItemExpanded = onBidItemExpanded,
            onBidItemCollapsed = onBidItemCollapsed,
            onItemClicked = onItemClicked,
            onServiceFeeClicked = onServiceFeeClicked,
            openBottomSheet = {
                coroutineScope.launch { bottomSheetState.show() }
            },
            isRefreshing = isRefreshing,
            listState = listState,
            openFilterDrawer = {
                coroutineScope.launch {
                    hideSoftwareKeyboard
                    // open() suspends until the drawer animation finishes, which is why it runs
                    // inside the launched coroutine rather than directly in the click handler.
                    filterDrawerState.open()
                }
            },
            toggleSearchVisibility = {
                coroutineScope.launch { filterDrawerState.close() }
                isSearchVisible.value = !isSearchVisible.value
            },
            filterDrawerState = filterDrawerState,
            filterList = filterList,
            isSearchVisible = isSearchVisible,
            searchQuery = searchQuery,
            onFilterApplied = onFilterApplied,
            onDependentItemClicked = onDependentItemClicked,
            dependentItems = dependentItems,
            appliedFilters = appliedFilters,
            onResetFilterClicked = onResetFilterClicked,
            onRefresh = { onRefresh() },
            isFirstLoad = isFirstLoad,
            timerMap = timerMap,
            onLoadNextPage = onLoadNextPage,
            totalItemCount = totalItemCount,
            liveAuctionItem = liveAuctionItem,
            isHeaderVisible = isHeaderVisible,
            mDefaultExtendedTime = defaultExtendedTime,
            hasAddOn = hasAddOn,
            mSessionStartTime = sessionStartTime,
            isProcessing = isProcessing,
            isRegularAuctionsDefiniteSale = isRegularAuctionsDefiniteSale,
            definiteSaleInfo = definiteSaleInfo,
            failure = resultException,
            isSellerStoreControle = isSellerStoreControle,
            isSellerStoreId = isSellerStoreId,
            isShowPrice = isShowPrice,
            isMixedAuction = mixedAuction,
            isSeperatorVisibleState = isSeperatorVisibleState,
            serviceFeeUrl = serviceFeeUrl,
            isCorporateSeparatorVisible = checkCorporateSeperatorViewVisible,
            isCorporateAndIndividualVisible = checkIndividualSeperatorViewVisible,
            isFilteredOrSortedFlow = isFilteredOrSortedFlow,
            additionalDisplayPropertiesFlow = viewModel.additionalDisplayPropertiesFlow,
            drawerState = drawerState,
            coroutineScope = coroutineScope,
            // Falls back to the default title when no group name is known; empty while first loading
            auctionGroupName = if (!isFirstLoad) auctionGroupNameState.value
                ?: stringResource(id = R.string.default_auction_group_name) else "",
            viewModel = viewModel
        )
    }
}
