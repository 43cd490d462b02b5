/*
 * Backs a screen listing the user's offered auctions, split into started and finalized tabs, and
 * exposes the results as state flows, LiveData and Compose state. On construction it requests two
 * store-validation results, loads both tabs through the same use case with different status
 * params, and registers a socket listener under the class's simple name, which onCleared removes.
 * A successful started load fills a per-auction remaining-time map that a one-second
 * CountDownTimer counts down. Socket updates either drop an auction that left STARTED and shift
 * the summary counts, or patch its price, bid count and the user's bid status. Favorite toggles
 * log an action, pass a validation gate, then add or remove the favorite and reload the started
 * list.
 */
package com.jalvera.feature.london.ui.myoffers

import android.content.Context
import android.os.CountDownTimer
import android.widget.Toast
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.offer.OfferedActionsDomainModel
import com.jalvera.domain.london.model.response.offer.OfferedAuctionDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.domain.london.usecase.offer.GetOfferedAuctionsUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase
import com.jalvera.feature.london.util.LondonAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class OfferedAuctionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOfferedAuctionsUseCase: GetOfferedAuctionsUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val getStoreValidationUseCase: GetStoreValidationStatusUseCase,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val removeSocketListenerUseCase: RemoveSocketListenerUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val londonAnalyticsHelper: LondonAnalyticsHelper
) : SahiViewModel(savedStateHandle) {

    private val selectedOffer = MutableStateFlow<OfferedAuctionDomainModel?>(null)
    private val selectedTab = MutableStateFlow(0)
    val selectedTabState = selectedTab.asStateFlow()
    /**
     * Shared by both loaders: whichever of loadStartedBids or loadFinalizedBids succeeds last
     * overwrites it, and the socket handler rewrites its summarized status counts.
     */
    private val offerActions = MutableStateFlow<OfferedActionsDomainModel?>(null)
    val offerActionsState: StateFlow<OfferedActionsDomainModel?>
        get() = offerActions
    /**
     * Holds the started auctions only; socket updates are matched against and applied to this
     * list.
     */
    private val offeredAuctions = MutableStateFlow<List<OfferedAuctionDomainModel>?>(null)
    val offeredAuctionsState: StateFlow<List<OfferedAuctionDomainModel>?>
        get() = offeredAuctions
    /**
     * Holds the finalized auctions and is replaced only when a finalized response carries a
     * non-null list.
     */
    private val auctions = MutableStateFlow<List<OfferedAuctionDomainModel>?>(null)
    val auctionsState: StateFlow<List<OfferedAuctionDomainModel>?>
        get() = auctions
    /**
     * Derived only from the started list, with a null offer id stored as 0.
     */
    private val favoriteIds = MutableStateFlow<List<Long>>(emptyList())
    val favoriteIdsState: StateFlow<List<Long>>
        get() = favoriteIds

    /**
     * Set by toggleFavorite when the favorite validation result is present and not valid.
     */
    private val mutableValidationError = MutableLiveData<StoreValidateDomainModel?>(null)
    val validationError: LiveData<StoreValidateDomainModel?> = mutableValidationError

    private val mutableTenderCardValidation = MutableLiveData<StoreValidateDomainModel?>(null)
    val tenderCardValidation: LiveData<StoreValidateDomainModel?> = mutableTenderCardValidation

    private val mutableFavoriteValidation = MutableLiveData<StoreValidateDomainModel?>(null)
    val favoriteValidation: LiveData<StoreValidateDomainModel?> = mutableFavoriteValidation

    /**
     * Starts true so the tab shows loading before its first response, and is set false on success
     * or error, never back to true here.
     */
    private val startedOffersLoading = MutableStateFlow(true)
    val startedOffersLoadingState = startedOffersLoading.asStateFlow()

    private val finalizedOffersLoading = MutableStateFlow(true)
    val finalizedOffersLoadingState = finalizedOffersLoading.asStateFlow()

    val uiState = mutableStateOf<Any?>(null)

    private var countDownTimer: CountDownTimer? = null
    val remainingTimes = mutableStateMapOf<Long, Long>()
    /**
     * Despite its name, it holds the defaultExtendedTime from the last started response, and that
     * is the value an extended auction's countdown is reset to.
     */
    private var serverTime: Long? = null
    /**
     * Sent as uniqTrackId on every search log.
     */
    private var referrerType: String? = null
    /**
     * Set on each toggle and cleared only once a non-null id passes the validation gate, so it
     * stays set after a blocked or null-id toggle.
     */
    private var pendingFavoriteId: Long? = null

    /**
     * True while a started request reports loading and false after success or error, so unlike
     * startedOffersLoading it flips on every reload.
     */
    val startedBidsLoading = MutableStateFlow(false)
    val finalizedBidsLoading = MutableStateFlow(false)

    /**
     * Lazy so registration always hands over this one instance, while removal in onCleared goes by
     * session id.
     */
    private val socketListener by lazy {
        object : BiddingSocketEventListener {
            override fun onAuctionUpdate(auctionSocketDomainModel: AuctionSocketDomainModel?) {
                updateAuctionFromSocket(auctionSocketDomainModel)
            }
        }
    }

    /**
     * Both loads run at the same time in viewModelScope, so offerActions ends up with whichever
     * response arrives last.
     */
    init {
        loadInitialData()
        loadStartedBids()
        loadFinalizedBids()
        registerSocketListener()
    }

    /**
     * Resets only the two card validations and leaves validationError as it was.
     */
    private fun clearValidations() {
        mutableTenderCardValidation.value = null
        mutableFavoriteValidation.value = null
    }

    /**
     * The action string picks which LiveData receives the result, and any other action is ignored.
     * On error the value goes back to null, and toggleFavorite treats a null favorite validation
     * as passing.
     */
    private fun loadStoreValidation(action: String) {
        getStoreValidationUseCase
            .invoke(
                GetStoreValidationStatusUseCase.Params(
                    londonStoreAction = action
                )
            )
            .onSuccess {
                when (action) {
                    "TENDER_CARD_VIEW" -> {
                        mutableTenderCardValidation.value = it
                    }
                    "FAVORITE_AND_REMOVE" -> {
                        mutableFavoriteValidation.value = it
                    }
                }
            }
            .onError {
                when (action) {
                    "TENDER_CARD_VIEW" -> {
                        mutableTenderCardValidation.value = null
                    }
                    "FAVORITE_AND_REMOVE" -> {
                        mutableFavoriteValidation.value = null
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The session id must match the one passed to removeListener in onCleared.
     */
    private fun registerSocketListener() {
        addSocketListenerUseCase(
            listener = socketListener,
            room = BiddingEngineRoom.ALL_ROOM,
            sessionId = OfferedAuctionsViewModel::class.java.simpleName
        )
    }

    /**
     * The previous timer is cancelled first, so repeated loads never stack timers. A duration of
     * Integer.MAX_VALUE milliseconds keeps it ticking until it is cancelled.
     */
    private fun startCountdown() {
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(Integer.MAX_VALUE.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick takes 1000 off every positive entry and clamps the others to 0. For
                // example, 3000 becomes 2000, then 1000, then 0, and stays 0.
                remainingTimes.keys.forEach { key ->
                    val time = (remainingTimes[key] ?: 0L).takeIf { it > 0 }
                    remainingTimes[key] = if (time != null) time - 1000 else 0
                }
            }

            override fun onFinish() {
                // Do nothing
            }
        }.also { it.start() }
    }

    /**
     * A null model is ignored, and only auctions found in the started list are touched.
     */
    private fun updateAuctionFromSocket(auctionSocketDomainModel: AuctionSocketDomainModel?) {
        auctionSocketDomainModel?.let { socketModel ->
            val auctionToUpdate = offeredAuctions.value?.find { it.id == socketModel.id }
            val index = offeredAuctions.value?.indexOf(auctionToUpdate)
            val startedCount = offerActions.value
                ?.summarizedAuctionStatus
                ?.find { it.type == AuctionStatus.STARTED.status }
            val finalizedCount = offerActions.value
                ?.summarizedAuctionStatus
                ?.find { it.type == AuctionStatus.FINALIZED.status }

            if (auctionToUpdate != null && index != -1) {
                // A status other than STARTED removes the auction and rebuilds the summary as
                // exactly two entries, started then finalized. Any other entries are dropped, and
                // a null count stays null. For example, started 5 and finalized 2 become 4 and 3.
                if (socketModel.status != AuctionStatus.STARTED.status) {
                    offeredAuctions.update { list ->
                        list?.toMutableList()?.apply { index?.let { removeAt(it) } }
                    }
                    // If either summary entry is missing, it returns here, after the auction has
                    // already been removed from the list.
                    if (startedCount == null || finalizedCount == null) return
                    offerActions.update {
                        val list = it?.summarizedAuctionStatus?.toMutableList()

                        if (list != null) {
                            list.clear()
                            list.add(startedCount.copy(count = startedCount.count?.minus(1)))
                            list.add(finalizedCount.copy(count = finalizedCount.count?.plus(1)))
                        }

                        it?.copy(summarizedAuctionStatus = list)
                    }
                } else {
                    // The checks run in order. A user who was winning but is no longer the winner
                    // token becomes USER_BID_EXCEEDED, a matching winner token becomes
                    // USER_BID_WINS, and any other case keeps the current status.
                    val status = if (auctionToUpdate.userBidStatus == "USER_BID_WINS" &&
                        auctionToUpdate.loginUserAuctionToken != socketModel.winnerUserIdToken
                    ) {
                        "USER_BID_EXCEEDED"
                    } else if (auctionToUpdate.loginUserAuctionToken == socketModel.winnerUserIdToken) {
                        "USER_BID_WINS"
                    } else {
                        auctionToUpdate.userBidStatus
                    }
                    val updatedAuction = auctionToUpdate
                        .copy(
                            lastBidPrice = socketModel.latestBidPriceFormatted,
                            totalBidCount = socketModel.totalBidCount,
                            automatic = socketModel.isAutomaticOffer,
                            userBidStatus = status,
                            status = socketModel.status
                        )
                    offeredAuctions.update { list ->
                        val updatedList = list?.toMutableList()
                        index?.let { idx ->
                            updatedList?.set(idx, updatedAuction)
                            // A positive extendedTime together with a positive stored default
                            // resets the countdown to that default. Otherwise a non-null socket
                            // remainingTime replaces the entry, and a null one leaves it
                            // unchanged.
                            if (socketModel.extendedTime?.let { time ->
                                    time > 0 && serverTime?.let { server -> server > 0 } == true
                                } == true
                            ) {
                                // An offer with a null id is keyed under 0, so such offers
                                // share one countdown entry.
                                remainingTimes[updatedAuction.id ?: 0] = serverTime ?: 0
                            } else {
                                socketModel.remainingTime?.let { time ->
                                    remainingTimes[updatedAuction.id ?: 0] = time
                                }
                            }
                        }
                        updatedList
                    }
                }
            }
        }
    }

    /**
     * Finalized results go to auctions, not offeredAuctions, and also replace offerActions, whose
     * summary the socket handler later edits.
     */
    fun loadFinalizedBids() {
        getOfferedAuctionsUseCase
            .invoke(
                GetOfferedAuctionsUseCase.Params(
                    status = AuctionStatus.FINALIZED.status
                )
            )
            .onLoading {
                finalizedBidsLoading.value = true
            }
            .onSuccess {
                offerActions.value = it
                it.auctions?.also { finalizedBidList ->
                    auctions.value = finalizedBidList
                }
                finalizedOffersLoading.value = false
                finalizedBidsLoading.value = false
            }
            .onError {
                finalizedOffersLoading.value = false
                finalizedBidsLoading.value = false
            }
            .launchIn(viewModelScope)
    }

    fun loadStartedBids() {
        // Captured before the request is sent, so the value getRemainingTime derives from it can
        // be subtracted from every auction's remaining time. For example, 60000 less a difference
        // of 2000 gives 58000.
        val localTime = System.currentTimeMillis()
        getOfferedAuctionsUseCase.invoke(
            GetOfferedAuctionsUseCase.Params(
                status = AuctionStatus.STARTED.status
            )
        )
            .onLoading {
                startedBidsLoading.value = true
            }
            .onSuccess {
                val diffServerTime = it.getRemainingTime(localTime)

                // Each started auction must carry a non-null id and remainingTime, or this
                // throws inside the success handler.
                it.auctions?.forEach { auction ->
                    remainingTimes[auction.id!!] = auction.remainingTime!! - diffServerTime
                }

                // Restarted only after the map has been filled, and on every successful started
                // load.
                startCountdown()
                offerActions.value = it
                it.auctions?.also { startedOffersList ->
                    offeredAuctions.value = startedOffersList
                    // For example, favorite offers with ids 7 and null give [7, 0].
                    favoriteIds.value = startedOffersList.filter { offer ->
                        offer.isFavorite
                    }.map { map ->
                        map.id ?: 0
                    }
                }
                // Stores the default extension that later socket events with a positive
                // extendedTime reset countdowns to.
                updateServerTime(it.defaultExtendedTime)
                startedOffersLoading.value = false
                startedBidsLoading.value = false
            }
            .onError {
                startedOffersLoading.value = false
                startedBidsLoading.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * Clears both card validations before requesting new ones, so the favorite gate stays open
     * until a result arrives.
     */
    fun loadInitialData() {
        clearValidations()
        loadStoreValidation(action = "TENDER_CARD_VIEW")
        loadStoreValidation(action = "FAVORITE_AND_REMOVE")
    }

    /**
     * The log is sent for every toggle, even one later blocked by validation or carrying a null
     * id.
     */
    fun toggleFavorite(id: Long?, context: Context, status: AuctionStatus) {
        pendingFavoriteId = id
        // The log action is chosen from the current favorite state before any change is made. A
        // contained id logs CancelMyFavoriteClicked, and an absent one logs AddMyFavoriteClicked.
        when (favoriteIds.value.contains(id)) {
            true -> {
                sendSearchEdrLog("CancelMyFavoriteClicked", id)
            }
            false -> {
                sendSearchEdrLog("AddMyFavoriteClicked", id)
            }
        }

        // Only a present result with valid false blocks the toggle; it is published through
        // validationError and no favorite call is made.
        val validation = favoriteValidation.value
        if (validation != null && !validation.valid) {
            mutableValidationError.value = favoriteValidation.value
            return
        }
        // A null id stops here after logging, and no add or remove request is sent.
        id?.also {
            pendingFavoriteId = null
            if (favoriteIds.value.contains(it)) {
                removeFavorite(it, context, status)
            } else {
                addFavorite(it, context, status)
            }
        }
    }

    /**
     * A null value is set first so that selecting the same offer again still passes through a
     * distinct value, though a slow collector of the StateFlow may see only the final one.
     */
    fun selectOffer(offer: OfferedAuctionDomainModel) {
        selectedOffer.tryEmit(null)
        selectedOffer.tryEmit(offer)
    }

    /**
     * Tab 0 reloads started bids and tab 1 reloads finalized bids. Any other number only changes
     * the selected tab.
     */
    fun selectTab(tab: Int) {
        when (tab) {
            0 -> loadStartedBids()
            1 -> loadFinalizedBids()
        }

        selectedTab.value = tab
    }

    /**
     * Reloads both tabs at the same time, with the same last-response-wins effect on offerActions
     * as in init.
     */
    fun refresh() {
        loadStartedBids()
        loadFinalizedBids()
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the log send.
     */
    fun sendSearchEdrLog(action: String, classifiedId: Long?): Job =
        sendLondonSearchEdrLogUseCase
            .invoke(
                SendLondonSearchEdrLogUseCase.Params(
                    LondonSearchEdrDomainModel(
                        page = "MyOfferedAuctionsPage",
                        action = action,
                        vehicleId = classifiedId,
                        uniqTrackId = referrerType
                    )
                )
            ).launchIn(viewModelScope)

    /**
     * Only a STARTED status triggers a reload, and that reload is the only thing that refreshes
     * favoriteIds, so removing a finalized favorite leaves the set unchanged. Errors go to the
     * handler this view model provides.
     */
    fun removeFavorite(id: Long, context: Context, status: AuctionStatus) {
        removeFavoriteUseCase
            .invoke(
                RemoveFavoriteUseCase.Params(auctionIds = listOf(id))
            )
            .onSuccess {
                if (status == AuctionStatus.STARTED) {
                    loadStartedBids()
                }

                Toast.makeText(
                    context,
                    "Araç favoriden çıkarıldı.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun trackScreen(screen: String) {
        londonAnalyticsHelper.sendScreenView(screenName = screen)
    }

    fun updateServerTime(time: Long?) {
        serverTime = time
    }

    /**
     * Mirrors removeFavorite, sending a single id and refreshing favoriteIds only through the
     * started reload.
     */
    fun addFavorite(id: Long, context: Context, status: AuctionStatus) {
        addFavoriteUseCase
            .invoke(AddFavoriteUseCase.Params(id))
            .onSuccess {
                if (status == AuctionStatus.STARTED) {
                    loadStartedBids()
                }

                Toast.makeText(
                    context,
                    "Araç favoriye eklendi.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Cancels the timer and drops the socket listener before the base class clears the view model.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        removeSocketListenerUseCase.removeListener(sessionId = OfferedAuctionsViewModel::class.java.simpleName)
        super.onCleared()
    }
}
