/*
 * Backs a screen of the user's offered bids, split into a started list and a finalized list that
 * come from the same use case under different status strings and are published as StateFlows.
 * Construction requests two store validations, loads both lists and subscribes to the bidding
 * socket. A socket update either rewrites the matching started bid and its remaining time, or
 * removes that bid and moves one from the started count to the finalized count. A one-second
 * CountDownTimer counts down a Compose state map of remaining milliseconds keyed by bid id, and
 * the started fetch seeds that map with time-corrected values.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers

import android.content.Context
import android.os.CountDownTimer
import android.widget.Toast
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.domain.london.favourite.add.AddFavouriteUseCase
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase
import com.jalvera.arch.domain.london.offeredbids.GetOfferedBidsUseCase
import com.jalvera.arch.domain.london.storevalidation.LondonStoreValidationUseCase
import com.jalvera.arch.ui.london.data.LondonErrorMessageKey
import com.jalvera.arch.ui.london.data.LondonStoreAction
import com.jalvera.arch.ui.london.data.LondonStoreValidateRequest
import com.jalvera.arch.ui.london.data.LondonStoreValidateResponse
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.arch.ui.london.ui.bid.favorite.data.UserBidStatus
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsModel
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsStatus
import com.jalvera.arch.util.extension.catchResult
import com.jalvera.arch.util.extension.onLoading
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class OfferedBidsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOfferedBidsUseCase: GetOfferedBidsUseCase,
    private val addFavouriteUseCase: AddFavouriteUseCase,
    private val removeFavouriteUseCase: RemoveFavouriteUseCase,
    private val londonStoreValidationUseCase: LondonStoreValidationUseCase,
    private val biddingEngineSocketUtil: BiddingEngineSocketUtil,
    private val londonEdrUseCase: LondonEdrUseCase
) : SahiViewModel(savedStateHandle) {
    /**
     * Taken from the started response; applySocketAuction resets a bid's remaining time to this
     * value when the socket reports a positive extended time, and null or zero turns that reset
     * off.
     */
    var defaultExtendedTime: Long? = null

    /**
     * Both the started and the finalized fetch assign this, so it holds whichever response arrived
     * last; applySocketAuction reads its summarizedAuctionStatus counts.
     */
    private val offeredBidsModelFlow = MutableStateFlow<OfferedBidsModel?>(null)
    private val selectedBidFlow = MutableStateFlow<OfferedBidsModel.BidModel?>(null)
    fun getSelectedBidState(): StateFlow<OfferedBidsModel.BidModel?> = selectedBidFlow

    /**
     * 0 means the started page and 1 the finalized page; only selectPage writes it.
     */
    private val pageIndexFlow = MutableStateFlow(0)
    val pageIndexState: StateFlow<Int> = pageIndexFlow.asStateFlow()

    /**
     * Holds started bids only; applySocketAuction patches or removes entries by list position.
     */
    private val bidModelsFlow = MutableStateFlow<List<OfferedBidsModel.BidModel>?>(null)
    val bidModelsState: StateFlow<List<OfferedBidsModel.BidModel>?> get() = bidModelsFlow

    /**
     * Ids of started bids whose isFavorite is true, with a null id mapped to 0; toggleFavourite
     * checks membership here to choose between add and remove.
     */
    private val favouriteIdsFlow = MutableStateFlow<List<Long>>(emptyList())
    val favouriteIdsState: StateFlow<List<Long>> get() = favouriteIdsFlow
    /**
     * Result of the TENDER_CARD_VIEW validation, exposed as tenderCardValidation.
     */
    private val _tenderValidationData = MutableLiveData<LondonStoreValidateResponse?>(null)
    private val _errorLiveData = MutableLiveData<ResultException?>(null)
    val errorLiveData: LiveData<ResultException?> get() = _errorLiveData
    var sourcePage: String? = null
    /**
     * Drops both cached validation results before new requests are sent, so a result from an
     * earlier load is not kept while they run.
     */
    private fun clearErrors() {
        _tenderValidationData.value = null
        _favoriteValidation.value = null
    }

    /**
     * Cached FAVORITE_AND_REMOVE result; it is not exposed directly, and toggleFavourite copies it
     * into tenderValidationData when it is invalid.
     */
    private val _favoriteValidation = MutableLiveData<LondonStoreValidateResponse?>(null)
    /**
     * Only toggleFavourite writes this, and only with a failing favourite validation;
     * handleValidationResponse reads it before tenderCardValidation.
     */
    private val tenderValidationData = MutableLiveData<LondonStoreValidateResponse?>(null)
    val tenderValidationResult: LiveData<LondonStoreValidateResponse?> = tenderValidationData
    val tenderCardValidation: LiveData<LondonStoreValidateResponse?> = _tenderValidationData

    /**
     * Sends one validation request and caches the response in the field for that action; on error
     * the field becomes null, which toggleFavourite treats as not invalid because its check only
     * matches an explicit valid == false. Other actions are ignored.
     */
    private fun getLondonStoreValidation(action: LondonStoreAction) {
        val request = LondonStoreValidateRequest(
            londonStoreAction = action
        )

        @Suppress("UNCHECKED_CAST")
        (londonStoreValidationUseCase.validateStore(request) as Flow<Result<LondonStoreValidateResponse>>)
            .onSuccess { response ->
                when (action) {
                    LondonStoreAction.TENDER_CARD_VIEW -> {
                        _tenderValidationData.value = response
                    }

                    LondonStoreAction.FAVORITE_AND_REMOVE -> {
                        _favoriteValidation.value = response
                    }

                    else -> {}
                }
            }
            .catchResult { error ->
                when (action) {
                    LondonStoreAction.TENDER_CARD_VIEW -> {
                        _tenderValidationData.value = null
                    }

                    LondonStoreAction.FAVORITE_AND_REMOVE -> {
                        _favoriteValidation.value = null
                    }

                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Replaced only when the finalized response has a non-null bids list; a null list keeps the
     * previous value.
     */
    private val finalizedBidsFlow = MutableStateFlow<List<OfferedBidsModel.BidModel>?>(null)
    val finalizedBidsState: StateFlow<List<OfferedBidsModel.BidModel>?> get() = finalizedBidsFlow
    /**
     * The class's simple name is the subscription key that onCleared passes to unsubscribe, so the
     * two must match.
     */
    private fun registerSocketListener() {
        biddingEngineSocketUtil.subscribe(
            socketListener,
            BiddingEngineSocketUtil.BiddingEngineRoom.ALL_ROOM,
            OfferedBidsViewModel::class.java.simpleName
        )
    }

    private var countDownTimer: CountDownTimer? = null

    // Counts every bid's remaining time down by one second per tick
    private fun startRemainingTimer() {
        // Cancelling first keeps repeated started fetches from stacking timers that would each
        // subtract a second per tick.
        countDownTimer?.cancel()
        // A duration of Int.MAX_VALUE milliseconds keeps the timer running for roughly 24.8 days
        // with 1000 ms ticks; onFinish therefore has nothing to do.
        countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: an entry of 2000 becomes 1000, then 0, then stays 0 on every later
                // tick.
                remainingTimeMap.keys.forEach { id ->
                    val current = remainingTimeMap[id]!!
                    if (current > 0L) {
                        remainingTimeMap[id] = current - 1000L
                    }else{
                        remainingTimeMap[id] = 0L
                    }
                }
            }

            override fun onFinish() {}
        }.start()
    }
    /**
     * On success it reloads the started list only for STARTED, so favourite flags and
     * favouriteIdsFlow are refreshed from the server, and it shows a short toast on the given
     * context; errors are published to errorLiveData.
     */
    fun addFavourite(finalizedBidId: Long, context: Context, status: OfferedBidsStatus) {
        addFavouriteUseCase.addFavourite(finalizedBidId)
            .onSuccess {
                if (status == OfferedBidsStatus.STARTED){
                    getStartedOfferedBids()
                }
                Toast.makeText(context, "Araç favoriye eklendi.", Toast.LENGTH_SHORT).show()
            }
            .catchResult { error ->
                _errorLiveData.value = error
            }
            .launchIn(viewModelScope)
    }

    /**
     * onLoading raises isLoadingFinalizedBids; success and error both clear it and set
     * isFinalizedBidsList to false.
     */
    fun getFinalizedOfferedBids() {
        getOfferedBidsUseCase.getOfferedBids("FINALIZED")
            .onLoading { isLoadingFinalizedBids.value = true }
            .onSuccess {
                offeredBidsModelFlow.value = it
                it?.bids?.let { bids -> finalizedBidsFlow.value = bids }
                // Starts true and becomes false after the first completion, whether it succeeded
                // or not.
                _isFinalizedBidsList.value = false
                isLoadingFinalizedBids.value = false
            }.catchResult {
                _isFinalizedBidsList.value = false
                isLoadingFinalizedBids.value = false
                _errorLiveData.value = it
            }
            .launchIn(viewModelScope)
    }
    /**
     * Mirrors addFavourite, calling the remove use case and showing its own toast.
     */
    fun removeFavourite(finalizedBidId: Long, context: Context, status: OfferedBidsStatus) {
        removeFavouriteUseCase.removeFavourite(finalizedBidId)
            .onSuccess {
                if (status == OfferedBidsStatus.STARTED){
                    getStartedOfferedBids()
                }
                Toast.makeText(context, "Araç favoriden çıkarıldı.", Toast.LENGTH_SHORT).show()
            }
            .catchResult { error ->
                _errorLiveData.value = error
            }
            .launchIn(viewModelScope)
    }
    /**
     * Remembered so logValidationEvent can attach the vehicle id; toggleFavourite clears it once
     * it goes on to a server call.
     */
    var selectedItemId: Long? = null
    /**
     * Logs an add or cancel click based on current membership in favouriteIdsState. If the cached
     * favourite validation is explicitly invalid, it publishes that result through
     * tenderValidationResult instead of calling the server and keeps selectedItemId for later
     * logging. A null id only logs.
     */
    fun toggleFavourite(finalizedBidId: Long?, context: Context, status: OfferedBidsStatus) {
        selectedItemId = finalizedBidId

        if (favouriteIdsState.value.contains(finalizedBidId)) {
            logSearchEvent(AuctionSearchAction.CancelMyFavouriteClicked, finalizedBidId)
        } else {
            logSearchEvent(AuctionSearchAction.AddMyFavouriteClicked, finalizedBidId)
        }
        val validation = _favoriteValidation.value
        if (validation?.valid == false) {
            tenderValidationData.value = _favoriteValidation.value

        } else {
            finalizedBidId?.let {
                selectedItemId = null
                if (favouriteIdsState.value.contains(finalizedBidId)) {
                    removeFavourite(finalizedBidId, context, status)
                } else {
                    addFavourite(finalizedBidId, context, status)
                }
            }
        }
    }

    val offeredBidsModelState: StateFlow<OfferedBidsModel?> get() = offeredBidsModelFlow
    /**
     * Setting null first makes the flow change value even when the same bid is chosen again,
     * because a StateFlow ignores assignment of an equal value.
     */
    fun selectBid(it: OfferedBidsModel.BidModel) {
        selectedBidFlow.value = null
        selectedBidFlow.value = it
    }

    /**
     * Page 0 reloads started bids and page 1 reloads finalized bids; any other value loads nothing
     * but is still stored as the page index.
     */
    fun selectPage(selectedPage: Int) {
        when (selectedPage) {
            0 -> {
                getStartedOfferedBids()
            }

            1 -> {
                getFinalizedOfferedBids()
            }
        }
        pageIndexFlow.value = selectedPage
    }

    fun getStartedOfferedBids() {
        // Holds the offset returned by getActualTimeDiff; if the response is null it stays null
        // and counts as 0.
        var serverTimeDiff: Long? = null
        // Captured before the request is sent, so the offset can include the request's round trip.
        val clientRequestTime = System.currentTimeMillis()
        getOfferedBidsUseCase.getOfferedBids(OfferedBidsStatus.STARTED.name)
            .onLoading { isLoadingStartedBids.value = true }
            .onSuccess {
                // Example: remainingTime 60000 and an offset of 2000 store 58000 for that bid id.
                serverTimeDiff = it?.getActualTimeDiff(clientRequestTime)
                it?.bids?.forEach { bid ->
                    remainingTimeMap[bid.id!!] =
                        bid.remainingTime!! - (serverTimeDiff ?: 0L)
                }
                // Restarted after seeding so ticks count down from the fresh values.
                startRemainingTimer()
                offeredBidsModelFlow.value = it
                it?.bids?.let { bids ->
                    bidModelsFlow.value = bids
                    favouriteIdsFlow.value = bids.filter { bid -> bid.isFavorite == true }.map { bid -> bid.id ?: 0L }
                }
                // Assigned even when the response carries null, which disables the reset in
                // applySocketAuction.
                defaultExtendedTime = it?.defaultExtendedTime
                _isStartedBidsList.value = false
                isLoadingStartedBids.value = false
            }
            .catchResult {
                _isStartedBidsList.value = false
                isLoadingStartedBids.value = false
                _errorLiveData.value = it
            }
            .launchIn(viewModelScope)
    }

    /**
     * A Compose snapshot map, so UI that reads an entry recomposes on each change; the timer, the
     * started fetch and socket updates all write it.
     */
    val remainingTimeMap = mutableStateMapOf<Long, Long>()
    val isLoadingStartedBids = MutableStateFlow(false)
    val isLoadingFinalizedBids = MutableStateFlow(false)
    /**
     * Starts true and becomes false after the first started fetch finishes, whatever its result.
     */
    private val _isStartedBidsList = MutableStateFlow(true)
    val isStartedBidsList: StateFlow<Boolean> = _isStartedBidsList
    private val _isFinalizedBidsList = MutableStateFlow(true)
    val isFinalizedBidsList: StateFlow<Boolean> = _isFinalizedBidsList
    val uiState = mutableStateOf<Long?>(null)


    /**
     * Lazy, so the listener is built on its first use in registerSocketListener; it forwards each
     * auction update to applySocketAuction.
     */
    private val socketListener by lazy {
        object : BiddingEngineSocketUtil.BiddingSocketEventListener {
            override fun onAuctionUpdated(data: AuctionSocketModel) {
                applySocketAuction(data)
            }
        }
    }

    /**
     * Kotlin runs initializers and init blocks in source order, so this block depends on every
     * field declared above it already existing; moving it higher would touch uninitialized state.
     */
    init {
        loadInitialData()
        getStartedOfferedBids()
        getFinalizedOfferedBids()
        registerSocketListener()
    }

     private fun applySocketAuction(auctionModel: AuctionSocketModel?) {
         if (auctionModel == null) return
         // Matches on resolvedId against the started list only; updates for bids not in that list
         // change nothing.
         val updatedBidModel = bidModelsFlow.value?.firstOrNull { it.id == auctionModel.resolvedId }
         val position = updatedBidModel?.let { bidModelsFlow.value?.indexOf(it) }
         val summarizedAuctionStatus = offeredBidsModelFlow.value?.summarizedAuctionStatus
         val startedBid = summarizedAuctionStatus?.firstOrNull { it.type == OfferedBidsStatus.STARTED.name }
         val finalizedBid = summarizedAuctionStatus?.firstOrNull { it.type == "FINALIZED" }
         if (updatedBidModel != null && (position == null || position != -1)) {
             if (auctionModel.status == BidDetailModel.AuctionStatus.STARTED) {
                 // Example: a bid marked USER_BID_WINS whose token differs from the new winner
                 // token becomes USER_BID_EXCEEDED; a matching token gives USER_BID_WINS; any
                 // other case keeps the current status.
                 val bidStatus = when {
                     updatedBidModel.userBidStatus == UserBidStatus.USER_BID_WINS && updatedBidModel.loginUserAuctionToken != auctionModel.winnerUserIdToken ->
                         UserBidStatus.USER_BID_EXCEEDED

                     updatedBidModel.loginUserAuctionToken == auctionModel.winnerUserIdToken ->
                         UserBidStatus.USER_BID_WINS

                     else -> updatedBidModel.userBidStatus
                 }
                 //update current model
                 val newModel = updatedBidModel.copy(
                     lastBidPrice = auctionModel.latestBidPriceFormatted,
                     totalBidCount = auctionModel.totalBidCount,
                     automatic = auctionModel.isAutomaticOffer == true,
                     userBidStatus = bidStatus,
                     isFavorite = updatedBidModel.isFavorite,
                     finalizedStatus = auctionModel.status?.name
                 )

                 // Replaces the entry at its position and updates that bid's remaining time in the
                 // same step.
                 bidModelsFlow.update { current ->
                     val updateList = current?.toMutableList()
                     when (position) {
                         null -> {}
                         else -> updateList?.set(position, newModel)
                     }
                     val extended = auctionModel.extendedTime
                     val id = newModel.id ?: 0L
                     val default = defaultExtendedTime

                     when {
                         // Example: extended 30000 with default 120000 resets the bid to 120000;
                         // otherwise the socket's remainingTime is used if present and the entry
                         // is left as is if not.
                         extended != null && extended > 0L && default != null && default > 0L -> {
                             remainingTimeMap[id] = default
                         }
                         else -> {
                             auctionModel.remainingTime?.let {
                                 remainingTimeMap[id] = it
                             }
                         }
                     }
                     return@update updateList?.toList()
                 }
                 // Returning here keeps a started update from removing the bid or changing the
                 // summary counts.
                 return
             }

             // A status other than STARTED means the auction left the started state, so the bid is
             // removed from the started list.
             bidModelsFlow.update { current ->
                 val updatedList = current?.toMutableList()
                 when (position) {
                     null -> {
                         return@update current
                     }

                     else -> {
                         updatedList?.removeAt(position)
                     }
                 }
                 return@update updatedList?.toList()
             }
             // Both summary entries must exist before their counts can be moved.
             if (startedBid == null) return
             if (finalizedBid == null) return
             // Rebuilds the summary with just these two entries, dropping any others; example:
             // started 5 and finalized 3 become 4 and 4. The entries used are the ones read before
             // this update.
             offeredBidsModelFlow.update { current ->
                 if (current == null) return@update null
                 var newOfferedBidsModel = current
                 val list = current.summarizedAuctionStatus?.toMutableList()
                 list?.let {
                     it.clear()
                     it.add(startedBid.copy(count = startedBid.count?.minus(1)))
                     it.add(finalizedBid.copy(count = finalizedBid.count?.plus(1)))
                 }
                 newOfferedBidsModel = current.copy(summarizedAuctionStatus = list)
                 return@update newOfferedBidsModel
             }
         }
    }

    /**
     * Public so the UI can rerun both validations; clearing first keeps stale results out of
     * toggleFavourite and handleValidationResponse.
     */
    fun loadInitialData() {
        clearErrors()
        getLondonStoreValidation(LondonStoreAction.TENDER_CARD_VIEW)
        getLondonStoreValidation(LondonStoreAction.FAVORITE_AND_REMOVE)
    }

    /**
     * Reloads both lists without touching validations or the socket subscription.
     */
    fun refreshAll() {
        getStartedOfferedBids()
        getFinalizedOfferedBids()
    }

    /**
     * Sends a search event tagged with this page, using sourcePage as the tracking id; the
     * returned flow is collected in viewModelScope.
     */
    fun logSearchEvent(action: AuctionSearchAction, vehicleId: Long?) {
        val event = LondonSearchEdrModel(
            page = AuctionSearchPage.MyOfferedAuctionsPage,
            action = action,
            vehicleId = vehicleId,
            uniqTrackId = sourcePage
        )
        londonEdrUseCase.sendSearchEdr(event).launchIn(viewModelScope)
    }

    /**
     * Attaches selectedItemId as the vehicle id and the response's message key name and error
     * code, either of which may be null.
     */
    fun logValidationEvent(
        page: AuctionSearchPage,
        action: AuctionSearchAction,
        response: LondonStoreValidateResponse?
    ) {
        val messageKey = response?.messageKey?.name
        val errorCode = response?.errorCode
        val event = LondonSearchEdrModel(
            page = page,
            action = action,
            vehicleId = selectedItemId,
            uniqTrackId = sourcePage,
            errorName = messageKey,
            errorCode = errorCode
        )
        londonEdrUseCase.sendSearchEdr(event).launchIn(viewModelScope)
    }
    /**
     * Prefers the favourite-failure result over the tender card validation, and logs only for the
     * two handled message keys.
     */
    fun handleValidationResponse() {
        val validationData = tenderValidationResult.value ?: tenderCardValidation.value
        when (validationData?.messageKey) {
            LondonErrorMessageKey.NOT_VERIFIED_GSM_CO -> {
                logValidationEvent(
                    AuctionSearchPage.MobileAuthPage,
                    AuctionSearchAction.MobileAuthDone,
                    validationData
                )
            }

            LondonErrorMessageKey.NOT_APPROVED_TENDER_SALES_CONTRACT -> {
                logValidationEvent(
                    AuctionSearchPage.WarningPage,
                    AuctionSearchAction.Approved,
                    validationData
                )
            }

            else -> {}
        }
    }

    /**
     * Unsubscribes with the same key used when subscribing, and cancels the timer so no tick
     * writes to remainingTimeMap after the ViewModel is cleared.
     */
    override fun onCleared() {
        biddingEngineSocketUtil.unsubscribe(OfferedBidsViewModel::class.java.simpleName)
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
