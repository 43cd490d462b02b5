/*
 * Backs a screen listing the user's favourited auctions that have started. It keeps live
 * per-auction countdowns, applies bidding-socket events to the list, handles multi-selection and
 * removal, and sends EDR search events. Construction starts two store-validation requests, fetches
 * the started favourites and subscribes to all socket rooms, all at once. A successful fetch fills
 * favoriteBids, statusListFlow and remainingTimes and restarts a one-second timer; socket
 * callbacks then patch that list by index and overwrite entries in remainingTimes keyed by auction
 * id. onCleared cancels the timer and unsubscribes with the same key used to subscribe.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.domain.london.favourite.list.GetFavouriteListUseCase
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase
import com.jalvera.arch.domain.london.storevalidation.LondonStoreValidationUseCase
import com.jalvera.arch.ui.london.data.LondonErrorMessageKey
import com.jalvera.arch.ui.london.data.LondonStoreAction
import com.jalvera.arch.ui.london.data.LondonStoreValidateRequest
import com.jalvera.arch.ui.london.data.LondonStoreValidateResponse
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavListResponse
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel
import com.jalvera.arch.ui.london.ui.bid.favorite.data.SummarizedAuctionStatus
import com.jalvera.arch.ui.london.ui.bid.favorite.data.UserBidStatus
import com.jalvera.arch.util.extension.doOnError
import com.jalvera.arch.util.extension.doOnStart
import com.jalvera.arch.util.extension.doOnSuccess
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionFinalizedEventModel
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionStartEventModel
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class FavoriteBidsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val removeFavouriteUseCase: RemoveFavouriteUseCase,
    private val getFavListUseCase: GetFavouriteListUseCase,
    private val londonStoreValidationUseCase: LondonStoreValidationUseCase,
    private val biddingEngineSocketUtil: BiddingEngineSocketUtil,
    private val londonEdrUseCase: LondonEdrUseCase
) : SahiViewModel(savedStateHandle) {

    /**
     * Holds the item tapped while no selection is active; toggleSelection writes null before the
     * item so a repeat tap still changes the value.
     */
    private val pendingItemFlow = MutableStateFlow<FavoriteBidModel?>(null)
    val pendingItem: StateFlow<FavoriteBidModel?> get() = pendingItemFlow
    /**
     * Per-status counts from the last fetch; a socket finalization replaces this list with only
     * its STARTED and FINALIZED entries.
     */
    private val statusListFlowMutable = MutableStateFlow<List<SummarizedAuctionStatus>?>(null)
    val statusListFlow: StateFlow<List<SummarizedAuctionStatus>?> get() = statusListFlowMutable
    /**
     * Null until the first successful fetch; socket handlers copy this list, change the copy and
     * publish it, relying on list indices staying aligned with the current value.
     */
    private val favoriteBidsFlow = MutableStateFlow<List<FavoriteBidModel>?>(null)
    val favoriteBids: StateFlow<List<FavoriteBidModel>?> get() = favoriteBidsFlow
    private val selectedIdFlow = MutableStateFlow<Long?>(null)
    val selectedId: StateFlow<Long?> get() = selectedIdFlow
    private val responseFlow = MutableStateFlow<FavListResponse?>(null)
    val response: StateFlow<FavListResponse?> get() = responseFlow

    /**
     * Auction ids chosen in multi-selection; may hold null because auctionId is nullable, so
     * removal requests filter nulls out first.
     */
    val selectedIds = mutableStateListOf<Long?>()
    val selectionMode = mutableStateOf(false)

    /**
     * Set only when a removal is blocked by a failed favourite validation; showValidationWarning
     * reads it before the tender-card result.
     */
    private val validationErrorMutable = MutableLiveData<LondonStoreValidateResponse?>(null)
    val validationError: LiveData<LondonStoreValidateResponse?> = validationErrorMutable
    /**
     * Result of the TENDER_CARD_VIEW validation; null before it arrives or after the request
     * fails.
     */
    private val tenderCardResultMutable = MutableLiveData<LondonStoreValidateResponse?>(null)
    val tenderCardResult: LiveData<LondonStoreValidateResponse?> = tenderCardResultMutable
    /**
     * Result of the FAVORITE_AND_REMOVE validation; removal is blocked only when this is non-null
     * with valid == false, so a null result never blocks.
     */
    private val favoriteResultMutable = MutableLiveData<LondonStoreValidateResponse?>(null)
    private val favoriteResult: LiveData<LondonStoreValidateResponse?> = favoriteResultMutable

    private val lastErrorMutable = MutableLiveData<ResultException?>(null)
    val lastError: LiveData<ResultException?> get() = lastErrorMutable

    /**
     * True only until the first fetch finishes or fails; later refreshes report progress through
     * refreshingMutable instead.
     */
    private val listLoadingMutable = MutableStateFlow(true)
    val listLoading: StateFlow<Boolean> = listLoadingMutable

    @Suppress("unused")
    private val detailLoadingMutable = MutableStateFlow(true)
    private val detailLoading: StateFlow<Boolean> = detailLoadingMutable

    val allSelected = mutableStateOf(false)

    /**
     * True from the start of each favourites fetch until it succeeds or fails.
     */
    val refreshingMutable = MutableStateFlow(false)

    // Timer
    private var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left per auction id, seeded by the fetch, lowered by the timer each second and
     * overwritten by socket updates.
     */
    val remainingTimes: SnapshotStateMap<Long, Long> = mutableStateMapOf()

    // Socket extension time
    private var defaultExtendedTime: Long? = null

    // EDR
    private var searchReference: String? = null
    private var vehicleId: Long? = null

    /**
     * Created lazily and reused, so the object passed to subscribe is the same each time;
     * finalized events may remove items, while updated events only patch them.
     */
    private val socketListener by lazy {
        object : BiddingEngineSocketUtil.BiddingSocketEventListener {
            override fun onAuctionFinalized(data: AuctionSocketModel?) = updateFavoriteFromSocket(data)
            override fun onBuyNowAuctionStart(data: BuyNowAuctionStartEventModel?) = onBuyNowAuctionStarted(data)
            override fun onBuyNowAuctionFinalized(data: BuyNowAuctionFinalizedEventModel?) = this@FavoriteBidsViewModel.onBuyNowAuctionFinalized(data)
            override fun onAuctionUpdated(data: AuctionSocketModel) = onSocketAuctionUpdate(data)
        }
    }

    /**
     * The three calls launch independent flows, so they can complete in any order; until
     * FAVORITE_AND_REMOVE answers, removal is not blocked.
     */
    init {
        loadStoreValidations()
        getStartedFavList()
        registerSocketListener()
    }

    fun getStartedFavList() {
        // Captured before the request so getActualTimeDiff can measure against it; the result is
        // subtracted from each server remaining time, e.g. 60000 minus a diff of 1500 gives 58500.
        val clientRequestTime: Long = System.currentTimeMillis()

        getFavListUseCase.getFavouriteList(BidDetailModel.AuctionStatus.STARTED)
            .doOnStart { refreshingMutable.value = true }
            .doOnSuccess {
                responseFlow.value = it
                statusListFlowMutable.value = it.summarizedAuctionStatus!!

                val actualTimeDiff = it.getActualTimeDiff(clientRequestTime)

                it.favList?.forEach {
                    // Overwrites by auction id, so entries from earlier fetches for ids no longer
                    // listed stay in the map.
                    remainingTimes[it.auctionId!!] = it.remainingTime!! - actualTimeDiff
                }

                // Restarting cancels any earlier timer, so repeated refreshes do not stack timers
                // that would count down twice per second.
                startCountdownTimer()

                // Published after remainingTimes is filled, so the list's ids already have
                // countdown entries.
                favoriteBidsFlow.value = it.favList

                defaultExtendedTime = it.defaultExtendedTime
                listLoadingMutable.value = false
                refreshingMutable.value = false
            }
            .doOnError {
                listLoadingMutable.value = false
                refreshingMutable.value = false
                lastErrorMutable.value = it
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs a timer with an Int.MAX_VALUE millisecond span, so in practice it ticks every second
     * until cancelled; a value of 2000 reads 1000, then 0, then stays at 0.
     */
    private fun startCountdownTimer() {
        countDownTimer?.cancel()
        val timer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000L) {
            // Counts every remaining time down by one second per tick
            override fun onTick(millisUntilFinished: Long) {
                remainingTimes.keys.forEach { key ->
                    if (remainingTimes[key]!! > 0L) {
                        remainingTimes[key] = remainingTimes[key]!! - 1000L
                    } else {
                        remainingTimes[key] = 0L
                    }
                }
            }

            // Nothing to do at the end; the timer is stopped by cancel in onCleared or on restart.
            override fun onFinish() {}
        }
        countDownTimer = timer
        timer.start()
    }

    /**
     * A finalized session removes every BUY_NOW item at once; otherwise only the item with the
     * event's auctionId is removed. Countdown entries are left in place, and with no list loaded
     * the value stays null.
     */
    private fun onBuyNowAuctionFinalized(data: BuyNowAuctionFinalizedEventModel?) {
        data ?: return
        val list = favoriteBidsFlow.value?.toMutableList()
        if (data.sessionFinalized == true) {
            list?.filter { it.type == AuctionType.BUY_NOW }?.let {
                list.removeAll(it)
            }
        } else {
            list?.firstOrNull { data.auctionId == it.auctionId }?.let { matchedAuction ->
                list.remove(matchedAuction)
            }
        }

        favoriteBidsFlow.update {
            list
        }
    }

    /**
     * A buy-now session start marks every BUY_NOW item live and gives each the session's remaining
     * time, both in the list and in remainingTimes; a missing auctionId is keyed as 0.
     */
    private fun onBuyNowAuctionStarted(data: BuyNowAuctionStartEventModel?) {
        data ?: return
        val list = favoriteBidsFlow.value?.toMutableList()
        list?.forEachIndexed { index, item ->
            if (item.type == AuctionType.BUY_NOW) {
                remainingTimes[item.auctionId ?: 0L] = data.sessionRemainingTime ?: 0L
                list[index] = item.copy(
                    remainingTime = data.sessionRemainingTime,
                    live = true
                )
            }
        }

        favoriteBidsFlow.update {
            list
        }
    }

    /**
     * The class simple name is the subscription key; onCleared unsubscribes with the same string.
     */
    private fun registerSocketListener() {
        biddingEngineSocketUtil.subscribe(
            socketListener,
            BiddingEngineSocketUtil.BiddingEngineRoom.ALL_ROOM,
            FavoriteBidsViewModel::class.java.simpleName
        )
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        biddingEngineSocketUtil.unsubscribe(
            FavoriteBidsViewModel::class.java.simpleName
        )
        super.onCleared()
    }

    private fun clearValidationResults() {
        tenderCardResultMutable.value = null
        favoriteResultMutable.value = null
    }

    /**
     * Clears both results first so stale answers are not used while the new requests run; the two
     * requests then complete independently.
     */
    fun loadStoreValidations() {
        clearValidationResults()
        getLondonStoreValidation(LondonStoreAction.TENDER_CARD_VIEW)
        getLondonStoreValidation(LondonStoreAction.FAVORITE_AND_REMOVE)
    }

    fun refreshFavorites() {
        getStartedFavList()
    }

    /**
     * If removal is blocked, the favourite result becomes the visible validationError and
     * selection mode and ids stay as they were. Otherwise the list is refetched on success and
     * onCompleted gets a fixed confirmation text.
     */
    fun onDeleteSelectedItemsButtonClicked(onCompleted: (String) -> Unit) {
        if (favoriteResult.value?.valid == false) {
            validationErrorMutable.value = favoriteResultMutable.value
            return
        }

        selectionMode.value = false

        removeFavouriteUseCase.removeFavourite(selectedIds.filterNotNull())
            .doOnSuccess {
                getStartedFavList()
                onCompleted.invoke("Seçilen araçlar favorilerinizden çıkarıldı.")
            }
            .doOnError {
                lastErrorMutable.value = it
            }
            .launchIn(viewModelScope)
        // The selection is cleared right after the request is launched, not when it finishes. The
        // request already holds its own copy made by filterNotNull().
        clearSelectedIds()
    }

    /**
     * The EDR event is sent before the validation check, so it is recorded even when removal is
     * blocked; selectedItem is cleared only after a successful removal.
     */
    fun onFavIconClicked(item: FavoriteBidModel, onCompleted: (String) -> Unit) {
        sendEdrEvent(AuctionSearchAction.CancelMyFavouriteClicked, item.auctionId)
        selectedItem = item

        if (favoriteResult.value?.valid == false) {
            validationErrorMutable.value = favoriteResult.value
            return
        }

        // Drops the id from any multi-selection so a removed item is not still counted as
        // selected.
        selectedIds.remove(item.auctionId)
        removeFavouriteUseCase.removeFavourite(item.auctionId!!)
            .doOnSuccess {
                selectedItem = null
                getStartedFavList()
                onCompleted.invoke("Araç favoriden çıkarıldı.")
            }
            .doOnError {
                lastErrorMutable.value = it
            }
            .launchIn(viewModelScope)
    }

    /**
     * While any id is selected or selection mode is on, a tap toggles the item's id; otherwise the
     * item is published as pending.
     */
    fun toggleSelection(item: FavoriteBidModel?) {
        if (selectedIds.isNotEmpty() || selectionMode.value) {
            updateSelection(item?.auctionId !in selectedIds, item?.auctionId)
        } else if (!selectionMode.value) {
            // StateFlow ignores a value equal to the current one, so emitting null first makes a
            // second tap on the same item observable.
            pendingItemFlow.tryEmit(null)
            pendingItemFlow.tryEmit(item)
        }
    }

    fun clearSelectedId(itemId: Long) {
        selectedIdFlow.value = null
    }

    fun setSelectedId(itemId: Long) {
        selectedIdFlow.value = itemId
    }

    /**
     * Only FINALIZED and CANCELLED count as ended; any other status or null gives false.
     */
    fun isEndedStatus(status: BidDetailModel.AuctionStatus?): Boolean {
        return status == BidDetailModel.AuctionStatus.FINALIZED
            || status == BidDetailModel.AuctionStatus.CANCELLED
    }

    /**
     * Adds the id only when selected is true and it is absent, otherwise removes it; allSelected
     * compares sizes, e.g. 3 listed items and 3 selected ids give true.
     */
    fun updateSelection(selected: Boolean?, id: Long?) {
        if (selected == true && id !in selectedIds) selectedIds.add(id)
        else selectedIds.remove(id)
        allSelected.value = favoriteBidsFlow.value?.size == selectedIds.size
    }

    fun exitSelectionMode() {
        if (selectedIds.isNotEmpty() || selectionMode.value) {
            resetSelection()
        }
    }

    fun resetSelection() {
        clearSelectedIds()
        selectionMode.value = false
    }

    /**
     * Always enters selection mode and empties the selection first; true then selects every listed
     * id, while false or null leaves nothing selected.
     */
    fun selectAll(selected: Boolean?) {
        selectedIds.clear()
        selectionMode.value = true
        if (selected == true) {
            val ids = favoriteBidsFlow.value?.map { it.auctionId }?.toList()
            selectedIds.addAll(ids!!)
        }

        allSelected.value = selected == true
    }

    fun clearSelectedIds() {
        selectedIdFlow.value = null
        selectedIds.clear()
    }

    /**
     * Finds the item by resolvedId; any status other than STARTED removes it and moves one count
     * from STARTED to FINALIZED, e.g. 5 and 2 become 4 and 3. A STARTED status patches the item
     * instead.
     */
    private fun updateFavoriteFromSocket(auctionModel: AuctionSocketModel?) {
        auctionModel ?: return

        val itemToUpdate = favoriteBidsFlow.value?.firstOrNull { it.auctionId == auctionModel.resolvedId }
        // Index is taken from the same read as the lookup; for an unmatched id itemToUpdate is
        // null and nothing happens.
        val itemIndex = favoriteBidsFlow.value?.indexOf(itemToUpdate)

        val startedItem = statusListFlowMutable.value?.firstOrNull {
            it.type == BidDetailModel.AuctionStatus.STARTED
        }

        val finalizedItem = statusListFlowMutable.value?.firstOrNull {
            it.type == BidDetailModel.AuctionStatus.FINALIZED
        }

        itemToUpdate?.let { matchedAuction ->
            if (itemIndex == -1) return@let

            if (auctionModel.status != BidDetailModel.AuctionStatus.STARTED) {

                favoriteBidsFlow.update { current ->
                    current?.toMutableList()?.also {
                        if (itemIndex != null) it.removeAt(itemIndex)
                    }
                }

                // If either summary entry is missing, the item is still removed but the counts are
                // left unchanged.
                startedItem ?: return
                finalizedItem ?: return

                statusListFlowMutable.update {
                    it?.toMutableList()?.also {
                        it.clear()
                        it.add(startedItem.copy(count = startedItem.count?.minus(1)))
                        it.add(finalizedItem.copy(count = finalizedItem.count?.plus(1)))
                    }
                }

            } else {
                applyAuctionUpdate(matchedAuction, auctionModel, itemIndex)
            }
        }
    }

    /**
     * Rebuilds one list entry from a socket event and resets its countdown; itemIndex must point
     * at previousItem in the current list.
     */
    private fun applyAuctionUpdate(
        previousItem: FavoriteBidModel,
        model: AuctionSocketModel,
        itemIndex: Int?
    ) {
        // Losing the lead after winning yields USER_BID_EXCEEDED, any other non-winning state is
        // kept, and matching the winner token yields USER_BID_WINS.
        val userBidStatus = when {
            (previousItem.userBidStatus == UserBidStatus.USER_BID_WINS
                && previousItem.loginUserAuctionToken != model.winnerUserIdToken) -> {
                UserBidStatus.USER_BID_EXCEEDED
            }
            previousItem.loginUserAuctionToken != model.winnerUserIdToken -> {
                previousItem.userBidStatus
            }
            else -> UserBidStatus.USER_BID_WINS
        }

        // automatic is true only when the first entry of resultBidList is an AUTO bid; with no
        // bids it is false.
        val updatedItem = previousItem.copy(
            status = model.status,
            automatic = model.resultBidList?.firstOrNull()?.bidType == BidDetailModel.BidType.AUTO,
            sessionOrderFormatted = model.latestBidPriceFormatted,
            totalOfferCount = model.totalBidCount?.toInt(),
            userBidStatus = userBidStatus,
            live = true
        )

        favoriteBidsFlow.update { current ->
            current?.toMutableList().also {
                // With no index the list copy is published unchanged and the countdown is not
                // touched.
                if (itemIndex == null) return@also
                it?.set(itemIndex, updatedItem)
                val extendedTime = model.extendedTime ?: 0L
                // Elvis binds tighter than the comparison, so this reads as (defaultExtendedTime
                // ?: 0) > 0.
                val hasDefaultExtendedTime = defaultExtendedTime ?: 0L > 0L
                // With an extension reported and a positive default, the countdown resets to the
                // default, e.g. extendedTime 30000 and default 60000 give 60000; otherwise the
                // socket's remainingTime is used when present.
                if (extendedTime > 0L && hasDefaultExtendedTime) {
                    remainingTimes[updatedItem.auctionId ?: 0L] = defaultExtendedTime ?: 0L
                } else {
                    model.remainingTime?.let { remainingTime ->
                        remainingTimes[updatedItem.auctionId ?: 0L] = remainingTime
                    }
                }
            }
        }
    }

    /**
     * Unlike the finalized path, this never removes an item whatever the reported status; it only
     * patches a matched item.
     */
    fun onSocketAuctionUpdate(auctionModel: AuctionSocketModel?) {
        auctionModel ?: return

        val itemToUpdate = favoriteBidsFlow.value?.firstOrNull { item -> item.auctionId == auctionModel.resolvedId }
        val itemIndex = favoriteBidsFlow.value?.indexOf(itemToUpdate)
        itemToUpdate?.let { matchedAuction ->
            if (itemIndex == -1) return@let
            applyAuctionUpdate(matchedAuction, auctionModel, itemIndex)
        }
    }

    /**
     * The use-case result is cast to a flow of LondonStoreValidateResponse results; success stores
     * it under its action, while failure stores null, which later counts as not blocking.
     */
    private fun getLondonStoreValidation(action: LondonStoreAction) {
        val request = LondonStoreValidateRequest(action)
        @Suppress("UNCHECKED_CAST")
        (londonStoreValidationUseCase
            .validateStore(request) as Flow<Result<LondonStoreValidateResponse>>)
            .doOnSuccess {
                when (action) {
                    LondonStoreAction.TENDER_CARD_VIEW -> tenderCardResultMutable.value = it
                    LondonStoreAction.FAVORITE_AND_REMOVE -> favoriteResultMutable.value = it
                    else -> {}
                }
            }
            .doOnError {
                when (action) {
                    LondonStoreAction.TENDER_CARD_VIEW -> tenderCardResultMutable.value = null
                    LondonStoreAction.FAVORITE_AND_REMOVE -> favoriteResultMutable.value = null
                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }


    /**
     * Item whose single removal is in progress; set on each fav-icon tap and cleared only on
     * success.
     */
    var selectedItem: FavoriteBidModel? = null

    /**
     * Fire-and-forget event for the favourites page, tagged with the vehicle id passed in and the
     * search reference from setSearchReference.
     */
    fun sendEdrEvent(action: AuctionSearchAction, vehicleId: Long?) {
        val edrModel = LondonSearchEdrModel(
            AuctionSearchPage.MyFavouiretedAuctionsPage,
            action = action,
            vehicleId, searchReference)

        londonEdrUseCase.sendSearchEdr(edrModel)
            .launchIn(viewModelScope)
    }

    /**
     * Adds the blocking response's message key name and error code to the event, using the
     * vehicleId and searchReference fields.
     */
    private fun sendEdrEventWithResponse(
        page: AuctionSearchPage,
        action: AuctionSearchAction,
        response: LondonStoreValidateResponse?
    ) {
        londonEdrUseCase.sendSearchEdr(LondonSearchEdrModel(
            page,
            action,
            vehicleId = vehicleId,
            uniqTrackId = searchReference,
            errorName = response?.messageKey?.name,
            errorCode = response?.errorCode))
            .launchIn(viewModelScope)
    }

    /**
     * A removal-block error takes precedence over the tender-card result; only the two message
     * keys below send an event, any other key or null sends nothing.
     */
    fun showValidationWarning() {
        val validationError = validationErrorMutable.value
        val response = validationError ?: tenderCardResultMutable.value
        if (response?.messageKey == LondonErrorMessageKey.NOT_VERIFIED_GSM_CO) {
            sendEdrEventWithResponse(
                AuctionSearchPage.MobileAuthPage,
                AuctionSearchAction.MobileAuthDone,
                response)
        } else if (response?.messageKey == LondonErrorMessageKey.NOT_APPROVED_TENDER_SALES_CONTRACT) {
            sendEdrEventWithResponse(
                AuctionSearchPage.WarningPage,
                AuctionSearchAction.Approved,
                response)
        }
    }

    /**
     * Overrides the value from the last fetch until the next successful fetch replaces it.
     */
    fun setDefaultExtendedTime(defaultExtendedTime: Long?) {
        this.defaultExtendedTime = defaultExtendedTime
    }

    fun setSearchReference(searchReference: String?) {
        this.searchReference = searchReference
    }

    fun setVehicleId(vehicleId: Long?) {
        this.vehicleId = vehicleId
    }
}
