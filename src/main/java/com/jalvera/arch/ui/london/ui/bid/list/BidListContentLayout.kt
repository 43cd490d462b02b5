/*
 * Builds the bid list screen from values held in one object. The object is called as a composable,
 * and it stacks an elevated header surface above the list body. The header gets the search, count,
 * filter and sort inputs. The body gets the rest, and every constructor value reaches at least one
 * of the two. The searchQuery, appliedFilters and isSeperatorVisibleState references go to both,
 * so both read the same query and separator flows.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.jalvera.arch.api.ResultException
import com.jalvera.common.extensions.withTestTag
import com.jalvera.model.realestateoffice.entity.london.list.AdditionalDisplayPropertiesModel
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Implements a composable function type, so an instance can be placed in a composition like any
 * other composable. It keeps no state of its own and only forwards what it was built with. Plain
 * values such as isRefreshing, totalItemCount or appliedFilters are fixed for an instance, so
 * changing them needs a new instance. Only the flows, the MutableState and the SnapshotStateMap
 * can carry changes after construction.
 */
class BidListContentLayout (
    private val favedItemIdsList: List<Long>,
    private val revealedItemId: Long?,
    private val bidItemList: StateFlow<List<AuctionModel>>,
    private val onItemFaved: (Long) -> Unit,
    private val onBidItemExpanded: (Long) -> Unit,
    private val onBidItemCollapsed: (Long) -> Unit,
    private val onItemClicked: (Long) -> Unit,
    private val isRefreshing: Boolean,
    private val listState: LazyListState,
    private val searchQuery: MutableStateFlow<String>,
    private val appliedFilters: List<FilterOption>,
    private val onRefresh: () -> Unit,
    private val isFirstLoad: Boolean,
    private val timerMap: SnapshotStateMap<Long, Long>,
    private val onLoadNextPage: () -> Unit,
    private val liveAuctionItem: AuctionModel,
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
    private val checkCorporateSeperatorViewVisible :Boolean,
    private val checkIndividualSeperatorViewVisible :Boolean,
    private val isFilteredOrSortedFlow: StateFlow<Boolean>,
    private val additionalDisplayPropertiesFlow: StateFlow<AdditionalDisplayPropertiesModel>,
    private val isSearchVisible: MutableState<Boolean>,
    private val totalItemCount: Int,
    private val onSortClicked: () -> Unit,
    private val onFilterClicked: () -> Unit,
) : @Composable () -> Unit {

    // The Surface is emitted before the body, so the header always sits above the list in the
    // Column.
    @Composable
    override fun invoke() {
        // Lays the list out left-to-right regardless of the device locale
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // A bare Modifier adds no sizing, so the Column takes only the room its two children
            // ask for.
            Column(modifier = Modifier) {
                // The Surface spans the full width but is only as tall as its content. Its 6 dp
                // elevation gives the header a shadow over the list that follows it. The tag
                // string is handed to withTestTag along with the sizing modifier.
                Surface(
                    modifier = withTestTag(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),"bid_list_layout"
                    ),
                    elevation = 6.dp
                ) {
                    // The arguments are positional and must follow the parameter order of
                    // BidListSurfaceContent. onSortClicked and onFilterClicked share the type ()
                    // -> Unit, so swapping them still compiles but wires the sort and filter
                    // buttons to each other's actions.
                    BidListSurfaceContent(isSearchVisible,
                        searchQuery,
                        isSeperatorVisibleState,
                        totalItemCount,
                        appliedFilters,
                        onSortClicked,
                        onFilterClicked)
                }
                // The arguments are passed by position in the parameter order of BidListBody. Many
                // neighbours share a type, such as the several Boolean? values and the () -> Unit
                // callbacks. A reorder there compiles silently and mismatches the behaviour.
                BidListBody(
                    favedItemIdsList,
                    revealedItemId,
                    bidItemList,
                    onItemFaved,
                    onBidItemExpanded,
                    onBidItemCollapsed,
                    onItemClicked,
                    isRefreshing,
                    listState,
                    searchQuery,
                    appliedFilters,
                    onRefresh,
                    isFirstLoad,
                    timerMap,
                    onLoadNextPage,
                    liveAuctionItem,
                    isHeaderVisible,
                    defaultExtendedTime,
                    hasAddOn,
                    sessionStartTime,
                    isProcessing,
                    isRegularAuctionsDefiniteSale,
                    definiteSaleInfo,
                    resultException,
                    isSellerStoreId,
                    isShowPrice,
                    isSellerStoreControle,
                    onServiceFeeClicked,
                    mixedAuction,
                    isSeperatorVisibleState,
                    serviceFeeUrl,
                    checkCorporateSeperatorViewVisible,
                    checkIndividualSeperatorViewVisible,
                    isFilteredOrSortedFlow,
                    additionalDisplayPropertiesFlow
                )
            }
        }
    }
}
