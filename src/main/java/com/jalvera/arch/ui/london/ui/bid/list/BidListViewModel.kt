/*
 * Drives an auction list screen: it pages auctions from the bid list use case into StateFlows the
 * UI collects, and reshapes them as bidding socket events arrive. The init block runs store
 * validation, loads sort and filter options, starts a debounced search listener and subscribes to
 * the socket; onResume subscribes again, and onCleared unsubscribes and cancels the countdown.
 * queryParams, searchText and sortOption are shared state that getBidList reads on every request.
 * With no filter and no search text, a live auction is taken out of the list into selectedAuction
 * and shown as a separate live card. remainingTimes holds per-auction countdowns in milliseconds
 * that a one-second timer lowers.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.london.detail.GetBidDetailUseCase
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.domain.london.favourite.add.AddFavouriteUseCase
import com.jalvera.arch.domain.london.favourite.check.IsFavouriteUseCase
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase
import com.jalvera.arch.domain.london.list.GetBidListUseCase
import com.jalvera.arch.domain.london.list.filtersort.GetFilterSortUseCase
import com.jalvera.arch.domain.london.list.filtersort.dependent.GetDependentSubItemsUseCase
import com.jalvera.arch.domain.london.storevalidation.LondonStoreValidationUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.london.data.LondonErrorMessageKey
import com.jalvera.arch.ui.london.data.LondonStoreAction
import com.jalvera.arch.ui.london.data.LondonStoreValidateRequest
import com.jalvera.arch.ui.london.data.LondonStoreValidateResponse
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.arch.ui.london.util.FilterQueryUtils
import com.jalvera.arch.ui.london.util.toAuctionModel
import com.jalvera.arch.util.extension.catchResultException
import com.jalvera.arch.util.extension.onCompletionAction
import com.jalvera.arch.util.extension.onEachValue
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import com.jalvera.model.realestateoffice.entity.london.list.AdditionalDisplayPropertiesModel
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterItem
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterType
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.SortOption
import com.jalvera.model.realestateoffice.entity.london.list.pagination.BidListPagination
import com.jalvera.model.realestateoffice.entity.london.list.pagination.LoadType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The injected use cases each back one concern: list paging, filter and sort options, dependent
 * filter items, favourites, store validation, EDR events, live detail and the current user's info.
 */
