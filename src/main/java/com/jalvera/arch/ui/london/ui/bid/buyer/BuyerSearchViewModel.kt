/*
 * Loads a buyer's auctions for two tabs, active and passive, through a paged search use case, and
 * exposes the lists, a shared summary and per-tab loading and busy flags as StateFlows, with
 * errors as LiveData. Each tab's paging state lives in a map keyed by tab index. loadNextPage
 * advances that entry and marks it APPEND, then refresh sends the work to the current tab's
 * loader. On success, the loader replaces or appends its list according to the load type it read
 * before the request. It then stores the server's pagination again, which resets the load type to
 * FULL_LOAD. Tracking models are sent separately through the EDR use case.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.domain.london.buyer.search.BidBuyerSearchUseCase
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchAuction
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchStatus
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchSummarizedStatus
import com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsAction
import com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsPage
import com.jalvera.arch.ui.london.data.edr.buyer.LondonBuyerEdrModel
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.arch.util.extension.onError
import com.jalvera.arch.util.extension.onLoading
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.model.realestateoffice.entity.london.list.pagination.BidListPagination
import com.jalvera.model.realestateoffice.entity.london.list.pagination.LoadType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class BuyerSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val buyerSearchUseCase: BidBuyerSearchUseCase,
    private val edrUseCase: LondonEdrUseCase
) : SahiViewModel(savedStateHandle) {

    // her sekmenin sayfalama durumu
    data class BuyerLocalPagination(
        var currentPageIndex: Int,
        val hasNextPage: Boolean,
        var loadType: LoadType
    )

    private var activeTabIndex = 0 // her zaman 0. index yani aktif teklifler ilk sekmedir
    private val passiveTabIndex = 1 // her zaman 1. index yani pasif teklifler ikinci sekmedir
    /**
     * Shared by both tabs: loadNextPage sets it, and only the success handler of either loader
     * clears it, so no second next-page request starts in between.
     */
    private var loadingMore = false

    private val _activeAuctions: MutableStateFlow<List<BuyerSearchAuction>?> =
        MutableStateFlow(emptyList())
    val activeAuctions: StateFlow<List<BuyerSearchAuction>?> = _activeAuctions

    private val _passiveAuctions: MutableStateFlow<List<BuyerSearchAuction>?> =
        MutableStateFlow(emptyList())
    val passiveAuctions: StateFlow<List<BuyerSearchAuction>?> = _passiveAuctions

    private val _summary: MutableStateFlow<List<BuyerSearchSummarizedStatus>?> =
        MutableStateFlow(emptyList())
    val summary: StateFlow<List<BuyerSearchSummarizedStatus>?> = _summary

    private val _tabIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    val tabIndex: StateFlow<Int> = _tabIndex

    /**
     * Kept private and handed out read-only through getError.
     */
    private val error: MutableLiveData<ResultException?> = MutableLiveData(null)

    /**
     * Loading flags start true and are only ever set to false here, so they mark the first load of
     * a tab rather than each request.
     */
    private val _activeLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val activeLoading: StateFlow<Boolean> = _activeLoading

    private val _passiveLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val passiveLoading: StateFlow<Boolean> = _passiveLoading

    /**
     * Busy flags go true on each request's loading emission and false on its success or error.
     */
    private val _activeBusy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _passiveBusy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * There is no entry for a tab until its first successful response arrives.
     */
    private val paginationByTab: HashMap<Int, BuyerLocalPagination> = hashMapOf()

    fun refresh() {
        if (tabIndex.value == activeTabIndex) {
            loadActiveAuctions()
        } else {
            loadPassiveAuctions()
        }
    }

    /**
     * A non-null auctionId other than -1 patches only the current list from the response instead
     * of replacing it.
     */
    fun loadActiveAuctions(auctionId: Long? = null) {
        // Page index and load type are read from the active tab's own entry. With no entry, the
        // request starts at page 0 as a full load.
        val pagination = paginationByTab[activeTabIndex]
        val pageIndex = pagination?.currentPageIndex ?: 0
        val loadType = pagination?.loadType ?: LoadType.FULL_LOAD
        buyerSearchUseCase.searchBuyers(BuyerSearchStatus.ACTIVE, pageIndex)
            .onLoading {
                _activeBusy.value = true
            }.onSuccess {
                storePagination(it.pagination, activeTabIndex)
                // Example: with the current list holding ids 5 and 7 and auctionId 7, a response
                // without 7 removes it. A response with 7 overwrites, at the same index, every
                // current item whose id appears in the response, and items not already listed are
                // never added.
                if (auctionId != null && auctionId != -1L) {
                    val oldList = activeAuctions.value.orEmpty().toMutableList()
                    val oldData = oldList.asSequence().firstOrNull {
                        it.buyerAuctionInfo?.auctionId == auctionId
                    }
                    val newData = it.buyerSearchAuctions?.asSequence()?.firstOrNull {
                        it.buyerAuctionInfo?.auctionId == auctionId
                    }
                    if (newData == null) {
                        oldData?.let { oldList.remove(oldData) }
                    } else {
                        it.buyerSearchAuctions?.forEach {
                            _activeAuctions.value?.forEachIndexed { index, s ->
                                if (s.buyerAuctionInfo?.auctionId == it.buyerAuctionInfo?.auctionId) {
                                    oldList[index] = it
                                }
                            }
                        }
                    }
                    _activeAuctions.value = oldList.toList()
                } else {
                    // The load type was captured before the request, so the reset done by
                    // storePagination does not affect this response. APPEND adds the page to the
                    // end of the existing list.
                    if (loadType == LoadType.FULL_LOAD) {
                        _activeAuctions.value = it.buyerSearchAuctions
                    } else {
                        val tempList = _activeAuctions.value!!.toMutableList()
                        tempList.addAll(it.buyerSearchAuctions!!)
                        _activeAuctions.value = tempList.toList()
                    }
                }
                // Both loaders write the same summary, so whichever request finishes last decides
                // it.
                _summary.value = it.summarizedStatus
                loadingMore = false
                _activeLoading.value = false
                _activeBusy.value = false
            }
            .onError {
                _activeLoading.value = false
                _activeBusy.value = false
                error.value = it
            }
            .launchIn(viewModelScope)
    }

    /**
     * Both requests are launched at once, and auctionId only reaches the active loader.
     */
    fun refreshAllAuctions(auctionId: Long? = null) {
        loadActiveAuctions(auctionId)
        loadPassiveAuctions()
    }

    fun loadPassiveAuctions() {
        val pagination = paginationByTab[passiveTabIndex]
        val pageIndex = pagination?.currentPageIndex ?: 0
        val loadType = pagination?.loadType ?: LoadType.FULL_LOAD
        buyerSearchUseCase.searchBuyers(BuyerSearchStatus.PASSIVE, pageIndex)
            .onLoading { _passiveBusy.value = true }
            .onSuccess {
                storePagination(it.pagination, passiveTabIndex)
                if (loadType == LoadType.FULL_LOAD) {
                    _passiveAuctions.value = it.buyerSearchAuctions
                } else {
                    val tempList = _passiveAuctions.value!!.toMutableList()
                    tempList.addAll(it.buyerSearchAuctions!!)
                    _passiveAuctions.value = tempList.toList()
                }
                _summary.value = it.summarizedStatus
                loadingMore = false
                _passiveLoading.value = false
                _passiveBusy.value = false
            }
            .onError {
                _passiveLoading.value = false
                _passiveBusy.value = false
                error.value = it
            }
            .launchIn(viewModelScope)
    }

    fun getError(): LiveData<ResultException?> = error

    /**
     * The server's page is recorded and the load type goes back to FULL_LOAD. Example: after page
     * 2 has been appended, a plain refresh requests page 2 again and replaces the list with that
     * page alone.
     */
    fun storePagination(pagination: BidListPagination, tabIndex: Int) {
        paginationByTab[tabIndex] = BuyerLocalPagination(
            pagination.page, pagination.hasNextPage, LoadType.FULL_LOAD
        )
    }

    /**
     * The current tab's entry is dereferenced with !!, so this must only run after that tab has
     * loaded once. Example: from page 0 with hasNextPage true, it moves to index 1, marks APPEND
     * and requests page 1.
     */
    fun loadNextPage() {
        val pagination = paginationByTab[tabIndex.value]!!
        if (pagination.hasNextPage && !loadingMore) {
            loadingMore = true
            pagination.currentPageIndex += 1
            pagination.loadType = LoadType.APPEND
            refresh()
        }
    }

    /**
     * Changing the tab loads nothing by itself, though refresh and loadNextPage read this value
     * later.
     */
    fun setTabIndex(index: Int) {
        _tabIndex.value = index
    }

    /**
     * Only the current tab's page index is reset, and its load type is already FULL_LOAD after any
     * success, yet both tabs are reloaded.
     */
    fun reloadFromFirstPage() {
        paginationByTab[tabIndex.value]?.currentPageIndex = 0
        refreshAllAuctions()
    }

    /**
     * The page is fixed for this model, and the flow is launched without reading its result.
     */
    fun trackBuyerEdr(action: BuyerMyAuctionsAction?, trackId: String) {
        val model = LondonBuyerEdrModel(
            page = BuyerMyAuctionsPage.MyPurchasedVehiclesPage,
            action = action,
            uniqTrackId = trackId
        )
        edrUseCase.sendBuyerEdr(model)
            .launchIn(viewModelScope)
    }

    /**
     * Unlike the buyer event, this one accepts a null trackId.
     */
    fun trackSearchEdr(action: AuctionSearchAction, trackId: String?) {
        val model = LondonSearchEdrModel(
            page = AuctionSearchPage.MyPurchasedVehiclesPage,
            action = action,
            uniqTrackId = trackId
        )
        edrUseCase.sendSearchEdr(model)
            .launchIn(viewModelScope)
    }

    /**
     * These flags follow every request, unlike the loading flags, which only clear after the first
     * one.
     */
    fun getActiveBusy() = _activeBusy

    fun getPassiveBusy() = _passiveBusy
}
