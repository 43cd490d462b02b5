/*
 * Builds the bid list's LazyColumn body as a function object: an instance is itself a
 * (LazyListScope) -> Unit, so it can be passed to LazyColumn as its content. The constructor
 * carries the data, State holders and callbacks that invoke forwards to the row and section
 * composables. invoke emits items in a fixed order, and isSeperatorVisible switches between one
 * flat list and a split into corporate rows, an individual separator and individual rows. State
 * values are read inside invoke, so each branch follows the values current when the content is
 * built.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.model.realestateoffice.entity.london.list.AdditionalDisplayPropertiesModel
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel
import kotlinx.coroutines.flow.StateFlow
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import kotlin.Unit
import kotlinx.coroutines.flow.MutableStateFlow


/**
 * Builds the bid list body inside a LazyColumn.
 *
 * Order mirrors the LazyColumn layout: definite sale → session → service fee → service fee link →
 * live or corporate sticky → list items (plus optional individual section) → processing footer.
 */
internal class BidListLazyColumnContent(
    private val liveAuctionItem: AuctionModel?,
    private val isRegularAuctionsDefiniteSale: Boolean?,
    private val definiteSaleInfo: () -> Unit,
    private val sessionStartTime: String?,
    private val bidItems: State<List<AuctionModel>?>,
    private val isFilteredOrSortedVal: State<Boolean>,
    private val onServiceFeeClicked: () -> Unit,
    private val additionalDisplayPropertiesFlow: StateFlow<AdditionalDisplayPropertiesModel>,
    private val checkCorporateSeperatorViewVisible: Boolean,
    private val serviceFeeUrl: String,
    private val isSeperatorVisible: State<Boolean>,
    private val context: Context,
    private val isHeaderVisible: Boolean,
    private val corporateStickyIsFirstItem: MutableState<Boolean>,
    private val favedItemIdsList: List<Long>,
    private val isSellerStoreId: Long?,
    private val isSellerStoreControle: Boolean?,
    private val revealedItemId: Long?,
    private val onItemFaved: (Long) -> Unit,
    private val onBidItemCollapsed: (Long) -> Unit,
    private val onBidItemExpanded: (Long) -> Unit,
    private val timerMap: SnapshotStateMap<Long, Long>,
    private val defaultExtendedTime: Long?,
    private val hasAddOn: Boolean?,
    private val isShowPrice: Boolean?,
    private val onItemClicked: (Long) -> Unit,
    private val lastIndex: Int,
    private val onLoadNextPage: () -> Unit,
    private val checkIndividualSeperatorViewVisible: Boolean,
    private val individualStickyIsFirstItem: MutableState<Boolean>,
    private val isProcessing: Boolean?,
) : (LazyListScope) -> Unit {

    // The opt-in is required because stickyHeader is an experimental foundation API.
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.apply {
            // The definite sale banner and session header are emitted unconditionally; whether
            // they show anything is decided inside those composables.
            item { BidListDefiniteSaleBanner(isRegularAuctionsDefiniteSale, definiteSaleInfo) }

            item { BidListSessionHeader(sessionStartTime, bidItems) }

            // The service fee section needs at least one bid item or a live auction item, and the
            // list must be neither filtered nor sorted. Example: an empty list with a live item
            // and no filter shows it; the same state with a filter applied omits it.
            if ((!bidItems.value.isNullOrEmpty() || liveAuctionItem != null) && !isFilteredOrSortedVal.value) {
                item { BidListServiceFeeSection(onServiceFeeClicked, additionalDisplayPropertiesFlow) }
            }

            // The separator section is always emitted and receives isSeperatorVisible and the
            // corporate visibility flag to decide its own content.
            item {
                BidListSeparatorSection(
                    checkCorporateSeperatorViewVisible,
                    serviceFeeUrl,
                    isSeperatorVisible,
                    context
                )
            }

            // Sticky header choice: with no separator and a live item, the live auction sticky is
            // pinned. Otherwise the else-if pins the corporate section only when the live item's
            // userType is CORPORATE_SELLER_CONTACT. A null live item maps to an empty string and
            // gets no header, so the corporate sticky appears only in split mode with a corporate
            // live item.
            if (!isSeperatorVisible.value && liveAuctionItem != null) {
                stickyHeader {
                    BidListLiveAuctionSticky(
                        isHeaderVisible = isHeaderVisible,
                        corporateStickyIsFirstItem = corporateStickyIsFirstItem,
                        favedItemIdsList = favedItemIdsList,
                        liveAuctionItem = liveAuctionItem,
                        isSellerStoreId = isSellerStoreId,
                        isSellerStoreControle = isSellerStoreControle,
                        revealedItemId = revealedItemId,
                        onItemFaved = onItemFaved,
                        onBidItemCollapsed = onBidItemCollapsed,
                        onBidItemExpanded = onBidItemExpanded,
                        timerMap = timerMap,
                        defaultExtendedTime = defaultExtendedTime,
                        hasAddOn = hasAddOn,
                        isShowPrice = isShowPrice,
                        onItemClicked = onItemClicked,
                    )
                }
            } else if ((liveAuctionItem?.userType ?: "") == "CORPORATE_SELLER_CONTACT") {
                // The corporate section receives the whole bidItems State, not the filtered list
                // built below.
                stickyHeader {
                    BidListCorporateSection(
                        bidItems = bidItems,
                        isHeaderVisible = isHeaderVisible,
                        corporateStickyIsFirstItem = corporateStickyIsFirstItem,
                        favedItemIdsList = favedItemIdsList,
                        liveAuctionItem = liveAuctionItem,
                        isSellerStoreId = isSellerStoreId,
                        isSellerStoreControle = isSellerStoreControle,
                        revealedItemId = revealedItemId,
                        onItemFaved = onItemFaved,
                        onBidItemCollapsed = onBidItemCollapsed,
                        onBidItemExpanded = onBidItemExpanded,
                        timerMap = timerMap,
                        defaultExtendedTime = defaultExtendedTime,
                        hasAddOn = hasAddOn,
                        isShowPrice = isShowPrice,
                        onItemClicked = onItemClicked,
                    )
                }
            }

            // In split mode this first block keeps only CORPORATE_SELLER_CONTACT rows. In flat
            // mode it holds every bid item, and no individual block follows. A null list becomes
            // empty and produces no rows.
            val items = if (isSeperatorVisible.value) {
                bidItems.value.orEmpty().filter { it.userType == "CORPORATE_SELLER_CONTACT" }
            } else {
                bidItems.value.orEmpty()
            }

            // Keys come from auctionId, with 0 used for a null id, so rows keep their identity
            // when the list changes. Each row also gets its index within this filtered list,
            // together with lastIndex and onLoadNextPage.
            itemsIndexed(
                items = items,
                key = { _, item -> item.auctionId ?: 0L },
            ) { index, item ->
                BidListAuctionRow(
                    bidItemCollapsed = item,
                    index = index,
                    lastIndex = lastIndex,
                    onLoadNextPage = onLoadNextPage,
                    favedItemIdsList = favedItemIdsList,
                    onItemFaved = onItemFaved,
                    onBidItemCollapsed = onBidItemCollapsed,
                    revealedItemId = revealedItemId,
                    onBidItemExpanded = onBidItemExpanded,
                    timerMap = timerMap,
                    onItemClicked = onItemClicked,
                    defaultExtendedTime = defaultExtendedTime,
                    hasAddOn = hasAddOn,
                    isShowPrice = isShowPrice,
                )
            }

            // This block runs in split mode only: after the corporate rows come the individual
            // separator, an optional individual sticky header and the JALVERA_USER rows.
            if (isSeperatorVisible.value) {
                item {
                    BidListIndividualSeparator(
                        checkIndividualSeperatorViewVisible = checkIndividualSeperatorViewVisible,
                        serviceFeeUrl = serviceFeeUrl,
                        context = context
                    )
                }
                // The individual sticky is pinned only when the live item's userType is
                // JALVERA_USER. A null live item yields an empty string and no header.
                if ((liveAuctionItem?.userType ?: "") == "JALVERA_USER") {
                    stickyHeader {
                        BidListIndividualSection(
                            bidItems = bidItems,
                            isHeaderVisible = isHeaderVisible,
                            individualStickyIsFirstItem = individualStickyIsFirstItem,
                            favedItemIdsList = favedItemIdsList,
                            liveAuctionItem = liveAuctionItem,
                            isSellerStoreId = isSellerStoreId,
                            isSellerStoreControle = isSellerStoreControle,
                            revealedItemId = revealedItemId,
                            onItemFaved = onItemFaved,
                            onBidItemCollapsed = onBidItemCollapsed,
                            onBidItemExpanded = onBidItemExpanded,
                            timerMap = timerMap,
                            defaultExtendedTime = defaultExtendedTime,
                            hasAddOn = hasAddOn,
                            isShowPrice = isShowPrice,
                            onItemClicked = onItemClicked,
                        )
                    }
                }

                // This block lists the JALVERA_USER rows, and its indices restart at 0, so the
                // index passed alongside lastIndex is a position within this filtered list. In
                // split mode, rows with any other userType appear in neither block.
                itemsIndexed(
                    items = bidItems.value.orEmpty().filter { it.userType == "JALVERA_USER" },
                    key = { _, item -> item.auctionId ?: 0L }
                ) { index, item ->
                    BidListAuctionRow(
                        bidItemCollapsed = item,
                        index = index,
                        lastIndex = lastIndex,
                        onLoadNextPage = onLoadNextPage,
                        favedItemIdsList = favedItemIdsList,
                        onItemFaved = onItemFaved,
                        onBidItemCollapsed = onBidItemCollapsed,
                        revealedItemId = revealedItemId,
                        onBidItemExpanded = onBidItemExpanded,
                        timerMap = timerMap,
                        onItemClicked = onItemClicked,
                        defaultExtendedTime = defaultExtendedTime,
                        hasAddOn = hasAddOn,
                        isShowPrice = isShowPrice,
                    )
                }
            }

            // The processing footer is always the last item, after any rows.
            item { BidListProcessingFooter(isProcessing) }
        }
    }
}
