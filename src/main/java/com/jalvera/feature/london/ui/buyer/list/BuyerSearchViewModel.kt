/*
 * Backs a two-tab buyer auction list: tab 0 shows ACTIVE auctions and any other tab shows PASSIVE
 * ones, each fetched through the same search use case into its own StateFlow. Paging state for
 * each tab lives in paginationByKey, under key 0 for active and key 1 for passive. loadMore marks
 * an entry APPEND and bumps its page, the load functions read the entry to choose the requested
 * page, and each success overwrites it from the server's pagination. Construction decodes the
 * navigation argument and runs the GDPR check, and refresh reloads both lists.
 */
package com.jalvera.feature.london.ui.buyer.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadType
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.london.model.request.edr.LondonBuyerEdrDomainModel
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchAuctionDomainModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchSummarizedStatusDomainModel
import com.jalvera.domain.london.model.response.list.PaginationDomainModel
import com.jalvera.domain.london.model.response.seller.AuctionTypeStatus
import com.jalvera.domain.london.usecase.buyer.BuyerSearchUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.feature.london.ui.buyer.list.navigation.BuyerSearchArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class BuyerSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val buyerSearchUseCase: BuyerSearchUseCase,
    private val sendLondonBuyerEdrLogUseCase: SendLondonBuyerEdrLogUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val gdprViewedV2UseCase: GDPRViewedV2UseCase,
    private val legacyAppBridgeProvider: LegacyAppBridgeProvider
) : SahiViewModel(savedStateHandle) {
    /**
     * Decoded from the JSON string saved under "arg"; null when there is no such entry, and its
     * trackId tags both kinds of EDR log.
     */
    val navArg: BuyerSearchArg? = savedStateHandle.get<String>("arg")?.let { value ->
        Json { BuyerSearchViewModelJsonConfig.configureJson(this) }
            .decodeFromString(BuyerSearchArg.serializer().nullable, value)
    }

    /**
     * Active auctions: replaced on refresh, extended on append, or patched in place by a reload
     * for one auction id.
     */
    private val _auctions = MutableStateFlow<List<BuyerSearchAuctionDomainModel>?>(emptyList())
    val auctions: StateFlow<List<BuyerSearchAuctionDomainModel>?> = _auctions

    /**
     * Passive auctions: replaced on refresh and extended on append.
     */
    private val _results = MutableStateFlow<List<BuyerSearchAuctionDomainModel>?>(emptyList())
    val results: StateFlow<List<BuyerSearchAuctionDomainModel>?> = _results

    /**
     * Summary counts from whichever search completed last, since both loads overwrite it.
     */
    private val _totalCount: MutableStateFlow<List<BuyerSearchSummarizedStatusDomainModel>?> =
        MutableStateFlow(emptyList())
    val totalCountState: StateFlow<List<BuyerSearchSummarizedStatusDomainModel>?> = _totalCount

    private val _selectedTab = MutableStateFlow(0)
    val selectedTab: StateFlow<Int> = _selectedTab

    /**
     * Starts true and turns false only once an active load succeeds or fails, whereas the
     * indicator flags below rise on each loading emission.
     */
    private val _activeSearchLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val activeSearchLoading: StateFlow<Boolean> = _activeSearchLoading

    private val _passiveSearchLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val passiveSearchLoading: StateFlow<Boolean> = _passiveSearchLoading

    private val _gdprViewed = MutableStateFlow(false)
    val gdprViewed: StateFlow<Boolean> = _gdprViewed

    /**
     * Raised on every loading emission and cleared on success or error; the passive flag below
     * follows the passive search the same way.
     */
    val _activeLoadingIndicator = MutableStateFlow(false)
    val _passiveLoadingIndicator = MutableStateFlow(false)

    /**
     * Paging cursor for one tab; loadMore, resetAndReload and rollBackFailedLoad change
     * currentPageIndex and loadType in place.
     */
    data class BuyerLocalPagination(
        var currentPageIndex: Int,
        val hasNextPage: Boolean,
        var loadType: LoadType
    )

    /**
     * Key of the active entry in paginationByKey and the tab index that refreshCurrentPage treats
     * as active; it holds 0 throughout.
     */
    private var currentPage = 0
    private val paginationByKey: HashMap<Int, BuyerLocalPagination> = HashMap()

    /**
     * One flag shared by both tabs, cleared when either load succeeds or fails.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Key of the passive entry in paginationByKey.
     */
    private val initialPage = 1

    /**
     * Starts both searches at once without waiting for either; a non-null auctionId only affects
     * the active one.
     */
    fun refresh(auctionId: Long? = null) {
        loadActiveSearch(auctionId)
        loadPassiveSearch()

    }

    init {
        checkGdprViewed()
    }

    /**
     * When the legacy history contains any name in regulationNames, it reports that history
     * through the GDPR use case, sets gdprViewed and clears the legacy cache; otherwise nothing
     * changes.
     */
    private fun checkGdprViewed() {
        if (legacyAppBridgeProvider.getHistory()
                ?.any { regulationNames.contains(it) } == true
        ) {
            // The flow runs in viewModelScope, and the flag below is set without waiting for it to
            // finish.
            gdprViewedV2UseCase.execute(
                GDPRViewedV2UseCase.Params(
                    legacyAppBridgeProvider.getHistory()
                )
            ).launchIn(viewModelScope)

            _gdprViewed.value = true
            // Cleared only after getHistory has been read into the use case params above.
            legacyAppBridgeProvider.clearCache()
        }
    }

    /**
     * Stores the server's page and hasNextPage under a tab key and resets loadType to REFRESH, so
     * the next load asks for page 0 unless loadMore marks it APPEND again. A null model stores
     * page 0 with no next page, which stops loadMore.
     */
    private fun putPagination(model: PaginationDomainModel?, page: Int) {
        paginationByKey[page] = BuyerLocalPagination(
            currentPageIndex = model?.page ?: 0,
            hasNextPage = model?.hasNextPage ?: false,
            loadType = LoadType.REFRESH
        )
    }

    /**
     * Example: the server reported page 2 with a next page, so this makes it 3 with APPEND, and
     * the load then requests page 3 and appends the results.
     */
    fun loadMore() {
        val pagination = paginationByKey[selectedTab.value]!!
        // isLoadingMore blocks a second append until the request succeeds or fails.
        if (pagination.hasNextPage && !isLoadingMore) {
            isLoadingMore = true
            pagination.apply {
                currentPageIndex += 1
                loadType = LoadType.APPEND
            }
            // Routes to the search that matches the selected tab.
            refreshCurrentPage()
        }
    }

    /**
     * Only records the tab; it does not load anything.
     */
    fun setSelectedTab(position: Int) {
        _selectedTab.value = position
    }

    fun resetAndReload() {
        // The page index and load type are reset so the reload replaces the list.
        paginationByKey[selectedTab.value]?.let {
            it.currentPageIndex = 0
            it.loadType = LoadType.REFRESH
        }
        // Reloads both tabs, not only the selected one.
        refresh()
    }

    /**
     * Logs an action for the purchased-vehicles page; the returned Job lets the caller cancel the
     * send or wait for it.
     */
    fun sendBuyerEdrLog(eventDetail: String): Job {
        val model = LondonBuyerEdrDomainModel(
            page = "MyPurchasedVehiclesPage",
            action = eventDetail,
            uniqTrackId = navArg?.trackId
        )
        return sendLondonBuyerEdrLogUseCase.execute(
            SendLondonBuyerEdrLogUseCase.Params(
                request = model
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Same as sendBuyerEdrLog, but for the purchase-now list page, using the search log use case.
     */
    fun sendSearchEdrLog(eventDetail: String): Job {
        val model = LondonSearchEdrDomainModel(
            page = "PurchaseNowVehicleListPage",
            action = eventDetail,
            uniqTrackId = navArg?.trackId
        )
        return sendLondonSearchEdrLogUseCase.execute(
            SendLondonSearchEdrLogUseCase.Params(
                request = model
            )
        ).launchIn(viewModelScope)
    }

    fun refreshCurrentPage() {
        // Tab 0 loads active auctions, and any other tab index loads passive ones.
        if (_selectedTab.value == currentPage) {
            loadActiveSearch()
        } else {
            loadPassiveSearch()
        }
    }

    fun loadActiveSearch(auctionId: Long? = null) {
        // The page and load type come from the active entry under currentPage, whichever tab is
        // selected.
        val pagination = paginationByKey[currentPage]
        val loadType = pagination?.loadType ?: LoadType.REFRESH
        // The stored page is sent only for an append or a real auction id (not null or -1).
        // Otherwise page 0 is sent, so a refresh after reaching page 3 asks for page 0, while an
        // auction-id reload after page 3 asks for page 3 again.
        buyerSearchUseCase.invoke(
            BuyerSearchUseCase.Params(
                status = AuctionTypeStatus.ACTIVE,
                page = pagination?.currentPageIndex
                    ?.takeIf { loadType == LoadType.APPEND || (auctionId != null && auctionId != -1L) }
                    ?: 0
            )
        )
            .onLoading {
                _activeLoadingIndicator.value = true
            }
            .onSuccess { model ->
                putPagination(
                    model.pagination, page = currentPage
                )

                // A given auction id updates or removes that auction in the current list
                if (auctionId != null && auctionId != -1L) {

                    // Example: with [A, B, C] reloaded for B, a response without B gives [A, C],
                    // and one holding B' gives [A, B', C]. Returned auctions not already listed
                    // are not added.
                    val currentResultList = ArrayList<BuyerSearchAuctionDomainModel>()
                    _auctions.value?.let { currentResultList.addAll(it) }

                    val oldAuction =
                        currentResultList.firstOrNull { it.buyerAuctionInfo?.auctionId == auctionId }

                    val updatedAuction =
                        model.buyerSearchAuctions?.firstOrNull { it.buyerAuctionInfo?.auctionId == auctionId }

                    if (updatedAuction == null) {
                        oldAuction?.let {
                            currentResultList.remove(
                                it

                            )
                        }
                    } else {
                        // Every returned auction whose id matches an existing entry replaces it at
                        // the same index, so other auctions on the reloaded page are refreshed
                        // too.
                        model.buyerSearchAuctions?.forEach { updatedAuction ->
                            _auctions.value?.forEachIndexed { i, oldAuction ->
                                if (oldAuction.buyerAuctionInfo?.auctionId == updatedAuction.buyerAuctionInfo?.auctionId) {
                                    currentResultList[i] = updatedAuction
                                }
                            }
                        }
                    }
                    _auctions.value = currentResultList.toList()
                } else {
                    // On REFRESH the fetched page replaces the list, even with null; on APPEND it
                    // is added after the existing items.
                    if (loadType == LoadType.REFRESH) {
                        _auctions.value = model.buyerSearchAuctions
                    } else {
                        val currentResultList = ArrayList<BuyerSearchAuctionDomainModel>()
                        currentResultList.addAll(_auctions.value!!)
                        currentResultList.addAll(model.buyerSearchAuctions!!)
                        _auctions.value = currentResultList.toList()
                    }
                }
                _totalCount.value = model.summarizedStatus
                // Cleared here so that loadMore can ask for the following page.
                isLoadingMore = false
                _activeSearchLoading.value = false
                _activeLoadingIndicator.value = false
            }
            .onError {
                // Steps a failed append back so the same page can be requested again.
                rollBackFailedLoad(pagination, loadType)
                _activeSearchLoading.value = false
                _activeLoadingIndicator.value = false
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun loadPassiveSearch() {
        // Always reads the entry under key 1, and unlike the active load it reuses the stored page
        // only for an APPEND.
        val pagination = paginationByKey[initialPage]
        val loadType = pagination?.loadType ?: LoadType.REFRESH
        buyerSearchUseCase.invoke(
            BuyerSearchUseCase.Params(
                status = AuctionTypeStatus.PASSIVE,
                page = pagination?.currentPageIndex
                    ?.takeIf { loadType == LoadType.APPEND }
                    ?: 0
            )
        )
            .onLoading {
                _passiveLoadingIndicator.value = true
            }
            .onSuccess { model ->
                putPagination(model.pagination, page = initialPage)
                if (loadType == LoadType.REFRESH) {
                    _results.value = model.buyerSearchAuctions
                } else {
                    val currentResultList = ArrayList<BuyerSearchAuctionDomainModel>()
                    currentResultList.addAll(_results.value!!)
                    currentResultList.addAll(model.buyerSearchAuctions!!)
                    _results.value = currentResultList.toList()
                }

                _totalCount.value = model.summarizedStatus
                // Completion of either search releases the shared append guard.
                isLoadingMore = false
                _passiveSearchLoading.value = false
                _passiveLoadingIndicator.value = false
            }
            .onError {
                rollBackFailedLoad(pagination, loadType)
                _passiveSearchLoading.value = false
                _passiveLoadingIndicator.value = false
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /** A failed load clears the loading-more flag, and a failed append steps its page back. */
    private fun rollBackFailedLoad(pagination: BuyerLocalPagination?, loadType: LoadType) {
        isLoadingMore = false
        // Example: an append that raised page 2 to 3 fails, so the entry returns to 2 with
        // REFRESH, and the next loadMore asks for page 3 again.
        if (loadType == LoadType.APPEND) {
            pagination?.let {
                it.currentPageIndex -= 1
                it.loadType = LoadType.REFRESH
            }
        }
    }
}
