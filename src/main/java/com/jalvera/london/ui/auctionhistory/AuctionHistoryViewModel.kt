/*
 * Loads the user's auction history separately for sealed and regular auctions and splits each
 * result into live and finished item lists. Both loads start on construction and on each refresh,
 * and the combined Success state is published only once both stored responses are non-null. Live
 * lists are then kept current by two sources: a one-second countdown timer that lowers remaining
 * times, and bidding-socket events that patch regular items in place or reload a whole page.
 * Loading the sealed page subscribes the socket to the rooms of its live items. Clearing the view
 * model stops the timer and drops the socket subscription.
 */
package com.jalvera.london.ui.auctionhistory

import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.AuctionType
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionSocketResponse
import com.jalvera.london.domain.usecase.GetAuctionHistoryUseCase
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import com.jalvera.london.ui.auctionhistory.navigation.AuctionHistoryArg
import com.jalvera.london.ui.sealed.detail.edr.SealedAuctionEdrHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update

@HiltViewModel
class AuctionHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val auctionHistoryUseCase: GetAuctionHistoryUseCase,
    private val biddingEngineSocketUtil: BiddingEngineSocketUtil,
    val sealedAuctionEdrHelper: SealedAuctionEdrHelper
) : SahiViewModel(savedStateHandle) {

    /**
     * Read from the "params" entry of the saved state and may be null, in which case trackId is
     * null too.
     */
    val navArg = savedStateHandle.get<AuctionHistoryArg>("params")
    private val trackId: String? = navArg?.londonTransactionData?.trackId

    private val _uiState = MutableStateFlow<AuctionHistoryUiState>(Loading())
    val uiState = _uiState.asStateFlow()

    /**
     * Index of the selected tab, starting at 0; selectTab writes it without any bounds check.
     */
    internal val selectedTabRegularState = MutableStateFlow(0)
    val selectedTabFlow = selectedTabRegularState.asStateFlow()

    /**
     * One entry per summarized status, formatted as label and count, e.g. label "Won" with count 3
     * gives "Won (3)". Whichever load succeeds last overwrites it.
     */
    private val _summaryTexts = MutableStateFlow<List<String>?>(null)
    val summaryTextsFlow = _summaryTexts.asStateFlow()

    private val _regularActiveItems = MutableStateFlow<List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>?>(null)
    private val regularActiveItemsFlow = _regularActiveItems.asStateFlow()

    private val _regularInactiveItems = MutableStateFlow<List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>?>(null)
    private val regularInactiveItemsFlow = _regularInactiveItems.asStateFlow()

    private val _sealedActiveItems = MutableStateFlow<List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>?>(null)
    private val sealedActiveItemsFlow = _sealedActiveItems.asStateFlow()

    private val _sealedInactiveItems = MutableStateFlow<List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>?>(null)
    private val sealedInactiveItemsFlow = _sealedInactiveItems.asStateFlow()

    /**
     * Last successful regular result, null until the first success; it is never reset, so later
     * refreshes keep the previous value until the new load succeeds.
     */
    @VisibleForTesting
    internal var regularResponse : AuctionHistoryResponse? = null

    @VisibleForTesting
    internal var sealedResponse : AuctionHistoryResponse? = null

    private var refreshTimer: CountDownTimer? = null

    /**
     * Lazy so one listener instance is built on the first subscription and reused for every later
     * subscribe call.
     */
    val socketListenerLazy = lazy {
        object : BiddingEngineSocketUtil.BiddingSocketEventListener {
            override fun onSealedAuctionResponse(data: SealedAuctionSocketResponse?) {
                updateSealedSocket(data)
            }

            override fun onAuctionUpdated(data: AuctionSocketModel) {
                updateRegularSocket(data)
            }
        }
    }

    init {
        sealedAuctionEdrHelper.setTrackId(trackId)
        sealedAuctionEdrHelper.viewMyOfferedAuctions()
        // refresh runs after the helper has been given the track id.
        refresh()
    }

    /**
     * Launches both page loads, restarts the countdown, then marks the state as Loading with the
     * pull-refresh flag.
     */
    fun refresh(isPullRefreshing: Boolean = false) {
        loadPage(AuctionType.SEALED_AUCTION)
        loadPage(AuctionType.REGULAR_AUCTION)
        startCountdown()

        _uiState.update {
            return@update Loading(isPullRefreshing)
        }

    }


    @VisibleForTesting
    fun loadPage(auctionType: AuctionType) {
        // Items with live == true go to the active list; false or null live values go to the
        // inactive list.
        auctionHistoryUseCase(GetAuctionHistoryUseCase.Params(auctionType))
            .onSuccess { model ->
                when (auctionType) {
                    AuctionType.SEALED_AUCTION -> {
                        this.sealedResponse = model
                        this._sealedActiveItems.value = model.results?.filter { it.live == true }
                        this._sealedInactiveItems.value = model.results?.filter { it.live != true }
                        // Room ids of live sealed items are joined with a leading separator, e.g.
                        // rooms a and b give ";a;b" and an empty list gives ";". If results is
                        // null, null is passed on.
                        subscribeToRoom(model.results
                            ?.filter { it.live == true }
                            ?.map { it.sealedAuctionBid?.wsRoom }
                            ?.joinToString(prefix = ";", separator = ";"))
                    }

                    AuctionType.REGULAR_AUCTION -> {
                        this.regularResponse = model
                        this._regularActiveItems.value = model.results?.filter { it.live == true }
                        this._regularInactiveItems.value = model.results?.filter { it.live != true }
                    }
                    else -> Unit
                }
                _summaryTexts.value = model.summarizedStatus?.map { "${it.label} (${it.count})" }
            }
            .withErrorHandler(this@AuctionHistoryViewModel)
            .onCompletion {
                // Content is shown only once both auction types have been loaded
                if (regularResponse != null && sealedResponse != null) {
                    emitUiState(
                        regularResponse,
                        sealedResponse
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The returned list holds the same items unchanged; an item whose auctionId matches the event
     * only triggers a full reload of the sealed page, once per matching item.
     */
    private fun updateSealedSocket(data : SealedAuctionSocketResponse?) {
        this._sealedActiveItems.value =
            this._sealedActiveItems.value?.map { item ->
                if (item.auctionId == data?.auctionId)
                    loadPage(AuctionType.SEALED_AUCTION)
                item
            }
    }

    /**
     * Only items whose auctionId equals the event's resolvedId are touched; all others pass
     * through as they are.
     */
    private fun updateRegularSocket(data : AuctionSocketModel?) {
        this._regularActiveItems.value =
            this._regularActiveItems.value?.map { item ->
                if (item.auctionId == data?.resolvedId) {
                    // A finalized auction is not patched locally; the whole regular page is
                    // reloaded and the item is kept until that load replaces the list.
                    if (data?.status == BidDetailModel.AuctionStatus.FINALIZED) {
                        loadPage(AuctionType.REGULAR_AUCTION)
                        item
                    } else {
                        // The exceeded case is checked first, so a user who was winning and whose
                        // token no longer matches the event's winner becomes exceeded; a matching
                        // token means the user wins; otherwise the status stays.
                        val bidStatus = when {
                            item.userBidStatus == AuctionHistoryResponse.UserBidStatus.USER_BID_WINS &&
                                item.winnerUserToken != data?.winnerUserIdToken -> AuctionHistoryResponse.UserBidStatus.USER_BID_EXCEEDED

                            item.winnerUserToken == data?.winnerUserIdToken -> AuctionHistoryResponse.UserBidStatus.USER_BID_WINS

                            else -> item.userBidStatus
                        }

                        // When the event reports extendedTime > 0, the countdown restarts from
                        // defaultExtendedTime, e.g. extendedTime 5 with defaultExtendedTime 30000
                        // sets remainingTime to 30000. The item stays live unless the event's
                        // remainingTime is exactly 0.
                        item.copy(
                            remainingTime = when {
                                (data?.extendedTime ?: 0) > 0 -> data?.defaultExtendedTime
                                else -> item.remainingTime
                            },
                            lastBidPrice = data?.latestBidPriceFormatted,
                            totalBidCount = data?.totalBidCount,
                            automatic = data?.isWinnerAutomaticBid,
                            userBidStatus = bidStatus,
                            live = data?.remainingTime != 0L
                        )
                    }
                } else item
            }
    }


    private fun emitUiState(
        regularResponse: AuctionHistoryResponse?,
        sealedResponse: AuctionHistoryResponse?
    ) {
        _uiState.update {
            Success(
                regularAuctionHistory = regularResponse,
                sealedAuctionHistory = sealedResponse
            )
        }
    }

    private val socketListener: BiddingEngineSocketUtil.BiddingSocketEventListener
        get() =socketListenerLazy.value

    /**
     * The subscriber is tagged with the class's simple name, the same tag onCleared passes to
     * unsubscribe.
     */
    fun subscribeToRoom(wsRoom: String?) {
        this.biddingEngineSocketUtil.subscribe(
            this.socketListener,
            BiddingEngineSocketUtil.BiddingEngineRoom.ALL_ROOM.addDynamicRoomId(wsRoom),
            AuctionHistoryViewModel::class.java.simpleName
        )
    }

    public fun selectTab(index :Int) {
        this.selectedTabRegularState.value = index
    }

    // Ticks every second to count down the remaining time of live auctions
    private fun startCountdown() {
        // Cancelling the previous timer keeps repeated refreshes from running several timers that
        // would each subtract a second per tick.
        refreshTimer?.cancel()
        // A total of Int.MAX_VALUE milliseconds, about 24.8 days, makes the timer tick every 1000
        // ms for as long as the screen normally lives.
        refreshTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                decrementRegularCountdowns()
                decrementSealedCountdowns()
            }
            override fun onFinish() {}
        }.apply { start() }
    }

    private fun decrementRegularCountdowns() {
        val current = _regularActiveItems.value ?: return
        _regularActiveItems.value = current.map { item ->
            val newTime = maxOf(item.remainingTime?.minus(1000) ?: 0, 0L)
            item.copy(remainingTime = newTime)
        }
    }

    private fun decrementSealedCountdowns() {
        val current = _sealedActiveItems.value ?: return
        _sealedActiveItems.value = current.map { item ->
            val newTime = maxOf(item.remainingTime?.minus(1000) ?: 0, 0L)
            item.copy(remainingTime = newTime)
        }
    }


    /**
     * These getters expose the private read-only flows and the track id for tests.
     */
    @VisibleForTesting
    fun getRegularInactiveFlow(): StateFlow<List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>?> {
        return regularInactiveItemsFlow
    }

    @VisibleForTesting
    fun getRegularActiveFlow(): StateFlow<List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>?> {
        return regularActiveItemsFlow
    }

    @VisibleForTesting
    fun getSealedInactiveFlow(): StateFlow<List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>?> {
        return sealedInactiveItemsFlow
    }

    @VisibleForTesting
    fun getSealedActiveFlow(): StateFlow<List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>?> {
        return sealedActiveItemsFlow
    }

    @VisibleForTesting
    fun getTrackId(): String? {
        return trackId
    }

    @VisibleForTesting
    fun getUiStateFlow(): StateFlow<AuctionHistoryUiState> {
        return uiState
    }

    /**
     * Stops the ticking timer and removes this view model's socket subscription before the base
     * cleanup.
     */
    override fun onCleared() {
        refreshTimer?.cancel()
        biddingEngineSocketUtil.unsubscribe(AuctionHistoryViewModel::class.java.simpleName)
        super.onCleared()
    }
}
