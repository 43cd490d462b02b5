/*
 * Backs an auction list screen: it loads pages of auctions through the list use case, keeps them
 * in state flows the UI collects, and patches them as bidding-socket events arrive. Refreshes and
 * appends both go through getBidList, and loadType decides whether a response replaces the list or
 * extends it. Each request carries the debounced search text, the filter query params and the
 * chosen sort. With no filter or search active, a live auction is moved out of the list into a
 * separate selected slot. remainingTimeMap holds per-auction countdowns that a one-second timer
 * decrements, and per-policy store-validation results are read by isStoreValid and onItemFaved.
 */
package com.jalvera.feature.london.ui.regular.list

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadType
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onFinish
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.filter.FilterItemDomainModel
import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterType
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.domain.london.model.response.list.PaginationDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.IsFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.domain.london.usecase.filter.GetDependedSubItemsUseCase
import com.jalvera.domain.london.usecase.filter.GetFilterSortUseCase
import com.jalvera.domain.london.usecase.list.GetAuctionListUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.toAuctionDomainModel
import com.jalvera.feature.london.ui.filter.FilterQueryUtils
import com.jalvera.feature.london.ui.regular.list.navigation.AuctionListArg
import com.jalvera.feature.london.util.LondonAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Registered as a lifecycle observer so that onResume registers the socket listener again each
 * time the screen resumes.
 */