@HiltViewModel
class BidListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBidListUseCase: GetBidListUseCase,
    private val getFilterSortUseCase: GetFilterSortUseCase,
    private val getDependentSubItemsUseCase: GetDependentSubItemsUseCase,
    private val addFavouriteUseCase: AddFavouriteUseCase,
    private val removeFavouriteUseCase: RemoveFavouriteUseCase,
    private val isFavouriteUseCase: IsFavouriteUseCase,
    private val londonStoreValidationUseCase: LondonStoreValidationUseCase,
    private val biddingEngineSocketUtil: BiddingEngineSocketUtil,
    private val londonEdrUseCase: LondonEdrUseCase,
    private val getBidDetailUseCase: GetBidDetailUseCase,
    private val myInfoUseCase: MyInfoUseCase,
) : SahiViewModel(savedStateHandle), DefaultLifecycleObserver {

    /**
     * Read once, at construction, from the current MyInfo value, and false when that info or its
     * capabilities are null. It picks which validation actions run and whether socket prices are
     * copied into auctions.
     */
    val hasBidFeature: Boolean = myInfoUseCase.getMyInfo().value?.capabilities?.contains("FEATURE_BID") ?: false
    /**
     * A snapshot taken at construction; it stays null if MyInfo has no store yet.
     */
    val storeId: Long? = myInfoUseCase.getMyInfo().value?.meta?.store?.id

    /**
     * Ids currently known to be favourites. Every writer assigns a new list rather than mutating
     * the old one, so the StateFlow sees a changed value and emits.
     */
    private val favouriteIds = MutableStateFlow<List<Long?>>(emptyList())
    val favouriteIdsFlow: StateFlow<List<Long?>>
        get() = favouriteIds

    /**
     * Nullable because a full load assigns the filtered response list as is, which is null when
     * the response has no list.
     */
    private val auctions = MutableStateFlow<List<AuctionModel>?>(emptyList())
    val auctionsFlow: StateFlow<List<AuctionModel>?> = auctions

    /**
     * The auction shown as the live card, kept apart from auctions.
     */
    private val selectedAuction = MutableStateFlow<AuctionModel?>(null)
    val selectedAuctionFlow: StateFlow<AuctionModel?> = selectedAuction

    var lastAuctionId: Long? = null
    var additionalDisplayProperties: AdditionalDisplayPropertiesModel? = null
    private var pageSource: String? = null
    /**
     * Passed to the bid list, filter/sort and dependent sub item requests.
     */
    var selectedAuctionId: Long? = null
    /**
     * Set on every favourite tap and cleared again once the toggle goes ahead, so it only keeps a
     * value after a validation block, when sendValidationEvent reports it.
     */
    var vehicleId: Long? = null
    /**
     * Taken from the last pagination; loadNextPage does nothing while it is false.
     */
    private var hasNextPage = false
    /**
     * Chosen by getFilterSort while the first load is pending, or by applySortOption;
     * FilterQueryUtils turns its name and query text into the sort query.
     */
    private var sortOption: SortOption? = null
    /**
     * Only one timer runs at a time, because triggerCountDown cancels the previous one before
     * creating a new one.
     */
    private var countDownTimer: CountDownTimer? = null

    private val appliedFilters = MutableStateFlow<List<FilterOption>?>(emptyList())
    val appliedFiltersFlow: StateFlow<List<FilterOption>?> = appliedFilters

    /**
     * Sub item lists keyed by the text passed to getDependentSubItems; a later call with the same
     * key replaces that entry.
     */
    private val dependentSubItems = MutableStateFlow(HashMap<String, List<FilterItem>>())
    val dependentSubItemsFlow: StateFlow<HashMap<String, List<FilterItem>>> = dependentSubItems

    /**
     * Compose snapshot map from auction id to remaining milliseconds, so each tick recomposes the
     * readers. The list load and the socket live-update paths clear it before adding a live
     * auction.
     */
    val remainingTimes = mutableStateMapOf<Long, Long>()

    /**
     * Starts true; getFilterSort picks the default sort only while it is still true.
     */
    private val isLoading = MutableStateFlow(true)
    val isLoadingFlow: StateFlow<Boolean> = isLoading

    private val showLiveAuction = MutableStateFlow(false)
    val showLiveAuctionFlow: StateFlow<Boolean> = showLiveAuction

    private val sessionStartTime = MutableStateFlow<String?>(null)
    val sessionStartTimeFlow: StateFlow<String?> = sessionStartTime

    private val totalElements = MutableStateFlow(0)
    val totalElementsFlow: StateFlow<Int> = totalElements

    /**
     * Set by onItemFaved when a stored validation response is invalid; handleValidationError reads
     * it first.
     */
    private val mutableValidationError = MutableLiveData<LondonStoreValidateResponse?>(null)
    val validationError: LiveData<LondonStoreValidateResponse?> = mutableValidationError
    /**
     * The search, bid, detail and list slots hold store validation responses routed by action in
     * getLondonStoreValidation.
     */
    internal val mutableSearchValidation = MutableLiveData<LondonStoreValidateResponse?>(null)
    val searchValidation: LiveData<LondonStoreValidateResponse?> = mutableSearchValidation
    internal val mutableBidValidation = MutableLiveData<LondonStoreValidateResponse?>(null)
    val bidValidation: LiveData<LondonStoreValidateResponse?> = mutableBidValidation
    internal val mutableDetailValidation = MutableLiveData<LondonStoreValidateResponse?>(null)
    val detailValidation: LiveData<LondonStoreValidateResponse?> = mutableDetailValidation
    internal val mutableListValidation = MutableLiveData<LondonStoreValidateResponse?>(null)
    val listValidation: LiveData<LondonStoreValidateResponse?> = mutableListValidation

    private val isAppending = MutableStateFlow(false)
    val isAppendingFlow: StateFlow<Boolean> = isAppending

    private val sortChanged = MutableStateFlow(false)
    val sortChangedFlow: StateFlow<Boolean> = sortChanged

    private val exceptionLiveData = MutableLiveData<ResultException?>(null)
    val resultException: LiveData<ResultException?>
        get() = exceptionLiveData

    /**
     * Set by onItemExpanded after the favourite check, whether that check succeeds or fails.
     */
    private val expandedItemId = MutableStateFlow<Long?>(null)
    val expandedItemIdFlow: StateFlow<Long?>
        get() = expandedItemId

    /**
     * Clears the expanded item, whichever it is; the argument is not read.
     */
    fun collapseExpandedItem(itemId: Long?) {
        expandedItemId.value = null
    }

    /**
     * Set from each list response and defaulted to true when the response omits it;
     * updateAuctionFromSocket copies socket prices only when this or hasBidFeature is true.
     */
    private val containsLivedAuctions = MutableStateFlow<Boolean?>(false)
    val containsLivedAuctionsFlow: StateFlow<Boolean?> = containsLivedAuctions

    private val additionalDisplayPropertiesState = MutableStateFlow<AdditionalDisplayPropertiesModel?>(null)
    val additionalDisplayPropertiesFlow: StateFlow<AdditionalDisplayPropertiesModel?> = additionalDisplayPropertiesState

    private val regularDefiniteSale = MutableStateFlow(false)
    val regularDefiniteSaleFlow: StateFlow<Boolean> = regularDefiniteSale

    private val mixedAuction = MutableStateFlow(false)
    val mixedAuctionFlow: StateFlow<Boolean> = mixedAuction

    private val sessionName = MutableStateFlow(null as String?)
    val sessionNameFlow: StateFlow<String?> = sessionName

    /**
     * Set to true on every full-load response and never reset here.
     */
    val fullLoadFlag = MutableStateFlow(false)

    val isRefreshing = MutableStateFlow(false)

    /**
     * Filled by getFilterSort; applySortOption treats the option at index 0 as the default sort.
     */
    val sortOptions = mutableStateOf<List<SortOption>?>(null)
    val filterOptions = mutableStateOf<List<FilterOption>?>(null)

    /**
     * The UI writes raw text here; listenSearchQuery debounces it before it reaches searchText.
     */
    val searchQuery = MutableStateFlow("")
    /**
     * Rewritten by refreshList on each non-pull refresh: true when no search, sort or filter is in
     * effect.
     */
    val resetOnFilter = MutableStateFlow(true)

    /**
     * FULL_LOAD replaces the list from offset zero; APPEND adds the next page. refreshList and
     * loadNextPage set it before calling getBidList.
     */
    private var loadType = LoadType.FULL_LOAD
    internal var searchText: String = ""
    /**
     * Filter key to value. While it is non-empty, live auctions stay inline in the list and socket
     * updates edit list entries instead of the live card.
     */
    private val queryParams: HashMap<String?, String?> = hashMapOf()
    /**
     * When false, the next debounced query only updates searchText without refreshing, and the
     * flag is then set back to true.
     */
    internal var autoRefresh: Boolean = true

    val tutorialVisible = MutableStateFlow(true)

    /**
     * Lazy, so init and onResume hand the same listener instance to subscribe. Finalized events go
     * to updateAuctionFromSocket and other updates to updateAuctionSocketData.
     */
    private val socketListener: BiddingEngineSocketUtil.BiddingSocketEventListener by lazy {
        object : BiddingEngineSocketUtil.BiddingSocketEventListener {
            override fun onAuctionFinalized(auctionSocketModel: AuctionSocketModel?) {
                updateAuctionFromSocket(auctionSocketModel)
            }

            override fun onAuctionUpdated(auctionSocketModel: AuctionSocketModel) {
                updateAuctionSocketData(auctionSocketModel)
            }
        }
    }

    companion object {}

    /**
     * No list request is made directly here: searchQuery starts as "", so about 1500 ms after init
     * the search listener passes "" through and calls refreshList, which makes the first full load
     * unless autoRefresh was cleared first.
     */
    init {
        initStoreValidation()
        getFilterSort()
        listenSearchQuery()
        registerSocketListener()
    }

    // Store validations
    fun initStoreValidation() {
        // Clearing first means onItemFaved never reads a response from a previous run while the
        // new requests are pending.
        clearValidationResults()
        // Users without the bid feature are validated with the _NP actions instead.
        if (hasBidFeature) {
            getLondonStoreValidation(LondonStoreAction.TENDER_CARD_VIEW)
            getLondonStoreValidation(LondonStoreAction.FAVORITE_AND_REMOVE)
        } else {
            getLondonStoreValidation(LondonStoreAction.TENDER_CARD_VIEW_NP)
            getLondonStoreValidation(LondonStoreAction.FAVORITE_AND_REMOVE_NP)
        }
    }

    private fun updatePagination(pagination: BidListPagination) {
        totalElements.value = pagination.totalElements
        hasNextPage = pagination.hasNextPage
    }

    // active auction changed by socket
    internal fun updateAuctionFromSocket(auctionModel: AuctionSocketModel?) {
        // A null event carries no id to match and is ignored.
        if (auctionModel == null) return

        // Events are applied only for the live-card auction, or for list entries while a filter or
        // search is active; with neither, events for other auctions are dropped.
        if (auctionModel.resolvedId == selectedAuctionFlow.value?.id ||
            queryParams.isNotEmpty() ||
            searchText.isNotBlank()
        ) {
            // Finish auction
            if (auctionModel.status == BidDetailModel.AuctionStatus.FINALIZED) {
                getFilterSort()
                totalElements.value -= 1
                // While the live card is showing, only the card is hidden and the list is left as
                // it is.
                if (showLiveAuction.value) {
                    showLiveAuction.value = false
                } else {
                    val auction = auctions.value?.firstOrNull { it.id == auctionModel.resolvedId }
                    val idx = auctions.value?.indexOf(auction)
                    // An id missing from the list gives null and index -1, and the event is then
                    // ignored.
                    if (auction == null || idx == -1) return
                    auctions.update {
                        it?.toMutableList()?.apply {
                            idx?.let { index -> removeAt(index) }
                        }
                    }
                }
                selectedAuction.value = null
            } else {
                // Price and bid count are copied only for users with the bid feature, or when the
                // last response reported live auctions.
                if (hasBidFeature || containsLivedAuctionsFlow.value == true) {
                    // Auction data changed
                    if (auctionModel.resolvedId == selectedAuctionFlow.value?.id &&
                        queryParams.isEmpty() &&
                        searchText.isBlank()
                    ) {
                        selectedAuction.value = selectedAuctionFlow.value?.copy(
                            latestPrice = auctionModel.latestBidPriceFormatted,
                            totalBidCount = auctionModel.totalBidCount,
                        )
                    } else {
                        val auction = auctions.value?.firstOrNull { it.id == auctionModel.resolvedId }
                        val idx = auctions.value?.indexOf(auction)
                        if (auction == null || idx == -1) return
                        val newAuction = auction.copy(
                            latestPrice = auctionModel.latestBidPriceFormatted,
                            totalBidCount = auctionModel.totalBidCount,
                        )
                        auctions.update { list ->
                            list?.toMutableList()?.apply {
                                idx?.let { index ->
                                    set(index, newAuction)
                                }
                            }
                        }
                    }
                }
                // Time updated
                if ((auctionModel.extendedTime ?: 0L) > 0) {
                    if (auctionModel.resolvedId == selectedAuctionFlow.value?.id &&
                        queryParams.isEmpty() &&
                        searchText.isBlank()
                    ) {
                        // Reached only when resolvedId equals the selected id, so the selected
                        // auction and its id are non-null.
                        remainingTimes[selectedAuction.value!!.id!!] = auctionModel.defaultExtendedTime!!
                    } else {
                        val auction = auctions.value?.firstOrNull { it.id == auctionModel.resolvedId }
                        auction?.id?.let {
                            remainingTimes[it] = auctionModel.defaultExtendedTime!!
                        }
                    }
                }
            }
        }
    }

    /**
     * A filter predicate with side effects. With no filter or search, a live model becomes
     * selectedAuction, the card is shown, and false drops it from the list; with either active,
     * every model is kept and the card is hidden. For [A live, B, C] with no filter, the list
     * becomes [B, C] and A is the card. isLive must be non-null.
     */
    private fun checkAuctionLive(it: AuctionModel): Boolean {
        if (queryParams.isEmpty() && searchText.isNullOrEmpty()) {
            if (it.isLive!!) {
                showLiveAuction.value = true
                selectedAuction.value = it
            }
            return !it.isLive!!
        }
        showLiveAuction.value = false
        return true
    }

    /**
     * Only loads dependent sub items keyed by this text; searchText and the list are not touched.
     */
    fun onSearchTextChanged(queryText: String) {
        getDependentSubItems(queryText)
    }

    /**
     * An empty value removes the key, and a null key is allowed. For ("brand", "") with brand set,
     * the key is removed; if the map is then empty the refresh passes false, so resetOnFilter
     * becomes true.
     */
    fun updateQueryParam(queryKeyAndValue: Pair<String?, String>) {
        if (queryKeyAndValue.second.isEmpty()) {
            if (!queryParams[queryKeyAndValue.first].isNullOrEmpty()) {
                queryParams.remove(queryKeyAndValue.first)
            }
        } else {
            queryParams[queryKeyAndValue.first] = queryKeyAndValue.second
        }
        refreshList(isSearchOrSortOrFilter = queryParams.isNotEmpty())
    }

    /**
     * Asks whether the item is a favourite, adds or removes its id in favouriteIds at most once,
     * then expands it. A failed check still expands the item, and a null id does nothing.
     */
    fun onItemExpanded(itemId: Long?) {
        itemId?.let {
            catchResultException(
                isFavouriteUseCase.isFavourite(it)
                    .onEachValue { isFavourite ->
                        favouriteIds.value = if (isFavourite) {
                            if (!favouriteIds.value.contains(it)) {
                                favouriteIds.value.toMutableList().apply { add(it) }
                            } else {
                                favouriteIds.value
                            }
                        } else {
                            if (favouriteIds.value.contains(it)) {
                                favouriteIds.value.toMutableList().apply { remove(it) }
                            } else {
                                favouriteIds.value
                            }
                        }

                        expandedItemId.value = it
                    },
            ) { ex ->
                expandedItemId.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The add or cancel EDR event is chosen from the current favourite state and is sent before
     * validation, so it is sent even when validation then blocks the toggle.
     */
    fun onItemFaved(itemId: Long?, showToastMessage: (message: String?) -> Unit?) {
        vehicleId = itemId
        if (favouriteIds.value.contains(itemId)) {
            sendSearchEvent(action = AuctionSearchAction.CancelMyFavouriteClicked, vehicleId = itemId)
        } else {
            sendSearchEvent(action = AuctionSearchAction.AddMyFavouriteClicked, vehicleId = itemId)
        }

        // The detail response takes precedence over the list response; a missing or failed
        // validation leaves response null and lets the toggle go ahead.
        var response: LondonStoreValidateResponse? = null
        if (detailValidation.value != null) {
            response = detailValidation.value
        } else if (listValidation.value != null) {
            response = listValidation.value
        }
        response?.let {
            if (it.valid == false) {
                mutableValidationError.value = it
                return
            }
        }

        // favouriteIds and the toast change only after the server call succeeds; failures go to
        // resultException.
        itemId?.let {
            vehicleId = null
            if (favouriteIds.value.contains(it)) {
                // Remove
                catchResultException(
                    removeFavouriteUseCase.removeFavourite(it)
                        .onEachValue {
                            favouriteIds.value = favouriteIds.value.toMutableList()
                                .apply { remove(itemId) }
                            showToastMessage.invoke("Araç favoriden çıkarıldı.")
                        },
                ) { exception ->
                    exceptionLiveData.value = exception
                }.launchIn(viewModelScope)
            } else {
                // Add
                catchResultException(
                    addFavouriteUseCase.addFavourite(it)
                        .onEachValue {
                            favouriteIds.value = favouriteIds.value.toMutableList()
                                .apply { add(itemId) }
                            showToastMessage.invoke("Araç favoriye eklendi.")
                        },
                ) { exception ->
                    exceptionLiveData.value = exception
                }.launchIn(viewModelScope)
            }
        }
    }

    fun loadNextPage() {
        // Returns when the server reported no further page, or while an append is still running.
        if (!hasNextPage || isAppending.value) return
        loadType = LoadType.APPEND
        // Set before getBidList launches; the guard above then blocks further page requests until
        // the response or a failure resets it to false.
        isAppending.value = true
        getBidList()
    }

    /**
     * The local value is the request offset: 0 for a full load, and the current list size for an
     * append, so with 20 auctions loaded the next page starts at offset 20.
     */
    fun getBidList() {
        val resetOnFilter = if (loadType != LoadType.FULL_LOAD) auctionsFlow.value?.size ?: 0 else 0

        // Taken before the request so getActualTimeDiff can give a millisecond difference, which
        // is subtracted from each live auction's remaining time.
        val clientTimeRequest = System.currentTimeMillis()
        catchResultException(
            getBidListUseCase.onGetBidList(
                type = AuctionListRequestType.SEARCH,
                offset = resetOnFilter,
                selectedAuctionId,
                searchText.takeIf { it.isNotBlank() },
                sortQuery = FilterQueryUtils.toQueryParam(sortOption?.name, sortOption?.queryText),
                queryParams,
            )
                .onEachValue {
                    updatePagination(it.pagination)
                    val actualTimeDiff = it.getActualTimeDiff(clientTimeRequest)
                    // Runs for both load types and before the live filtering. Each live model
                    // clears the map first, so the last live model in the page keeps the only
                    // entry.
                    it.auctionModelList?.onEach { model ->

                        if (model.isLive!!) {
                            remainingTimes.clear()
                            remainingTimes[model.id!!] = model.remainingTime!! - actualTimeDiff
                        }
                    }

                    // Only a full load replaces the list, sets the session name and restarts the
                    // countdown timer.
                    if (loadType == LoadType.FULL_LOAD) {
                        fullLoadFlag.value = true
                        auctions.value = it.auctionModelList?.filter { model ->
                            checkAuctionLive(model)
                        }
                        sessionName.value = it.sessionName
                        triggerCountDown()
                    } else {
                        // The page is appended to the current list, which must be non-null, and
                        // distinctBy keeps the first entry per id. Loaded [1,2,3] plus page [3,4]
                        // gives [1,2,3,4].
                        val list = mutableListOf<AuctionModel>()
                        list.addAll(auctions.value!!)
                        list.addAll(
                            it.auctionModelList!!.filter { model ->
                                checkAuctionLive(model)
                            },
                        )
                        auctions.value = list.distinctBy { model -> model.id }
                    }

                    it.containsAnyLivedAuctions?.let {
                        containsLivedAuctions.value = it
                    } ?: kotlin.run {
                        containsLivedAuctions.value = true
                    }
                    additionalDisplayProperties = it.additionalDisplayProperties
                    // QUERY-type filters are left out of the applied filter chips.
                    appliedFilters.value =
                        it.appliedFilters?.filterNot { filterOption -> filterOption.type == FilterType.QUERY }
                    // The defaultExtendedTime field of the response is stored here.
                    lastAuctionId = it.defaultExtendedTime
                    isLoading.value = false
                    isRefreshing.value = false
                    // Clearing this lets loadNextPage request the next page.
                    isAppending.value = false
                    // The card shows only with no filter or search and a selected auction, which
                    // checkAuctionLive may have set during this load.
                    showLiveAuction.value =
                        (queryParams.isEmpty() && searchText.isNullOrEmpty()) && selectedAuction.value != null
                    sessionStartTime.value = it.sessionStartTime

                    additionalDisplayPropertiesState.update { _ -> it.additionalDisplayProperties }
                    it.additionalDisplayProperties?.let {
                        mixedAuction.value = it.mixedAuction == true
                    }
                    regularDefiniteSale.value = it.isRegularAuctionsDefiniteSale == true
                }
                .onCompletionAction {
                    // Loading stays true while the list is null or empty.
                    isLoading.value = auctionsFlow.value.isNullOrEmpty()
                },
        ) { ex ->
            isRefreshing.value = false
            isAppending.value = false
            exceptionLiveData.value = ex
        }.launchIn(viewModelScope)
    }

    /**
     * Drops every filter and does a full reload; with default arguments resetOnFilter becomes
     * true.
     */
    fun resetQueryParams() {
        queryParams.clear()
        refreshList()
    }

    /**
     * A null option is ignored. Choosing the first option counts as the default: sortChanged false
     * and a non-sort refresh. With options [A, B], choosing B gives index 1, sortChanged true and
     * resetOnFilter false. If sortOptions is null, indexOf yields null and the choice counts as a
     * change.
     */
    fun applySortOption(sortOption: SortOption?) {
        sortOption ?: return
        isRefreshing.value = true
        this.sortOption = sortOption

        val isFirstSort = sortOptions.value?.indexOf(sortOption) == 0
        sortChanged.value = !isFirstSort
        refreshList(isSearchOrSortOrFilter = !isFirstSort)
    }

    // Event send for edr
    fun sendSearchEvent(
        action: AuctionSearchAction,
        vehicleId: Long?,
    ) {
        // The page is fixed to the vehicles-in-auctions page, and pageSource is passed as the
        // tracking value; the flow is launched without reading its result.
        val searchEdrModel = LondonSearchEdrModel(
            AuctionSearchPage.VehiclesInAuctionsPage,
            action,
            vehicleId,
            pageSource,
        )
        londonEdrUseCase.sendSearchEdr(searchEdrModel)
            .launchIn(viewModelScope)
    }

    fun sendValidationEvent(
        page: AuctionSearchPage,
        action: AuctionSearchAction,
        londonStoreValidateResponse: LondonStoreValidateResponse?,
    ) {
        // Uses the vehicleId kept by a blocked favourite tap, along with the error key name and
        // code of the response.
        val searchEdrModel = LondonSearchEdrModel(
            page = page,
            action = action,
            vehicleId = vehicleId,
            uniqTrackId = pageSource,
            errorName = londonStoreValidateResponse?.messageKey?.name,
            errorCode = londonStoreValidateResponse?.errorCode,
        )
        londonEdrUseCase.sendSearchEdr(searchEdrModel)
            .launchIn(viewModelScope)
    }

    /**
     * The favourite-blocking error takes precedence over the search validation. Only the two
     * message keys below send an event; any other key, or no response, sends nothing.
     */
    fun handleValidationError() {
        val response = mutableValidationError.value ?: mutableSearchValidation.value
        if (response?.messageKey == LondonErrorMessageKey.NOT_VERIFIED_GSM_CO) {
            sendValidationEvent(
                AuctionSearchPage.MobileAuthPage,
                AuctionSearchAction.MobileAuthDone,
                response,
            )
        } else if (response?.messageKey == LondonErrorMessageKey.NOT_APPROVED_TENDER_SALES_CONTRACT) {
            sendValidationEvent(
                AuctionSearchPage.WarningPage,
                AuctionSearchAction.Approved,
                response,
            )
        }
    }

    fun getDependentSubItems(model: String) {
        // Each result is stored under the model string it was requested for.
        catchResultException(
            (getDependentSubItemsUseCase.getDependentSubItems(model, selectedAuctionId) as Flow<Result<List<FilterItem>>>)
                .onEachValue {
                    // A new map is set so that the StateFlow emits the change to collectors.
                    dependentSubItems.update { current -> HashMap(current).apply { put(model, it) } }
                },
        ) { ex ->
            exceptionLiveData.value = ex
        }.launchIn(viewModelScope)
    }

    /**
     * Unsubscribes with the same subscriber name used by registerSocketListener, and cancels the
     * timer so ticks stop writing to remainingTimes.
     */
    override fun onCleared() {
        biddingEngineSocketUtil.unsubscribe(BidListViewModel::class.java.simpleName)
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Subscribes again on every resume with the same listener and subscriber name.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerSocketListener()
    }

    /**
     * Becomes the tracking value of every EDR event sent later.
     */
    fun setPageSource(source: String?) {
        pageSource = source
    }

    /**
     * Also called when an auction is finalized. The isLoading check keeps a sort the user already
     * chose, because the default is taken only before the first list arrives.
     */
    private fun getFilterSort() {
        catchResultException(
            getFilterSortUseCase.getFilterSort(selectedAuctionId)
                .onEachValue { filterSort ->
                    // Select default sort option
                    if (isLoading.value) {
                        sortOption = filterSort.sortOptionList.firstOrNull()
                    }
                    sortOptions.value = filterSort.sortOptionList
                    filterOptions.value = filterSort.filterOptionList
                },
        ) { ex ->
            exceptionLiveData.value = ex
        }.launchIn(viewModelScope)
    }

    /**
     * A pull refresh passes mIsRefreshing true and leaves resetOnFilter unchanged; any other
     * refresh sets it to the negation of isSearchOrSortOrFilter. Every refresh is a full load from
     * offset zero.
     */
    fun refreshList(mIsRefreshing: Boolean = false, isSearchOrSortOrFilter: Boolean = false) {
        isRefreshing.value = mIsRefreshing
        loadType = LoadType.FULL_LOAD
        if (!mIsRefreshing) this.resetOnFilter.value = !isSearchOrSortOrFilter
        getBidList()
    }

    internal fun updateAuctionSocketData(data: AuctionSocketModel) {
        // Live socket data clears the pre-session start time.
        if (!sessionStartTime.value.isNullOrBlank()) sessionStartTime.value = null
        // With a filter or search active the auction is updated inline; otherwise it is
        // taken out of the list and promoted to the live card.
        if (queryParams.isNotEmpty() || searchText.isNotBlank()) {
            val auction = auctions.value?.firstOrNull { it.id == data.resolvedId }
            val idx = auctions.value?.indexOf(auction)
            // Ids not in the list are ignored.
            if (auction == null || idx == -1) return

            // Prices are kept only for users with the bid feature; otherwise they are set to null.
            val newAuction = auction.copy(
                isLive = data.isLive,
                latestPrice = if (hasBidFeature) data.latestBidPriceFormatted else null,
                totalBidCount = if (hasBidFeature) data.totalBidCount else null,
            )

            auctions.update { list ->
                list?.toMutableList()?.apply {
                    if (idx != null) {
                        if (list != null) {
                            set(idx, newAuction)
                        }
                    }
                }
            }

            // The countdown map is reduced to this auction alone; resolvedId and remainingTime
            // must be non-null.
            remainingTimes.clear()
            remainingTimes[data.resolvedId!!] = data.remainingTime!!

            showLiveAuction.value = false
            selectedAuction.value = null
        } else {
            // An auction that is already the live card is no longer in the list, so a later update
            // for it returns here without changing anything.
            val auction = auctions.value?.firstOrNull { it.id == data.resolvedId }
            val idx = auctions.value?.indexOf(auction)
            if (auction == null || idx == -1) return

            auctions.update { list ->
                list?.toMutableList()?.apply {
                    if (list != null) {
                        idx?.let { removeAt(it) }
                    } else {
                        null
                    }
                }
            }

            remainingTimes.clear()
            remainingTimes[data.resolvedId!!] = data.remainingTime!!

            showLiveAuction.value = true
            // The socket model is converted to an AuctionModel for the card, with prices depending
            // on hasBidFeature.
            selectedAuction.value = data.toAuctionModel(hasBidFeature)
        }
    }

    private fun triggerCountDown() {
        countDownTimer?.cancel()
        // A duration of Int.MAX_VALUE ms with a 1000 ms interval keeps the timer ticking for the
        // life of the screen; onFinish does nothing.
        countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {

            // Decreases every remaining time by one second, stopping at zero
            override fun onTick(millisUntilFinished: Long) {
                for (el in remainingTimes.keys) {
                    // A positive value loses 1000 per tick, and a non-positive one is set to 0:
                    // 2500 goes to 1500, 500, -500, then 0.
                    if (remainingTimes[el]!! > 0) {
                        remainingTimes[el] = remainingTimes[el]!! - 1000
                    } else {
                        remainingTimes[el] = 0
                    }
                }
            }

            override fun onFinish() {
            }
        }
        countDownTimer!!.start()
    }

    fun loadTutorialPreference(londonSharedPref: SharedPreferences) {
        // Keyed per session, with -1 when no session id is known; a key never written reads as
        // visible.
        val sessionId = additionalDisplayPropertiesFlow.value?.sessionId ?: -1L
        val key = SharedPreferencesProvider.LondonSharedPref.tutorialKey(sessionId)
        tutorialVisible.value = londonSharedPref.getBoolean(key, true)
    }

    /**
     * Refreshes the live card's countdown from the detail endpoint. The result is used only if it
     * is for the still-selected auction and is live, so a reply that arrives after the card
     * changed is ignored. Other map entries are kept.
     */
    fun getLiveAuctionData() {
        val clientTimeRequest = System.currentTimeMillis()
        if (selectedAuction.value?.id != null) {
            catchResultException(
                getBidDetailUseCase.getBidDetail(selectedAuction.value?.id)
                    .onEachValue {
                        if (it.auctionId != null && it.auctionId == selectedAuction.value?.id && it.live == true) {
                            val actualTimeDiff = it.getActualTimeDiff(clientTimeRequest)
                            remainingTimes[it.auctionId!!] = it.remainingTime!! - actualTimeDiff
                        }
                    },
            ) { ex ->
                exceptionLiveData.value = ex
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Each response lands in one slot chosen by action: card-view actions go to the list slot,
     * favourite actions to the detail slot, and any other action to the search slot. A failure
     * sets that slot to null, which onItemFaved treats as no restriction.
     */
    fun getLondonStoreValidation(londonStoreAction: LondonStoreAction) {
        val validationRequest = LondonStoreValidateRequest(londonStoreAction = londonStoreAction)
        catchResultException(
            @Suppress("UNCHECKED_CAST")
            (londonStoreValidationUseCase.validateStore(validationRequest) as Flow<Result<LondonStoreValidateResponse>>)
                .onEachValue { response ->
                    when (londonStoreAction) {
                        LondonStoreAction.TENDER_CARD_VIEW, LondonStoreAction.TENDER_CARD_VIEW_NP ->
                            mutableListValidation.value = response
                        LondonStoreAction.FAVORITE_AND_REMOVE, LondonStoreAction.FAVORITE_AND_REMOVE_NP ->
                            mutableDetailValidation.value = response
                        else -> mutableSearchValidation.value = response
                    }
                },
        ) { _ ->
            when (londonStoreAction) {
                LondonStoreAction.TENDER_CARD_VIEW, LondonStoreAction.TENDER_CARD_VIEW_NP ->
                    mutableListValidation.value = null
                LondonStoreAction.FAVORITE_AND_REMOVE, LondonStoreAction.FAVORITE_AND_REMOVE_NP ->
                    mutableDetailValidation.value = null
                else -> mutableSearchValidation.value = null
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Checks the list plus the live card for an auction with this userType; it is true only if one
     * is found and the session is marked mixed. A null list gives false.
     */
    fun isMixedAuctionForUser(userType: String): Boolean {
        val allAuctions = auctions.value?.toMutableList()?.also {
            selectedAuction.value?.let { selectedModel -> it.add(selectedModel) }
        }

        val listHasCurrentUserType = allAuctions?.find { it.userType == userType } != null
        return listHasCurrentUserType && additionalDisplayPropertiesState.value?.mixedAuction == true
    }

    @OptIn(FlowPreview::class)
    private fun listenSearchQuery() {
        // Waits 1500 ms after the last keystroke and skips repeated values. The filter drops
        // whitespace-only text such as "  " but passes "" so clearing the search reloads. map is
        // used only for its side effects, and launchIn collects it.
        searchQuery
            .debounce(1500)
            .distinctUntilChanged()
            .filter { query -> query.isEmpty() || query.isNotBlank() }
            .map { query ->
                searchText = query
                if (autoRefresh) {
                    refreshList(isSearchOrSortOrFilter = query.isNotEmpty())
                }
                autoRefresh = true
            }
            .launchIn(viewModelScope)
    }

    /**
     * mutableValidationError is not cleared here.
     */
    fun clearValidationResults() {
        mutableSearchValidation.value = null
        mutableDetailValidation.value = null
        mutableBidValidation.value = null
        mutableListValidation.value = null
    }

    fun onDefiniteSaleInfoClicked() {
        // The sheet's right button hides it again.
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.definite_sale_info_title,
                descriptionResId = R.string.definite_sale_info_description,
                rightButtonTextResId = R.string.definite_sale_info_button,
                rightButtonAction = { bottomSheetManager.hideBottomSheet() },
            ),
        )
    }

    private fun registerSocketListener() {
        // The subscriber name matches the one passed to unsubscribe in onCleared.
        biddingEngineSocketUtil.subscribe(
            biddingEngineSocketEventListener = socketListener,
            biddingEngineRoom = BiddingEngineSocketUtil.BiddingEngineRoom.DEFAULT_ROOM,
            subscriber = BidListViewModel::class.java.simpleName,
        )
    }

    /**
     * Reads the current MyInfo on every call. It returns true only when at least one of the three
     * supply capabilities is present and FEATURE_BID is absent; null info or capabilities give
     * false.
     */
    fun hasVehicleSupplyAccess(): Boolean {
        if (myInfoUseCase.getMyInfo().value?.capabilities?.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER") == true ||
            myInfoUseCase.getMyInfo().value?.capabilities?.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER") == true ||
            myInfoUseCase.getMyInfo().value?.capabilities?.contains("FEATURE_VEHICLE_PACKET_SELLER") == true
        ) {
            if (myInfoUseCase.getMyInfo().value?.capabilities?.contains("FEATURE_BID") == false) {
                return true
            }
        }
        return false
    }
}
