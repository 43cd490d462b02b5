/*
 * Backs a favorites screen of auctions that loads the user's started favorites, keeps them live
 * from bidding-socket events and lets the user remove them one at a time or in bulk. A list
 * request fills the favorite flows and seeds a per-auction countdown map. A one-second timer then
 * decrements that map, while socket events correct remaining times, bid state and list membership
 * in place. Two store-validation results, fetched at start, act as gates: a result with valid ==
 * false blocks removal and is republished as storeValidationError. Selection state (selected ids,
 * selection mode, select-all) lives in Compose snapshot state, and onCleared stops the timer and
 * detaches the socket listener.
 */
package com.jalvera.feature.london.ui.favorite

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel
import com.jalvera.domain.london.model.response.favorite.FavoriteListDomainModel
import com.jalvera.domain.london.model.response.favorite.SummarizedAuctionStatusDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionPresenterSocketDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionFinalizedEventDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionStartEventDomainModel
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.favorite.GetFavoriteListUseCase
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.BidType
import com.jalvera.feature.london.util.LondonAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class FavoriteAuctionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val getFavoriteListUseCase: GetFavoriteListUseCase,
    private val getStoreValidationUseCase: GetStoreValidationStatusUseCase,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val removeSocketListenerUseCase: RemoveSocketListenerUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val gdprViewedV2UseCase: GDPRViewedV2UseCase,
    private val legacyAppBridge: LegacyAppBridgeProvider,
    private val londonAnalyticsHelper: LondonAnalyticsHelper
) : SahiViewModel(savedStateHandle) {

    /**
     * Detail target chosen by a tap outside selection mode; toggleItemSelection sets it and
     * clearSelectedAuction resets it to null.
     */
    private val _selectedAuction = MutableStateFlow<FavoriteAuctionDomainModel?>(null)
    val selectedAuction: StateFlow<FavoriteAuctionDomainModel?> get() = _selectedAuction

    /**
     * Per-type counters from the list response; a non-started socket update rewrites them so one
     * auction moves from the started count to the finalized count.
     */
    private val _summarizedAuctionStatuses = MutableStateFlow<List<SummarizedAuctionStatusDomainModel>?>(null)
    val summarizedAuctionStatuses: StateFlow<List<SummarizedAuctionStatusDomainModel>?> get() = _summarizedAuctionStatuses
    /**
     * List the screen renders and the one socket events rewrite; _favoriteList keeps the whole
     * response it came from.
     */
    private val _favoriteAuctions = MutableStateFlow<List<FavoriteAuctionDomainModel>?>(null)
    val favoriteAuctions: StateFlow<List<FavoriteAuctionDomainModel>?> get() = _favoriteAuctions
    private val _favoriteList = MutableStateFlow<FavoriteListDomainModel?>(null)
    val favoriteList: StateFlow<FavoriteListDomainModel?> get() = _favoriteList
    /**
     * Id awaiting removal; clearSelectedIds resets it along with the selection.
     */
    private val _pendingRemoveId = MutableStateFlow<Long?>(null)
    val pendingRemoveId: StateFlow<Long?> get() = _pendingRemoveId

    private var selectedItem: FavoriteAuctionDomainModel? = null
    /**
     * Set from the list response's defaultExtendedTime; when positive, applyBidUpdate uses it as
     * the new countdown for an auction whose time was extended.
     */
    private var requestTime: Long? = null
    /**
     * Nullable elements because auctionId is nullable; ids go in as they are, and the removal
     * request drops nulls with filterNotNull.
     */
    private val _selectedIds = mutableStateListOf<Long?>()
    val selectedIds: SnapshotStateList<Long?> get() = _selectedIds

    private val _selectionMode = mutableStateOf(false)
    val selectionMode: MutableState<Boolean> get() = _selectionMode

    /**
     * Set only when a removal is blocked, by copying the FAVORITE_AND_REMOVE result, so observers
     * see why the removal did not run.
     */
    private val _favoriteDropDownValidationError = MutableLiveData<StoreValidateDomainModel?>(null)
    val storeValidationError: LiveData<StoreValidateDomainModel?> = _favoriteDropDownValidationError

    private val _tenderCardViewDropDownValidationError = MutableLiveData<StoreValidateDomainModel?>(null)
    val tenderCardViewDropDownError: LiveData<StoreValidateDomainModel?> = _tenderCardViewDropDownValidationError

    private val _favoriteDropDownError = MutableLiveData<StoreValidateDomainModel?>(null)
    val favoriteDropDownError: LiveData<StoreValidateDomainModel?> = _favoriteDropDownError

    /**
     * Starts true so the first load shows a full-screen state; unlike isItemsLoading it is never
     * set back to true by refreshes.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _canSelectAll = MutableStateFlow(true)
    val canSelectAll: StateFlow<Boolean> = _canSelectAll

    private val _isAllSelected = mutableStateOf(false)
    val isAllSelected: MutableState<Boolean> = _isAllSelected

    private val _isItemsLoading = MutableStateFlow(false)
    val isItemsLoading: MutableStateFlow<Boolean> = _isItemsLoading

    /**
     * Remaining milliseconds per auction id, decremented by the timer and overwritten by list
     * loads and socket events; a null auction id is stored under key 0.
     */
    private val _remainingTimes = mutableStateMapOf<Long, Long>()
    val remainingTimes: SnapshotStateMap<Long, Long> get() = _remainingTimes

    private val _isGdprSheetShown = MutableStateFlow(false)
    val isGdprSheetShown: StateFlow<Boolean> = _isGdprSheetShown

    /**
     * Sent as uniqTrackId with every EDR log.
     */
    var searchSource: String? = null
        private set

    /**
     * Built on first use, so a single listener object is registered for the ALL_ROOM subscription
     * and for removal by session id.
     */
    private val socketListener by lazy {
        object : BiddingSocketEventListener {

            override fun onAuctionPresenter(auctionPresenter: AuctionPresenterSocketDomainModel?) {
                // Only presenter events with streaming STARTED and a PAUSED or RESUMED type change
                // state; every other presenter event is ignored.
                if (auctionPresenter != null && auctionPresenter.streamingStatus == StreamingStatus.STARTED &&
                    (auctionPresenter.type == AuctionStatus.PAUSED || auctionPresenter.type == AuctionStatus.RESUMED)
                ) {
                    _remainingTimes[auctionPresenter.auctionId ?: 0] =
                        auctionPresenter.remainingTime ?: 0
                    // The matching item of the stored response is changed in place, so
                    // _favoriteList keeps the same reference and does not emit; _favoriteAuctions
                    // below gets a copied item and therefore a new list.
                    _favoriteList.value?.favList?.firstOrNull { it.auctionId == auctionPresenter.auctionId }
                        ?.apply {
                            auctionGroupStatus = auctionPresenter.type
                            remainingTime = auctionPresenter.remainingTime
                        }
                    _favoriteAuctions.update { currentList ->
                        currentList?.map { item ->
                            if (item.auctionId == auctionPresenter.auctionId) {
                                // The remaining time goes into the copy call, and the group status
                                // is then set on the copy, so the list matches the presenter
                                // event.
                                item.copy(remainingTime = auctionPresenter.remainingTime).apply {
                                    auctionGroupStatus = auctionPresenter.type
                                }
                            } else {
                                item
                            }
                        }
                    }
                }
            }

            override fun onAuctionUpdate(auction: AuctionSocketDomainModel?) {
                updateAuctionFromSocket(auction)
            }

            override fun onBuyNowAuctionStarted(buyNowStartEvent: BuyNowAuctionStartEventDomainModel?) {
                // Every BUY_NOW item gets the same session remaining time and goes live, whatever
                // auction the event names. For example, two BUY_NOW items and sessionRemainingTime
                // 60000 give both a countdown of 60000 ms.
                buyNowStartEvent?.let { event ->
                    val updatedList = _favoriteAuctions.value?.toMutableList()
                    updatedList?.forEachIndexed { index, item ->
                        if (item.type == "BUY_NOW") {
                            _remainingTimes[item.auctionId ?: 0] = event.sessionRemainingTime ?: 0
                            val updatedItem = item.copy(
                                live = true,
                                remainingTime = event.sessionRemainingTime
                            )
                            updatedList[index] = updatedItem
                        }
                    }
                    _favoriteAuctions.update { updatedList }
                }
            }

            override fun onBuyNowAuctionFinalized(eventObject: BuyNowAuctionFinalizedEventDomainModel?) {
                eventObject?.let { finalizeEvent ->
                    val updatedList = _favoriteAuctions.value?.toMutableList()
                    // A finalized session removes every BUY_NOW item; otherwise only the item
                    // whose auction id matches the event is removed, and nothing changes if none
                    // matches.
                    if (finalizeEvent.sessionFinalized) {
                        updatedList?.removeAll { item -> item.type == "BUY_NOW" }
                    } else {
                        val itemToRemove = updatedList?.firstOrNull { item -> finalizeEvent.auctionId == item.auctionId }
                        itemToRemove?.let { item -> updatedList?.remove(item) }
                    }
                    _favoriteAuctions.update { updatedList }
                }
            }

            override fun onAuctionData(data: AuctionSocketDomainModel) {
                updateAuctionData(data)
            }
        }
    }

    init {
        initialize()
    }

    /**
     * Clears the cached gate results, requests both store validations, loads started favorites and
     * subscribes to socket events; init runs it once when the view model is created.
     */
    fun initialize() {
        clearValidationErrors()
        getLondonStoreValidation(TENDER_CARD_VIEW)
        getLondonStoreValidation(FAVORITE_AND_REMOVE)
        getStartedFavList()
        addSocketListener()
    }

    private fun clearValidationErrors() {
        _favoriteDropDownError.value = null
        _tenderCardViewDropDownValidationError.value = null
    }

    /**
     * The request start time is taken before the call so the response can work out how much of
     * each server remaining time has already passed.
     */
    fun getStartedFavList() {
        val clientRequestTime = System.currentTimeMillis()
        getFavoriteListUseCase.invoke(GetFavoriteListUseCase.Params(AuctionStatus.STARTED))
            .onLoading { _isItemsLoading.value = true }
            .onSuccess { data ->
                _favoriteList.value = data
                // The non-null assertion requires the response to carry summarized statuses; a
                // null there throws inside onSuccess.
                _summarizedAuctionStatuses.value = data.summarizedAuctionStatus!!
                val timeDiff = data.getRemainingTime(clientRequestTime)

                // Paused groups are skipped, so their countdown entry keeps its earlier value; the
                // other items get server time minus the offset, e.g. 90000 ms with an offset of
                // 1200 gives 88800.
                data.favList?.forEach { item ->
                    if (item.auctionGroupStatus != AuctionStatus.PAUSED) {
                        _remainingTimes[item.auctionId!!] = item.remainingTime!! - timeDiff
                    }
                }
                // Restarting here cancels any earlier timer, so each refresh leaves a single
                // one-second ticker running.
                startRemainingTimer()
                _favoriteAuctions.value = data.favList
                setRequestTime(data.defaultExtendedTime)
                _isLoading.value = false
                _isItemsLoading.value = false
                // Runs after each successful load, so the consent sheet can appear on refreshes
                // too, not only on the first load.
                checkGdprConsent()
            }
            .onError {
                _isLoading.value = false
                _isItemsLoading.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * The two actions are routed to separate caches. An error stores null, and the removal gates
     * treat null as allowed because they block only on valid == false.
     */
    private fun getLondonStoreValidation(action: String) {
        getStoreValidationUseCase.invoke(GetStoreValidationStatusUseCase.Params(action))
            .onSuccess { data ->
                when (action) {
                    FAVORITE_AND_REMOVE -> _favoriteDropDownError.value = data
                    TENDER_CARD_VIEW -> _tenderCardViewDropDownValidationError.value = data
                }
            }
            .onError {
                when (action) {
                    FAVORITE_AND_REMOVE -> _favoriteDropDownError.value = null
                    TENDER_CARD_VIEW -> _tenderCardViewDropDownValidationError.value = null
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Uses the class simple name as session id; onCleared removes by the same string, so the two
     * calls must keep using the same value.
     */
    private fun addSocketListener() {
        addSocketListenerUseCase(
            listener = socketListener,
            room = BiddingEngineRoom.ALL_ROOM,
            sessionId = FavoriteAuctionsViewModel::class.java.simpleName
        )
    }

    /**
     * False for null and for every status other than FINALIZED and CANCELLED.
     */
    fun isFinalStatus(status: AuctionStatus?) =
        status == AuctionStatus.FINALIZED || status == AuctionStatus.CANCELLED

    /**
     * Acts only if the bridge history contains at least one of socketFlowHistories. It then
     * reports the whole list as viewed, shows the sheet and clears the bridge cache.
     */
    private fun checkGdprConsent() {
        val gdprFlows = legacyAppBridge.getHistory() ?: return
        if (gdprFlows.none { it in socketFlowHistories }) return
        gdprViewedV2UseCase.execute(GDPRViewedV2UseCase.Params(socketFlowHistories))
            .launchIn(viewModelScope)
        showATSGDPRBottomSheet()
        legacyAppBridge.clearCache()
    }

    /**
     * The left button only hides the sheet; the right button hides it and raises isGdprSheetShown,
     * which hideGdprSheet lowers again.
     */
    private fun showATSGDPRBottomSheet() {
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.k,
                descriptionResId = R.string.j,
                leftButtonTextResId = R.string.k2,
                rightButtonTextResId = R.string.x2,
                leftButtonAction = bottomSheetManager::hideBottomSheet,
                rightButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    _isGdprSheetShown.value = true
                }
            )
        )
    }

    fun hideGdprSheet() {
        _isGdprSheetShown.value = false
    }

    fun refreshFavoriteAuctions() {
        getStartedFavList()
    }

    fun setRequestTime(time: Long?) {
        requestTime = time
    }

    /**
     * Ignores auctions that are not in the list. A STARTED status goes through the bid path; any
     * other status removes the item and moves one count in the summary.
     */
    private fun updateAuctionFromSocket(auction: AuctionSocketDomainModel?) {
        if (auction == null) return

        val currentList = _favoriteAuctions.value
        val item = currentList?.firstOrNull { it.auctionId == auction.id }
        val itemIndex = _favoriteAuctions.value?.indexOf(item)

        if (item != null && itemIndex != -1) {
            when (auction.status) {
                AuctionStatus.STARTED.status -> applyBidUpdate(item, auction, itemIndex)
                else -> {
                    _favoriteAuctions.update { currentAuctions ->
                        currentAuctions?.toMutableList()?.apply {
                            if (itemIndex != null) {
                                removeAt(itemIndex)
                            }
                        }
                    }

                    // Both summary entries must exist; if either is missing the method returns
                    // after the removal and the counters stay unchanged.
                    val buyNowItem = _summarizedAuctionStatuses.value?.firstOrNull {
                        it.type == AuctionStatus.STARTED.status
                    } ?: return
                    val auctionItem = _summarizedAuctionStatuses.value?.firstOrNull {
                        it.type == AuctionStatus.FINALIZED.status
                    } ?: return

                    // The summary is replaced by exactly these two entries, and any other type is
                    // dropped. For example, STARTED 5 and FINALIZED 2 become 4 and 3.
                    _summarizedAuctionStatuses.update { updatedList ->
                        updatedList?.toMutableList()?.apply {
                            clear()
                            add(buyNowItem.copy(count = buyNowItem.count?.let { it - 1 }))
                            add(auctionItem.copy(count = auctionItem.count?.let { it + 1 }))
                        }
                    }
                }
            }
        }
    }

    /**
     * Same lookup as the socket update path but with no status check, so every data event for a
     * listed auction is applied as a bid update.
     */
    fun updateAuctionData(auction: AuctionSocketDomainModel?) {
        if (auction == null) return

        val item = _favoriteAuctions.value?.firstOrNull { it.auctionId == auction.id }
        val itemIndex = _favoriteAuctions.value?.indexOf(item)

        if (item != null && itemIndex != -1) {
            applyBidUpdate(item, auction, itemIndex)
        }
    }

    /**
     * The index must point at favoriteItem in the current list; a null index leaves both the list
     * and the countdown unchanged.
     */
    fun applyBidUpdate(
        favoriteItem: FavoriteAuctionDomainModel,
        auctionData: AuctionSocketDomainModel,
        itemIndex: Int?
    ) {

        // A winning user whose token no longer matches the winner becomes USER_BID_EXCEEDED; any
        // other mismatch keeps the old status, and a matching token becomes USER_BID_WINS.
        val bidStatus = when {
            favoriteItem.userBidStatus == "USER_BID_WINS" &&
                    favoriteItem.loginUserAuctionToken != auctionData.winnerUserIdToken ->
                "USER_BID_EXCEEDED"

            favoriteItem.loginUserAuctionToken != auctionData.winnerUserIdToken ->
                favoriteItem.userBidStatus

            else -> "USER_BID_WINS"
        }

        val updateFavoriteItem = favoriteItem.copy(
            status = auctionData.status,
            automatic = auctionData.resultBidList?.firstOrNull()?.bidType == BidType.AUTO.type,
            lastBidPrice = auctionData.latestBidPriceFormatted,
            totalOfferCount = auctionData.totalBidCount?.toInt(),
            userBidStatus = bidStatus,
            live = true
        )
        _favoriteAuctions.update { currentList ->
            val updatedList = currentList?.toMutableList()

            if (itemIndex != null) {
                updatedList?.set(itemIndex, updateFavoriteItem)
            }
            if (itemIndex != null) {
                // Paused groups keep their countdown. Otherwise a positive extension with a
                // positive requestTime resets the countdown to requestTime, e.g. 30000 ms, and if
                // not, the socket remaining time is used when it is present.
                if (updateFavoriteItem.auctionGroupStatus != AuctionStatus.PAUSED) {
                    if ((auctionData.extendedTime ?: 0) > 0 && (requestTime
                            ?: 0) > 0
                    ) {
                        _remainingTimes[updateFavoriteItem.auctionId ?: 0] =
                            requestTime ?: 0
                    } else {
                        auctionData.remainingTime?.let {
                            _remainingTimes[updateFavoriteItem.auctionId ?: 0] =
                                it
                        }
                    }
                }
            }
            updatedList
        }
    }

    private fun startRemainingTimer() {
        countDownTimer?.cancel()
        // A total of Int.MAX_VALUE milliseconds, about 24.8 days, so the timer effectively runs
        // until it is cancelled, ticking every 1000 ms.
        countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTimes.keys.forEach { key ->
                    val currentValue = _remainingTimes[key] ?: 0
                    // Positive values drop by 1000 and anything else is set to 0, so 2500 goes to
                    // 1500, 500, -500 and then 0.
                    if (currentValue > 0) {
                        _remainingTimes[key] = currentValue - 1000
                    } else {
                        _remainingTimes[key] = 0
                    }
                }
            }

            override fun onFinish() {}
        }
        countDownTimer?.start()
    }

    private var countDownTimer: CountDownTimer? = null

    fun setSelectedItem(item: FavoriteAuctionDomainModel?) {
        selectedItem = item
    }

    fun clearSelectedAuction() {
        _selectedAuction.value = null
    }

    /**
     * While ids are selected or selection mode is on, a tap toggles the auction's id. Otherwise
     * the auction becomes the detail target.
     */
    fun toggleItemSelection(auction: FavoriteAuctionDomainModel?) {
        if (_selectedIds.isNotEmpty() || _selectionMode.value) {
            updateSelection(
                checked = !_selectedIds.contains(auction?.auctionId),
                itemId = auction?.auctionId
            )
        } else {
            if (!_selectionMode.value) {
                // Resetting to null first makes the StateFlow emit again when the same auction is
                // tapped twice, because StateFlow drops a value equal to the current one.
                _selectedAuction.value = null
                _selectedAuction.value = auction
            }
        }
    }

    // The id argument is not used; the pending id is always cleared.
    fun clearPendingRemoveId(auctionId: Long) {
        _pendingRemoveId.value = null
    }

    fun setPendingRemoveId(auctionId: Long) {
        _pendingRemoveId.value = auctionId
    }

    /**
     * Adds the id only when checked is true and the id is absent; every other call removes it.
     */
    fun updateSelection(checked: Boolean?, itemId: Long?) {
        if (checked == true && !_selectedIds.contains(itemId)) {
            _selectedIds.add(itemId)
        } else {
            _selectedIds.remove(itemId)
        }
        // All-selected means the counts match: 3 favorites and 3 ids give true, and a null list
        // never does.
        _isAllSelected.value = _favoriteAuctions.value?.size == _selectedIds.size
    }

    fun onDeleteSelectedItemsButtonClicked(onCompleted: (String) -> Unit) {
        // A FAVORITE_AND_REMOVE result with valid == false blocks the removal and is republished
        // for observers; selection mode and ids are left as they were.
        if (_favoriteDropDownError.value?.valid == false) {
            _favoriteDropDownValidationError.value = _favoriteDropDownError.value
            return
        }
        _selectionMode.value = false
        removeFavoriteUseCase.invoke(RemoveFavoriteUseCase.Params(_selectedIds.filterNotNull()))
            .onSuccess {
                // Reloading the list after a successful removal refreshes items, counters and
                // countdowns together.
                getStartedFavList()
                onCompleted("Seçilen araçlar favorilerinizden çıkarıldı.")
            }.withErrorHandler(this).launchIn(viewModelScope)
        // Ids are cleared right after the request is created, while the request keeps its own copy
        // made by filterNotNull, so the removal still uses the earlier selection.
        clearSelectedIds()
    }

    fun onFavIconClicked(
        item: FavoriteAuctionDomainModel,
        onCompleted: (String) -> Unit
    ) {
        // The log is sent before the gate, so it is recorded even when the removal is then
        // blocked.
        sendEdrLog(name = "CancelMyFavoriteClicked", id = item.auctionId)
        selectedItem = item
        if (_favoriteDropDownError.value?.valid == false) {
            _favoriteDropDownValidationError.value = _favoriteDropDownError.value
            return
        }
        // Drops the id from any bulk selection so the removed auction is not counted there
        // afterwards.
        _selectedIds.remove(item.auctionId)
        removeFavoriteUseCase.invoke(RemoveFavoriteUseCase.Params(listOfNotNull(item.auctionId)))
            .onSuccess {
                setSelectedItem(null)
                getStartedFavList()
                onCompleted("Araç favoriden çıkarıldı.")
            }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Always enters selection mode, even on uncheck. Checking selects every listed id, and the
     * assertion requires the list to be loaded.
     */
    fun onSelectAllChanged(isChecked: Boolean?) {
        _selectedIds.clear()
        _selectionMode.value = true
        if (isChecked == true) {
            _selectedIds.addAll(_favoriteAuctions.value?.map { it.auctionId }?.toList()!!)
        }
        _isAllSelected.value = isChecked == true
    }

    /**
     * Returns the launched job so callers can cancel or join the log request.
     */
    fun sendEdrLog(name: String, id: Long?): Job {
        return sendLondonSearchEdrLogUseCase(
            SendLondonSearchEdrLogUseCase.Params(
                LondonSearchEdrDomainModel(
                    page = "MyFavouiretedAuctionsPage",
                    action = name,
                    vehicleId = id,
                    uniqTrackId = searchSource
                )
            )

        ).launchIn(viewModelScope)
    }

    fun logScreenView(screen: String) {
        londonAnalyticsHelper.sendScreenView(screen)
    }

    /**
     * Does nothing when no ids are selected and selection mode is off.
     */
    fun exitSelectionModeIfNeeded() {
        if (_selectedIds.isNotEmpty() || _selectionMode.value) {
            resetSelectionMode()
        }
    }

    fun resetSelectionMode() {
        clearSelectedIds()
        _selectionMode.value = false
    }

    /**
     * Clearing the selection also drops the pending removal id.
     */
    fun clearSelectedIds() {
        _pendingRemoveId.value = null
        _selectedIds.clear()
    }

    /**
     * Cancels the timer and removes the listener by the session id it was registered with, before
     * the base class clears its state.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        removeSocketListenerUseCase.removeListener(
            sessionId = FavoriteAuctionsViewModel::class.java.simpleName
        )
        super.onCleared()
    }

    companion object {
        const val FAVORITE_AND_REMOVE = "FAVORITE_AND_REMOVE"
        const val TENDER_CARD_VIEW = "TENDER_CARD_VIEW"
    }
}

/**
 * Bridge history entries that trigger the consent sheet; checkGdprConsent also reports this whole
 * list as viewed.
 */
private val socketFlowHistories = listOf("RaporBulFromFavoriteButton", "ReportMESBfromFavorite")