@HiltViewModel
class AuctionListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAuctionListUseCase: GetAuctionListUseCase,
    private val getFilterSortUseCase: GetFilterSortUseCase,
    private val getDependedSubItemsUseCase: GetDependedSubItemsUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val isFavoriteUseCase: IsFavoriteUseCase,
    private val getStoreValidationUseCase: GetStoreValidationStatusUseCase,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val removeSocketListenerUseCase: RemoveSocketListenerUseCase,
    private val getAuctionDetailUseCase: GetAuctionDetailUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val londonAnalyticsHelper: LondonAnalyticsHelper,
    private val saveNearRealTimeStatsUseCase: SaveNearRealTimeStatsUseCase,
) : SahiViewModel(savedStateHandle), DefaultLifecycleObserver {

    private var lastBidTime: Long = 0L
    /**
     * Set from the response pagination offset after each successful load; getBidList computes its
     * own offset from the current list size instead.
     */
    var nextCursor: Long? = null
    private var additionalDisplayProperties: AdditionalDisplayPropertiesDomainModel? = null
    var previousId: Long? = null
        private set
    var selectedId: Long? = null
        private set
    /**
     * Holds the item whose favorite toggle is being attempted. onItemFaved leaves it set when
     * store validation blocks the action, so sendStoreValidationEdr can report that vehicle, and
     * clears it once the toggle goes ahead.
     */
    var selectedItemId: Long? = null
    /**
     * Updated by applyPagination on each successful load; loadNextPage starts an append only while
     * this is true.
     */
    private var hasNextPage: Boolean = false
    /**
     * Its queryText becomes the sortQuery of every list request. getFilterSort defaults it to the
     * first option only while the list is still empty, and onSortSelected overwrites it.
     */
    private var selectedSortOption: SortOptionDomainModel? = null
    /**
     * Only one countdown runs at a time: startCountdownTimer cancels the previous instance before
     * assigning a new one, and onCleared cancels the last one.
     */
    private var refreshTimer: CountDownTimer? = null

    /**
     * Navigation argument read from the saved state; when it is null, sourceTag and categoryId
     * stay null and isPremiumList is false.
     */
    private val listArg: AuctionListArg? = savedStateHandle.getArg<AuctionListArg>()
    var sourceTag: String? = listArg?.trackId
        private set
    /**
     * Chooses which pair of store-validation policies is requested, and whether socket price and
     * bid-count values are written into rows.
     */
    val isPremiumList = listArg?.hasAddOnPackage == true
    /**
     * Sent as sessionId with list, filter/sort and dependent-item requests, and as auctionGroupId
     * with the stats call.
     */
    private var categoryId: Long? = listArg?.sessionId

    /**
     * Set by onItemExpanded only after the favorite check ends, whether it succeeds or fails, so
     * the UI sees the expanded item once favoriteIdsFlow is current.
     */
    private val pendingItemIdFlow = MutableStateFlow<Long?>(null)
    val pendingItemIdStateFlow: StateFlow<Long?>
        get() = pendingItemIdFlow
    /**
     * Each change replaces the list with a new copy instead of mutating it, so the StateFlow
     * emits; ids are added only when not already present.
     */
    private val favoriteIdsFlow = MutableStateFlow<List<Long>>(emptyList())
    val favoriteIdsStateFlow: StateFlow<List<Long>>
        get() = favoriteIdsFlow

    /**
     * Rows of the list, excluding the auction shown in the selected slot. It becomes null when a
     * refresh response carries no auctions list.
     */
    private val auctionsFlow = MutableStateFlow<List<AuctionDomainModel>?>(emptyList())
    val auctionsStateFlow: StateFlow<List<AuctionDomainModel>?> = auctionsFlow
    /**
     * Holds the live auction promoted out of the list when no filter or search is active. It is
     * set by isMatchingAuction and updateSocket, and cleared when that auction finalizes or when a
     * filtered socket data event matches a row.
     */
    private val selectedAuctionFlow = MutableStateFlow<AuctionDomainModel?>(null)
    val selectedAuctionStateFlow: StateFlow<AuctionDomainModel?> = selectedAuctionFlow
    private val filterOptionsFlow = MutableStateFlow<List<FilterOptionDomainModel>?>(emptyList())
    val filterOptionsStateFlow: StateFlow<List<FilterOptionDomainModel>?> = filterOptionsFlow
    /**
     * Maps a parent id to its fetched sub-items. getDependentSubItems copies the map before
     * putting, so each update is a new instance that the StateFlow's equality check can tell apart
     * from the old one.
     */
    private val dependentItemsFlow =
        MutableStateFlow<HashMap<String, List<FilterItemDomainModel>>?>(HashMap())
    val dependentItemsStateFlow: StateFlow<HashMap<String, List<FilterItemDomainModel>>?> = dependentItemsFlow
    /**
     * Remaining milliseconds per auction id. It is a Compose snapshot map, so every tick notifies
     * readers. Values are seeded from responses and socket events and counted down by
     * startCountdownTimer.
     */
    val remainingTimeMap = mutableStateMapOf<Long, Long>()

    /**
     * Starts true so that getFilterSort picks a default sort before the first list arrives. After
     * each list request it is recomputed from whether the list is null or empty.
     */
    private val emptyFlow = MutableStateFlow(true)
    val emptyStateFlow: StateFlow<Boolean> = emptyFlow
    /**
     * Recomputed after every successful load: true only with no filters, empty search text and a
     * selected auction present.
     */
    private val showSelectedFlow = MutableStateFlow(false)
    val showSelectedStateFlow: StateFlow<Boolean> = showSelectedFlow

    private val searchErrorFlow = MutableStateFlow<String?>(null)
    val searchErrorStateFlow: StateFlow<String?> = searchErrorFlow

    /**
     * Taken from pagination totalElements (0 when missing) and decremented by one for each
     * finalized socket event that is handled.
     */
    private val totalCountFlow = MutableStateFlow(0)
    val totalCountStateFlow: StateFlow<Int> = totalCountFlow

    /**
     * Receives the failing validation when onItemFaved is blocked.
     */
    private val storeValidationErrorFlow = MutableStateFlow<StoreValidateDomainModel?>(null)
    val storeValidationErrorStateFlow: StateFlow<StoreValidateDomainModel?> = storeValidationErrorFlow
    /**
     * There are four validation slots, one per policy: TENDER_CARD_VIEW, TENDER_CARD_VIEW_NP,
     * FAVORITE_AND_REMOVE and FAVORITE_AND_REMOVE_NP fill them in this order. A failed request
     * resets only its own slot to null.
     */
    val storeValidationFlow = MutableStateFlow<StoreValidateDomainModel?>(null)
    val storeValidationStateFlow: StateFlow<StoreValidateDomainModel?> = storeValidationFlow
    val secondaryStoreValidationFlow = MutableStateFlow<StoreValidateDomainModel?>(null)
    val secondaryStoreValidationStateFlow: StateFlow<StoreValidateDomainModel?> = secondaryStoreValidationFlow
    val bidderStoreValidationFlow = MutableStateFlow<StoreValidateDomainModel?>(null)
    val bidderStoreValidationStateFlow: StateFlow<StoreValidateDomainModel?> = bidderStoreValidationFlow
    val sellerStoreValidationFlow = MutableStateFlow<StoreValidateDomainModel?>(null)
    val sellerStoreValidationStateFlow: StateFlow<StoreValidateDomainModel?> = sellerStoreValidationFlow

    private val loadingMoreFlow = MutableStateFlow(false)
    val loadingMoreStateFlow: StateFlow<Boolean> = loadingMoreFlow
    /**
     * True when the chosen sort is not the first entry of sortOptionsState.
     */
    private val sortChangedFlow = MutableStateFlow(false)
    val sortChangedStateFlow: StateFlow<Boolean> = sortChangedFlow
    /**
     * Holds the last list failure when it is an ApiException; any other error type writes null
     * here.
     */
    val apiErrorFlow = MutableStateFlow<SahiException.ApiException?>(null)
    /**
     * Mirrors isPremiumList after each successful load; updateSelectedAuction writes prices when
     * either of them is true.
     */
    private val premiumUserFlow = MutableStateFlow(false)
    val premiumUserStateFlow: StateFlow<Boolean> = premiumUserFlow
    private val additionalPropertiesFlow = MutableStateFlow<AdditionalDisplayPropertiesDomainModel?>(null)
    val additionalPropertiesStateFlow: StateFlow<AdditionalDisplayPropertiesDomainModel?> = additionalPropertiesFlow
    private val highlightedFlow = MutableStateFlow(false)
    val highlightedStateFlow: StateFlow<Boolean> = highlightedFlow

    private val contextFlow = MutableStateFlow<String?>(null)
    val contextStateFlow: StateFlow<String?> = contextFlow
    val promotedFlow = MutableStateFlow<Boolean?>(null)
    val promotedStateFlow: StateFlow<Boolean?> = promotedFlow
    /**
     * Changed only when the response carries additional display properties, so a response without
     * them keeps the previous modal flag.
     */
    private val showAdditionalInfoFlow = MutableStateFlow(false)
    val showAdditionalInfoStateFlow: StateFlow<Boolean> = showAdditionalInfoFlow

    /**
     * Session name from the latest refresh; appends leave it unchanged.
     */
    private val pageFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val pageStateFlow: StateFlow<String?> = pageFlow

    /**
     * setTimer reads this through searchingStateView, which is the same MutableState instance.
     * Once it is true at a ten-second check, the stats loop stops for good.
     */
    val searchingState = mutableStateOf(false)
    val searchingStateView: MutableState<Boolean> = searchingState
    /**
     * Set true on every successful refresh response.
     */
    val scrollToTopFlow = MutableStateFlow(false)
    /**
     * Set true by onSortSelected and by refreshData(initialRefresh = true); set back to false when
     * a list request succeeds or fails.
     */
    val refreshRequestedFlow = MutableStateFlow(false)
    /**
     * onSortSelected treats index 0 of this list as the default sort.
     */
    val sortOptionsState = mutableStateOf<List<SortOptionDomainModel>?>(null)
    val sortSummaryState = mutableStateOf<List<FilterOptionDomainModel>?>(null)

    /**
     * Raw search input; listenSearchQuery debounces it before it reaches searchText.
     */
    val searchQueryFlow = MutableStateFlow("")
    val showResultsFlow = MutableStateFlow(true)
    /**
     * REFRESH requests offset 0 and replaces the list. APPEND is set only by loadNextPage; it
     * requests the current list size as offset and merges the result. refreshData switches back to
     * REFRESH.
     */
    private var loadType: LoadType = LoadType.REFRESH
    var searchText: String = ""
    /**
     * Maps filter keys to values; an empty value removes its key. A non-empty map disables the
     * selected slot and makes socket events update rows in place.
     */
    private val activeQueryParams = HashMap<String, String>()
    /**
     * Lets the first value through listenSearchQuery without triggering a refresh.
     */
    var isFirstLoad = true
    val refreshingStateFlow = MutableStateFlow(true)

    /**
     * Lazy, so the same instance is handed to the socket use case on every addSocketListener call,
     * including the repeated onResume registrations.
     */
    val socketListener: BiddingSocketEventListener by lazy {
        object : BiddingSocketEventListener {
            override fun onAuctionData(data: AuctionSocketDomainModel) {
                updateSocket(data)
            }

            override fun onAuctionUpdate(event: AuctionSocketDomainModel?) {
                updateSelectedAuction(event)
            }

            fun onAuctionDelete(event: AuctionSocketDomainModel?) {
                updateSelectedAuction(event)
            }
        }
    }

    /**
     * Runs at construction. getFilterSort still sees emptyFlow as true here, so the first sort
     * option becomes the default.
     */
    init {
        loadStoreValidations()
        getFilterSort()
        listenSearchQuery()
        addSocketListener()
        setTimer()
    }

    /**
     * A null pagination gives a total of 0 and no next page, so loadNextPage will not append until
     * a later response reports one.
     */
    private fun applyPagination(pagination: PaginationDomainModel?) {
        totalCountFlow.value = pagination?.totalElements ?: 0
        hasNextPage = pagination?.hasNextPage == true
    }

    /**
     * Clears all four slots first, then requests the premium pair or the _NP pair. The results
     * land later, each in its own slot, through getLondonStoreValidation.
     */
    fun loadStoreValidations() {
        clearStoreValidationFlows()
        if (isPremiumList) {
            getLondonStoreValidation("TENDER_CARD_VIEW")
            getLondonStoreValidation("FAVORITE_AND_REMOVE")
        } else {
            getLondonStoreValidation("TENDER_CARD_VIEW_NP")
            getLondonStoreValidation("FAVORITE_AND_REMOVE_NP")
        }
    }

    /**
     * Uses the TENDER_CARD_VIEW result and falls back to the _NP one only when the first is null;
     * a missing result counts as valid. Example: primary null and secondary valid=false gives
     * false; primary valid=true and secondary invalid gives true; both null gives true.
     */
    fun isStoreValid(skipValidation: Boolean): Boolean {
        if (skipValidation) return true
        val combined = storeValidationStateFlow.value ?: secondaryStoreValidationStateFlow.value
        return combined == null || combined.valid
    }

    /**
     * Handles update and delete socket events. It acts only when the event is for the selected
     * auction or a filter or search is active; an event for a plain row in an unfiltered list is
     * ignored.
     */
    private fun updateSelectedAuction(event: AuctionSocketDomainModel?) {
        if (event == null) return

        if (event.id == selectedAuctionStateFlow.value?.id || activeQueryParams.isNotEmpty() || !searchText.isBlank()) {
            // A finalized auction leaves the screen: filter/sort is reloaded and the total drops
            // by one. If the selected slot is showing, only the slot is hidden. Otherwise the
            // matching row is removed, and if no row matches, the method returns before clearing
            // the selection.
            if (event.status == AuctionStatus.FINALIZED.status) {
                getFilterSort()
                totalCountFlow.value -= 1

                if (showSelectedFlow.value) {
                    showSelectedFlow.value = false
                } else {
                    val foundAuction = auctionsFlow.value.orEmpty().find { it.id == event.id }
                    val index = auctionsFlow.value?.indexOf(foundAuction)

                    if (foundAuction != null && (index == null || index != -1)) {
                        auctionsFlow.update { list ->
                            list?.toMutableList()?.apply { if (index != null) removeAt(index) }
                        }
                    } else {
                        return
                    }
                }
                selectedAuctionFlow.value = null
            } else {
                // Non-finalized events change prices only on premium lists or for premium users.
                // The selected slot is patched only when there is no filter or search; otherwise
                // the matching row is replaced by a copy, and a missing row ends the method before
                // the countdown step.
                if (isPremiumList || premiumUserStateFlow.value == true) {
                    if (event.id == selectedAuctionStateFlow.value?.id && activeQueryParams.isEmpty() && searchText.isBlank()) {
                        selectedAuctionFlow.value = selectedAuctionStateFlow.value?.copy(
                            startingPrice = event.startingPrice,
                            lastBidPrice = event.latestPrice?.toString()
                        )
                    } else {
                        val foundAuction = auctionsFlow.value.orEmpty().find { it.id == event.id }
                        val index = auctionsFlow.value?.indexOf(foundAuction)

                        if (foundAuction != null && (index == null || index != -1)) {
                            val updatedAuction = foundAuction.copy(
                                startingPrice = event.startingPrice,
                                lastBidPrice = event.latestPrice?.toString()
                            )
                            auctionsFlow.update { list ->
                                list?.toMutableList()?.apply {
                                    if (index != null) this[index] = updatedAuction
                                }
                            }
                        } else {
                            return
                        }
                    }
                }

                // A positive extendedTime makes the event's remainingTime (0 if absent) overwrite
                // the countdown for the slot auction or for the matching row. An event with no
                // matching auction sets nothing.
                if ((event.extendedTime ?: 0L) > 0L) {
                    if (event.id == selectedAuctionStateFlow.value?.id && activeQueryParams.isEmpty() && searchText.isBlank()) {
                        selectedAuctionFlow.value?.id
                            ?.let { auctionId -> remainingTimeMap[auctionId] = event.remainingTime ?: 0L }
                    } else {
                        auctionsFlow.value?.find { it.id == event.id }
                            ?.id
                            ?.let { auctionId -> remainingTimeMap[auctionId] = event.remainingTime ?: 0L }
                    }
                }
            }
        }
    }

    /**
     * The class simple name is the registration key, and onCleared removes the listener with the
     * same key, so the two must stay in sync.
     */
    fun addSocketListener() {
        val roomKey = AuctionListViewModel::class.java.simpleName
        addSocketListenerUseCase(socketListener, BiddingEngineRoom.DEFAULT_ROOM, roomKey)
    }

    /**
     * Searches a copy of the list with the selected auction added, so auctionsFlow is not
     * modified. Returns true only when some auction has the given userType and the latest response
     * marked the list as mixed.
     */
    fun isUserTypeVisible(userType: String): Boolean {
        val auctions = auctionsFlow.value?.toMutableList()
        selectedAuctionFlow.value?.let { auctions?.add(it) }
        val matchingAuction = auctions?.find { it.userType == userType }
        return matchingAuction != null && additionalPropertiesStateFlow.value?.mixedAuction == true
    }

    /**
     * Waits for 1.5 s without a new value and drops repeats. Only non-blank queries or the empty
     * string pass, so a whitespace-only query is ignored. Example: after the initial empty value,
     * typing "abc" and later clearing the field to "" triggers two refreshes, one with a search
     * query and one without.
     */
    fun listenSearchQuery() {
        searchQueryFlow
            .debounce(1500L)
            .distinctUntilChanged()
            .filter { query -> query.isEmpty() || query.isNotBlank() }
            .map { query ->
                searchText = query
                // The first value that passes only consumes the flag. Each later value refreshes
                // from offset 0 with the new searchText.
                if (isFirstLoad) {
                    isFirstLoad = false
                } else {
                    refreshData()
                }
            }
            .launchIn(viewModelScope)
    }

    fun clearStoreValidationFlows() {
        storeValidationFlow.value = null
        bidderStoreValidationFlow.value = null
        secondaryStoreValidationFlow.value = null
        sellerStoreValidationFlow.value = null
    }

    /**
     * Shows an info sheet whose only button hides it again.
     */
    fun onDefiniteSaleInfoClicked() {
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.definite_sale_info_title,
                descriptionResId = R.string.definite_sale_info_description,
                rightButtonTextResId = R.string.definite_sale_info_button,
                rightButtonAction = { bottomSheetManager.hideBottomSheet() }
            )
        )
    }

    /**
     * Serves as the filter for response rows and has side effects. Without filters or search, a
     * live auction is moved into the selected slot and kept out of the list; with filters or
     * search, every row is kept and the slot is hidden. If several live auctions arrive, the last
     * one checked ends up selected.
     */
    private fun isMatchingAuction(auction: AuctionDomainModel): Boolean {
        if (activeQueryParams.isEmpty() && searchText.isEmpty()) {
            if (auction.live) {
                showSelectedFlow.value = true
                selectedAuctionFlow.value = auction
            }
            if (auction.live) {
                return false
            }
        } else {
            showSelectedFlow.value = false
        }
        return true
    }

    /**
     * Uses the query text as the parent id for a dependent-items lookup.
     */
    fun searchByQuery(queryText: String) {
        getDependentSubItems(queryText)
    }

    /**
     * An empty value removes the key, but only if it held a non-empty value; any other value adds
     * or replaces it. Every call refreshes, and results stay hidden while any param remains.
     * Example: ("a","x") then ("a","") leaves the map empty and sets showResultsFlow back to true.
     */
    fun updateQueryParam(queryKeyAndValue: Pair<String, String>) {
        if (queryKeyAndValue.second.isEmpty()) {
            activeQueryParams[queryKeyAndValue.first]?.takeIf { it.isNotEmpty() }
                ?.let { activeQueryParams.remove(queryKeyAndValue.first) }
        } else {
            activeQueryParams[queryKeyAndValue.first] = queryKeyAndValue.second
        }
        refreshData(hasActiveQueries = activeQueryParams.isNotEmpty())
    }

    fun clearPendingItem(itemId: Long?) {
        pendingItemIdFlow.value = null
    }

    /** Drops the auction from the loaded list (e.g. after it was removed from the favorites). */
    fun removeAuction(auctionId: Long?) {
        auctionsFlow.update { list -> list?.filterNot { it.id == auctionId } }
    }

    /**
     * Checks whether the item is a favorite so that favoriteIdsFlow matches before the UI goes on.
     * An item counts as a favorite when the first returned entry has a userId. A null id does
     * nothing.
     */
    fun onItemExpanded(itemId: Long?) {
        itemId?.let { id ->
            isFavoriteUseCase.invoke(IsFavoriteUseCase.Params(auctionId = id))
                .onSuccess { isFavoriteList ->
                    val isFavorite = isFavoriteList.firstOrNull()?.userId != null
                    if (isFavorite) {
                        if (!favoriteIdsFlow.value.contains(id)) {
                            favoriteIdsFlow.value = favoriteIdsFlow.value.toMutableList().apply { add(id) }
                        }
                    } else {
                        if (favoriteIdsFlow.value.contains(id)) {
                            favoriteIdsFlow.value = favoriteIdsFlow.value.toMutableList().apply { remove(id) }
                        }
                    }
                    // Published in both the success and the error path, so the expansion goes on
                    // even when the check fails; on error the favorite list is left unchanged.
                    pendingItemIdFlow.value = id
                }
                .onError {
                    pendingItemIdFlow.value = id
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Logs the cancel or add event before validation, so blocked attempts are logged too. The
     * FAVORITE_AND_REMOVE result is checked first, with the _NP one as fallback. An invalid result
     * is published to storeValidationErrorFlow and nothing else happens.
     */
    fun onItemFaved(itemId: Long?, showToastMessage: (String) -> Unit) {
        selectedItemId = itemId

        val resolvedValidation = bidderStoreValidationStateFlow.value
            ?: sellerStoreValidationStateFlow.value

        if (favoriteIdsFlow.value.contains(itemId)) sendEdrLog("CancelMyFavoriteClicked", itemId) else sendEdrLog("AddMyFavoriteClicked", itemId)

        if (resolvedValidation != null && !resolvedValidation.valid) {
            resolvedValidation.also { storeValidationErrorFlow.value = it }
            return
        }
        itemId?.let { id ->
            selectedItemId = null

            // Membership in favoriteIdsFlow decides between remove and add. The local list and the
            // toast change only after the call succeeds, and failures go to the shared error
            // handler.
            if (favoriteIdsFlow.value.contains(id)) {
                removeFavoriteUseCase.invoke(RemoveFavoriteUseCase.Params(auctionIds = listOf(id)))
                    .onSuccess {
                        favoriteIdsFlow.value = favoriteIdsFlow.value.toMutableList().apply { remove(id) }
                        showToastMessage("Araç favoriden çıkarıldı.")
                    }
                    .withErrorHandler(this)
                    .launchIn(viewModelScope)
            } else {
                addFavoriteUseCase.invoke(AddFavoriteUseCase.Params(auctionId = id))
                    .onSuccess {
                        favoriteIdsFlow.value = favoriteIdsFlow.value.toMutableList().apply { add(id) }
                        showToastMessage("Araç favoriye eklendi.")
                    }
                    .withErrorHandler(this)
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * The single request path for both refresh and append. The offset is 0 on refresh and the
     * current list size on append. Search text is sent only when it is not blank, and filters pass
     * the live activeQueryParams map.
     */
    fun getBidList() {
        val offset = if (loadType != LoadType.REFRESH) auctionsStateFlow.value?.size ?: 0 else 0
        val clientTimeRequest = System.currentTimeMillis()

        val params = GetAuctionListUseCase.Params(
            type = "SEARCH",
            offset = offset,
            sessionId = categoryId,
            searchQuery = searchText.takeIf { it.isNotBlank() },
            sortQuery = selectedSortOption?.queryText,
            filters = activeQueryParams
        )

        getAuctionListUseCase.invoke(params)
            .onSuccess { response ->
                applyPagination(response.pagination)
                response.auctions?.forEach { auction ->
                    if (auction.live) {
                        remainingTimeMap.clear()
                        auction.id?.let { auctionId ->
                            remainingTimeMap[auctionId] = auction.remainingTime ?: 0L
                        }
                    }
                }
                // A refresh replaces the list (possibly moving a live auction into the slot),
                // scrolls to the top, records the session name and restarts the countdown. An
                // append concatenates the new rows and drops duplicate ids, keeping the first
                // occurrence, so a row that shifted across pages appears only once.
                if (loadType == LoadType.REFRESH) {
                    scrollToTopFlow.value = true
                    auctionsFlow.value = response.auctions?.filter { isMatchingAuction(it) }

                    pageFlow.value = response.sessionName
                    startCountdownTimer()
                } else {
                    val newList = mutableListOf<AuctionDomainModel>()
                    newList.addAll(auctionsFlow.value.orEmpty())

                    response.auctions?.filter { isMatchingAuction(it) }
                        ?.let { newList.addAll(it) }

                    auctionsFlow.value = newList.toList().distinctBy { it.id }
                }
                premiumUserFlow.value = isPremiumList
                setAdditionalDisplayProperties(response.additionalDisplayProperties)
                // Filter options of QUERY type are left out of the options flow.
                filterOptionsFlow.value = response.filterOptionList?.filter { it.type != FilterType.QUERY }
                nextCursor = response.pagination?.offset?.toLong()

                emptyFlow.value = false
                refreshRequestedFlow.value = false
                loadingMoreFlow.value = false
                showSelectedFlow.value =
                    activeQueryParams.isEmpty() && searchText.isEmpty() && selectedAuctionFlow.value != null
                searchErrorFlow.value = null

                additionalPropertiesFlow.update { response.additionalDisplayProperties }
                if (response.additionalDisplayProperties != null) {
                    showAdditionalInfoFlow.value = response.additionalDisplayProperties?.showModal == true
                }
                highlightedFlow.value = response.containsAnyLivedAuctions

                contextFlow.value = response.streamingStatus
                promotedFlow.value = response.isRegularAuctionsDefiniteSale
                response.auctions?.forEach { auction ->
                    if (auction.live) {
                        setLastBidTime(auction.remainingTime ?: 0L)
                    }
                }
            }
            .onFinish {
                // Recomputes the empty flag from the current list. auctionsFlow is written only on
                // success, so after a failure the previous rows remain.
                emptyFlow.value = auctionsStateFlow.value.isNullOrEmpty()
            }
            .onError { error ->
                refreshRequestedFlow.value = false
                loadingMoreFlow.value = false
                apiErrorFlow.value = error as? SahiException.ApiException
            }
            .withErrorHandler(this, ignoredErrorCodeList = listOf("744001"))
            .launchIn(viewModelScope)
    }

    fun loadNextPage() {
        // The loading flag guards against starting a second append while one is already in flight.
        // It is reset when the page arrives or the request fails.
        if (hasNextPage && loadingMoreStateFlow.value == false) {
            loadType = LoadType.APPEND
            loadingMoreFlow.value = true
            getBidList()
        }
    }

    /**
     * Refreshes with hasActiveQueries defaulting to false, so results are shown again.
     */
    fun clearQueryParams() {
        activeQueryParams.clear()
        refreshData()
    }

    /**
     * A null sort is ignored. Picking the first option in sortOptionsState counts as the default:
     * sortChangedFlow goes false and results stay shown. Any other option, including one not in
     * the list, sets the flag and refreshes with hasActiveQueries true. Example: with options [A,
     * B], picking B gives true.
     */
    fun onSortSelected(sort: SortOptionDomainModel?) {
        sort ?: return
        refreshRequestedFlow.value = true
        selectedSortOption = sort
        val isSameSort = sortOptionsState.value?.indexOf(sort) == 0
        sortChangedFlow.value = !isSameSort
        refreshData(hasActiveQueries = !isSameSort)
    }

    /**
     * Returns the launched job. The event carries the navigation track id and the vehicle id
     * passed in, which may be null.
     */
    fun sendEdrLog(eventName: String, itemId: Long?): Job = sendLondonSearchEdrLogUseCase
        .execute(
            SendLondonSearchEdrLogUseCase.Params(
                request = LondonSearchEdrDomainModel(
                    page = "VehiclesInAuctionsPage",
                    action = eventName,
                    vehicleId = itemId,
                    uniqTrackId = sourceTag
                )
            )
        )
        .launchIn(viewModelScope)

    /**
     * Logs a validation outcome for selectedItemId. The error name and code come from the
     * validation model and are both null when it is null.
     */
    fun sendStoreValidationEdr(
        blockCode: String?,
        eventName: String?,
        errorFlow: StoreValidateDomainModel?
    ): Job = sendLondonSearchEdrLogUseCase
        .execute(
            SendLondonSearchEdrLogUseCase.Params(
                request = LondonSearchEdrDomainModel(
                    page = "VehiclesInAuctionsPage",
                    action = eventName,
                    vehicleId = selectedItemId,
                    uniqTrackId = sourceTag,
                    errorName = errorFlow?.messageKey,
                    errorCode = errorFlow?.errorCode
                )
            )
        )
        .launchIn(viewModelScope)

    /**
     * Results are keyed by parentId, so fetching the same parent again replaces its entry.
     */
    fun getDependentSubItems(parentId: String) {
        getDependedSubItemsUseCase.invoke(
            GetDependedSubItemsUseCase.Params(
                model = parentId,
                type = "SEARCH_BUY_NOW",
                sessionId = categoryId
            )
        )
            .onSuccess { subItems ->
                dependentItemsFlow.update { HashMap(it.orEmpty()).apply { put(parentId, subItems) } }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Called from the setTimer loop; it reports the list page and group, with no single auction.
     */
    private fun saveNearRealTimeStats(): Job =
        saveNearRealTimeStatsUseCase.execute(
            SaveNearRealTimeStatsUseCase.Params(
                page = "AUCTION_LIST",
                auctionId = null,
                auctionGroupId = categoryId
            )
        ).launchIn(viewModelScope)

    fun logScreen(screen: String) {
        londonAnalyticsHelper.sendScreenView(screen)
    }

    fun setAdditionalDisplayProperties(properties: AdditionalDisplayPropertiesDomainModel?) {
        additionalDisplayProperties = properties
    }

    /**
     * Also runs again whenever an auction finalizes. The default sort is taken only while
     * emptyFlow is true, so a reload after the list has rows keeps the user's choice.
     */
    fun getFilterSort() {
        getFilterSortUseCase
            .invoke(
                GetFilterSortUseCase.Params(
                    type = "SEARCH",
                    sessionId = categoryId
                )
            )
            .onSuccess {
                if (emptyFlow.value) {
                    selectedSortOption = it.sortOptionList?.firstOrNull()
                }
                sortOptionsState.value = it.sortOptionList
                sortSummaryState.value = it.filterOptionList
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Always uses REFRESH, so the request starts at offset 0 and replaces the list. An initial
     * refresh leaves showResultsFlow as it is.
     */
    fun refreshData(initialRefresh: Boolean = false, hasActiveQueries: Boolean = false) {
        refreshRequestedFlow.value = initialRefresh
        loadType = LoadType.REFRESH
        if (!initialRefresh) showResultsFlow.value = !hasActiveQueries
        getBidList()
    }

    fun setLastBidTime(time: Long) {
        lastBidTime = time
    }

    /**
     * Stops the per-second countdown and unregisters the socket listener under the key used when
     * it was registered.
     */
    override fun onCleared() {
        refreshTimer?.cancel()
        removeSocketListenerUseCase.removeListener(AuctionListViewModel::class.java.simpleName)
        super.onCleared()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        addSocketListener()
    }

    /**
     * Sends near-real-time stats every 10 seconds; stops once searchingStateView is set.
     */
    fun setTimer() {
        // Runs at most 1000 rounds of 10 s each. cancel() cancels the launched coroutine, so the
        // next delay throws and no further stats are sent, even if the flag turns false again.
        viewModelScope.launch {
            repeat(1000) {
                delay(10000L)
                if (searchingStateView.value) {
                    cancel()
                } else {
                    saveNearRealTimeStats()
                }
            }
        }
    }

    /**
     * Handles data events and acts only when the event's auction is already in the list. Any
     * non-blank search error is cleared first.
     */
    private fun updateSocket(event: AuctionSocketDomainModel) {
        val searchError = searchErrorFlow.value
        if (searchError != null && !searchError.isBlank()) {
            searchErrorFlow.value = null
        }
        // With filters or search text, a created auction updates its row in place. Prices are
        // shown only on premium lists, and the selected slot is hidden.
        if (activeQueryParams.isNotEmpty() || searchText.isNotBlank()) {
            val foundAuction = auctionsFlow.value.orEmpty().find { it.id == event.id }
            val index = auctionsFlow.value?.indexOf(foundAuction)

            if (foundAuction != null && (index == null || index != -1)) {
                val updatedAuction = foundAuction.copy(
                    startingPrice = if (isPremiumList) event.startingPrice else null,
                    lastBidPrice = if (isPremiumList) event.latestPrice?.toString() else null,
                    totalBidCount = if (isPremiumList) event.totalBidCount else null
                )
                auctionsFlow.update { list ->
                    list?.toMutableList()?.apply {
                        if (index != null) this[index] = updatedAuction
                    }
                }

                // After this step only the event's auction keeps a countdown.
                remainingTimeMap.clear()
                event.id?.let { auctionId -> remainingTimeMap[auctionId] = event.remainingTime ?: 0L }

                showSelectedFlow.value = false
                selectedAuctionFlow.value = null
            } else {
                return
            }
        } else {
            // With no filters or search, the event's auction moves from the list into the selected
            // slot. It is rebuilt from the event, carrying over the row's badge and seller flags.
            val foundAuction = auctionsFlow.value.orEmpty().find { it.id == event.id }
            val index = auctionsFlow.value?.indexOf(foundAuction)

            if (foundAuction != null && (index == null || index != -1)) {
                auctionsFlow.update { list ->
                    list?.toMutableList()?.apply {
                        if (index != null) removeAt(index)
                    }
                }

                remainingTimeMap.clear()
                event.id?.let { auctionId -> remainingTimeMap[auctionId] = event.remainingTime ?: 0L }

                showSelectedFlow.value = true
                selectedAuctionFlow.value = event.toAuctionDomainModel(
                    isPremiumList,
                    foundAuction.badge,
                    foundAuction.isIndividualSeller,
                    foundAuction.isCorporateRepresentative
                )
            } else {
                return
            }
        }
    }

    /**
     * Runs for Int.MAX_VALUE ms and ticks every second. Each tick subtracts 1000 from every
     * positive entry and sets every other entry to 0. Example: 2000 becomes 1000, then 0, and
     * stays 0.
     */
    private fun startCountdownTimer() {
        refreshTimer?.cancel()
        refreshTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTimeMap.keys.forEach { id ->
                    val time = remainingTimeMap[id] ?: 0L
                    remainingTimeMap[id] = if (time > 0L) time - 1000 else 0L
                }
            }

            override fun onFinish() {}
        }.start()
    }

    /**
     * Fetches the detail of the selected auction. If, when the response arrives, it is still the
     * selected auction and live, its countdown is resynced from the response. Does nothing when no
     * auction is selected.
     */
    fun getLiveAuctionData() {
        val clientTimeRequest = System.currentTimeMillis()
        if (selectedAuctionFlow.value?.id != null) {
            getAuctionDetailUseCase.invoke(
                GetAuctionDetailUseCase.Params(selectedAuctionFlow.value?.id)
            )
                .onSuccess { response ->
                    response.id?.let { id ->
                        if (response.id == selectedAuctionFlow.value?.id && response.live) {
                            response.remainingTime?.let { remaining ->
                                remainingTimeMap[id] = remaining
                            }
                        }
                    }
                }
                .withErrorHandler(this)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Routes each result to the slot for its policy. Only the two card-view policies also send an
     * EDR event, whose name ends with the policy. Any other policy string is requested, but its
     * result is dropped.
     */
    fun getLondonStoreValidation(policy: String) {
        getStoreValidationUseCase.invoke(
            GetStoreValidationStatusUseCase.Params(
                londonStoreAction = policy
            )
        )
            .onSuccess {
                when {
                    policy in listOf("TENDER_CARD_VIEW", "TENDER_CARD_VIEW_NP") -> {
                        when (policy) {
                            "TENDER_CARD_VIEW" -> {
                                storeValidationFlow.value = it
                            }

                            "TENDER_CARD_VIEW_NP" -> {
                                secondaryStoreValidationFlow.value = it
                            }
                        }

                        sendStoreValidationEdr(
                            blockCode = it.errorCode?.toString(),
                            eventName = "StoreEligibilityDisplayTrigerred-$policy",
                            errorFlow = it
                        )
                    }

                    policy in listOf("FAVORITE_AND_REMOVE", "FAVORITE_AND_REMOVE_NP") -> {
                        when (policy) {
                            "FAVORITE_AND_REMOVE" -> {
                                bidderStoreValidationFlow.value = it
                            }

                            "FAVORITE_AND_REMOVE_NP" -> {
                                sellerStoreValidationFlow.value = it
                            }
                        }
                    }
                }
            }
            .onError {
                // A failed request clears its slot, which isStoreValid and onItemFaved treat as no
                // restriction.
                when (policy) {
                    "TENDER_CARD_VIEW" -> storeValidationFlow.value = null
                    "TENDER_CARD_VIEW_NP" -> secondaryStoreValidationFlow.value = null
                    "FAVORITE_AND_REMOVE" -> bidderStoreValidationFlow.value = null
                    "FAVORITE_AND_REMOVE_NP" -> sellerStoreValidationFlow.value = null
                }
            }
            .launchIn(viewModelScope)
    }

    companion object
}
