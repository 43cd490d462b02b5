/*
 * Backs the auction history screen with two histories, regular and sealed, each fetched through
 * the history use case and split by the live flag into active and inactive lists held in state
 * flows. The UI state stays Loading until both histories have been stored at least once, then
 * becomes Success. A socket listener patches or refetches active entries as bidding events arrive.
 * A one-second countdown timer lowers the remaining time of active entries that are not paused. At
 * creation the consent history from the legacy bridge may bring up a GDPR bottom sheet, and on
 * clearing the timer is stopped and the socket listener removed.
 */
package com.jalvera.feature.london.ui.auctionhistory

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionPresenterSocketDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.usecase.auctionhistory.GetAuctionHistoryUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase
import com.jalvera.feature.london.R
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import com.jalvera.feature.london.ui.auctionhistory.navigation.AuctionHistoryArg
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class AuctionHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAuctionHistoryUseCase: GetAuctionHistoryUseCase,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val removeSocketListenerUseCase: RemoveSocketListenerUseCase,
    private val gdprViewedV2UseCase: GDPRViewedV2UseCase,
    private val legacyAppBridgeProvider: LegacyAppBridgeProvider,
    private val edrHelper: SealedAuctionEdrHelper
) : SahiViewModel(savedStateHandle) {

    /**
     * Last successful regular response; together with sealedHistory it gates the Success state, so
     * it stays null until the first regular fetch succeeds.
     */
    private var regularHistory: AuctionHistoryDomainModel? = null
    /**
     * Regular entries whose live flag is false; null until the first regular fetch succeeds, and
     * an entry with a null live flag lands in neither list.
     */
    private val regularInactiveMutableFlow: MutableStateFlow<List<AuctionHistoryAuctionItemDomainModel>?> =
        MutableStateFlow(null)
    /**
     * Regular entries whose live flag is true; the socket listener and the countdown timer replace
     * this list with mapped copies, so each change emits a new list.
     */
    private val regularActiveMutableFlow: MutableStateFlow<List<AuctionHistoryAuctionItemDomainModel>?> =
        MutableStateFlow(null)
    private var sealedHistory: AuctionHistoryDomainModel? = null
    private val sealedInactiveMutableFlow: MutableStateFlow<List<AuctionHistoryAuctionItemDomainModel>?> =
        MutableStateFlow(null)
    /**
     * Live sealed entries; the timer ticks them down, while a socket event for one of them only
     * triggers a refetch.
     */
    private val sealedActiveMutableFlow: MutableStateFlow<List<AuctionHistoryAuctionItemDomainModel>?> =
        MutableStateFlow(null)
    /**
     * One label per summarized status, e.g. label Won with count 3 gives "Won (3)"; whichever
     * history type responds last overwrites it.
     */
    private val summaryMutableFlow: MutableStateFlow<List<String>?> = MutableStateFlow(null)
    private val uiStateMutableFlow: MutableStateFlow<AuctionHistoryUiState> = MutableStateFlow(Loading())
    /**
     * Selected page index; stored here and exposed, with nothing else in this class reading it.
     */
    private val pageIndexFlow = MutableStateFlow(0)
    /**
     * Null when no argument was passed; auctionId and accountId are then null and both entry flags
     * are false.
     */
    private val args: AuctionHistoryArg? = savedStateHandle.getArg()
    private val auctionId: String? = args?.auctionId
    // The origin handed on to the detail screens opened from the history.
    val accountId: String? = args?.trackId
    /**
     * Created on the first subscribeToRoom call and registered under this class's simple name, the
     * same key onCleared uses to remove it.
     */
    private val socketListener by lazy {
        object : BiddingSocketEventListener {
            override fun onAuctionUpdate(data: AuctionSocketDomainModel?) {
                regularActiveMutableFlow.value = regularActiveMutableFlow.value?.map {
                    if (it.auctionId == data?.id) {
                        // A finalized auction refetches the whole regular history, which replaces
                        // this list; until then the entry is returned unchanged.
                        if (data?.status == AuctionStatus.FINALIZED.status) {
                            getPageData(AuctionType.REGULAR_AUCTION)
                            it
                        } else {
                            // True when this user held the top bid and the new winner token
                            // differs, e.g. status USER_BID_WINS with own token a and winner b
                            // turns into USER_BID_EXCEEDED.
                            val shouldUpdateBidStatus =
                                it.userBidStatus == "USER_BID_WINS" && it.loginUserAuctionToken != data?.winnerUserIdToken
                            // Paused auctions keep their current state
                            if (it.auctionGroupStatus != "PAUSED") {
                                // remainingTime moves to defaultExtendedTime only when
                                // extendedTime is above zero. live becomes false only for a
                                // remainingTime of exactly 0, so a null time keeps the entry live.
                                it.copy(
                                    remainingTime = if ((data?.extendedTime ?: 0L) > 0L) data?.defaultExtendedTime else it.remainingTime,
                                    lastBidPrice = data?.latestBidPriceFormatted,
                                    totalBidCount = data?.totalBidCount,
                                    automatic = data?.isWinnerAutomaticBid == true,
                                    userBidStatus = if (shouldUpdateBidStatus) {
                                        "USER_BID_EXCEEDED"
                                    } else {
                                        if (it.loginUserAuctionToken == data?.winnerUserIdToken) {
                                            "USER_BID_WINS"
                                        } else {
                                            it.userBidStatus
                                        }
                                    },
                                    live = data?.remainingTime != 0L
                                )
                            } else {
                                it
                            }
                        }
                    } else {
                        it
                    }
                }
            }

            /**
             * Acts only while streaming has started and the event is a pause or resume. The
             * matching regular entry is changed in place without assigning a new list, so the
             * change surfaces when the next timer tick copies the list. The stored group status
             * then decides whether the timer and onAuctionUpdate skip the entry.
             */
            override fun onAuctionPresenter(data: AuctionPresenterSocketDomainModel?) {
                if (data != null && data.streamingStatus == StreamingStatus.STARTED) {
                    if (data.type == AuctionStatus.PAUSED || data.type == AuctionStatus.RESUMED) {
                        regularActiveMutableFlow.value?.find { it.auctionId == data.auctionId }?.let {
                            it.remainingTime = data.remainingTime
                            it.auctionGroupStatus = data.type?.status
                        }

                    }

                }
            }

            /**
             * Each active sealed entry matching the event's auctionId starts a full sealed
             * refetch; entries themselves pass through unchanged.
             */
            override fun onSealedAuction(data: SealedAuctionSocketDomainModel?) {
                val current = sealedActiveMutableFlow.value
                val updated = current?.map {
                    if (it.auctionId == data?.auctionId) {
                        getPageData(AuctionType.SEALED_AUCTION)
                    }
                    it
                }
                sealedActiveMutableFlow.value = updated
            }
        }
    }

    private val isSealedEntry: Boolean = args?.isSealedEntry == true
    private val isRegularEntry: Boolean = args?.isRegularEntry == true

    // GDPR BottomSheet Logic
    private val consentIds = ArrayList<String>()
    private val _gdprDismissed = MutableStateFlow(false)
    val gdprDismissed: StateFlow<Boolean> = _gdprDismissed.asStateFlow()

    private var countdownTimer: CountDownTimer? = null

    /**
     * The track id is set before the view event is logged so that the log carries it; consent
     * checks run before the first fetches start.
     */
    init {
        edrHelper.setTrackId(auctionId)
        edrHelper.logMyOfferedAuctionsViewed()
        collectConsentIds()
        reload()
    }

    fun isSealedEntry() = isSealedEntry
    fun getEdrHelper(): SealedAuctionEdrHelper = edrHelper

    /**
     * Cancelling the earlier timer keeps repeated reloads from stacking tickers. A duration of
     * Int.MAX_VALUE ms, about 24.8 days, makes the timer an open-ended ticker firing every 1000
     * ms.
     */
    private fun startCountdownTimer() {
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                decrementRegularCountdowns()
                decrementSealedCountdowns()
            }

            override fun onFinish() = Unit
        }
        countdownTimer?.start()
    }

    /**
     * Launches both fetches and restarts the timer, then sets Loading with the given flag.
     * Histories from an earlier load are kept, so after a reload the first fetch to complete can
     * already emit Success with the other type's previous data.
     */
    fun reload(isLoading: Boolean = false) {
        getPageData(AuctionType.SEALED_AUCTION)
        getPageData(AuctionType.REGULAR_AUCTION)
        startCountdownTimer()
        uiStateMutableFlow.update { Loading(isLoading) }
    }

    /**
     * The type name is the request parameter. onCompletion runs after success and after error
     * alike, but Success is emitted only once both histories are non-null. Any other type still
     * updates the summary.
     */
    fun getPageData(type: AuctionType) {
        getAuctionHistoryUseCase(GetAuctionHistoryUseCase.Params(type.name))
            .onSuccess {
                when (type) {
                    AuctionType.REGULAR_AUCTION -> {
                        regularHistory = it
                        regularActiveMutableFlow.value = it.results?.filter { item -> item.live == true }
                        regularInactiveMutableFlow.value = it.results?.filter { item -> item.live == false }
                    }

                    AuctionType.SEALED_AUCTION -> {
                        sealedHistory = it
                        sealedActiveMutableFlow.value = it.results?.filter { item -> item.live == true }
                        sealedInactiveMutableFlow.value = it.results?.filter { item -> item.live == false }
                        // Live sealed rooms are joined with a leading separator, e.g. rooms r1 and
                        // r2 give ";r1;r2", and an empty list gives ";".
                        subscribeToRoom(
                            it.results?.filter { item -> item.live == true }
                                ?.map { item -> item.sealedAuctionBid?.wsRoom }
                                ?.joinToString(";", ";")
                        )
                    }
                    else -> Unit
                }
                summaryMutableFlow.value = it.summarizedStatus?.map { list -> "${list.label} (${list.count})" }
            }.withErrorHandler(this).onCompletion {
                if (regularHistory != null && sealedHistory != null) {
                    uiStateMutableFlow.update { Success(regularHistory, sealedHistory) }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Registers the shared listener for ALL_ROOM plus the given rooms; this runs again after every
     * successful sealed fetch, always under the same key.
     */
    fun subscribeToRoom(roomId: String?) {
        addSocketListenerUseCase(
            socketListener,
            BiddingEngineRoom.ALL_ROOM.addDynamicRoomId(roomId),
            AuctionHistoryViewModel::class.java.simpleName
        )
    }

    fun getRegularInactiveFlow() = regularInactiveMutableFlow.asStateFlow()
    fun getRegularActiveFlow() = regularActiveMutableFlow.asStateFlow()
    fun getSealedInactiveFlow() = sealedInactiveMutableFlow.asStateFlow()
    fun getSealedActiveFlow() = sealedActiveMutableFlow.asStateFlow()
    fun getPageIndexFlow() = pageIndexFlow.asStateFlow()
    fun getUiStateFlow() = uiStateMutableFlow.asStateFlow()
    fun getAuctionId() = auctionId

    fun getSummaryFlow() = summaryMutableFlow.asStateFlow()

    fun setPageIndex(position: Int) {
        pageIndexFlow.value = position
    }

    /**
     * Runs every tick, so a new list is emitted even when nothing changes. A non-paused entry
     * drops by 1000 ms and is clamped at zero, e.g. 1500 becomes 500, then 0. A null time becomes
     * 0, and paused entries keep their value.
     */
    private fun decrementRegularCountdowns() {
        regularActiveMutableFlow.value = regularActiveMutableFlow.value?.map {
            val remainingTime = if (it.auctionGroupStatus != "PAUSED") {
                maxOf(0L, (it.remainingTime ?: 0L) - 1000L)
            } else {
                it.remainingTime
            }
            it.copy(remainingTime = remainingTime)
        }
    }

    /**
     * Same rule as decrementRegularCountdowns, applied to live sealed entries.
     */
    private fun decrementSealedCountdowns() {
        sealedActiveMutableFlow.value = sealedActiveMutableFlow.value?.map {
            val remainingTime = if (it.auctionGroupStatus != "PAUSED") {
                maxOf(0L, (it.remainingTime ?: 0L) - 1000L)
            } else {
                it.remainingTime
            }
            it.copy(remainingTime = remainingTime)
        }
    }

    /**
     * Stops at the first collected id found in gdprLondonKeys, so the sheet is shown at most once
     * per creation.
     */
    private fun collectConsentIds() {
        consentIds.addAll(legacyAppBridgeProvider.getHistory().orEmpty())
        if (consentIds.isNotEmpty()) {
            consentIds.forEach {
                if(gdprLondonKeys.contains(it)) {
                    showATSGDPRBottomSheet()
                    return
                }
            }
        }
    }

    /**
     * Reports every collected consent id as viewed, with errors routed through this view model's
     * handler. The sheet then gets two callbacks: one only hides it, while the other also marks it
     * dismissed.
     */
    private fun showATSGDPRBottomSheet() {
        gdprViewedV2UseCase(GDPRViewedV2UseCase.Params(consentIds))
            .withErrorHandler(this)
            .launchIn(viewModelScope)

        bottomSheetManager.apply {
            showBottomSheet(
                BasicSBottomSheet(
                    R.string.k,
                    null,
                    null,
                    R.string.j,
                    null,
                    null,
                    R.string.k2,
                    null,
                    R.string.l,
                    null,
                    { hideBottomSheet() },
                    { onGdprSheetDismissed() }
                )
            )
        }
    }

    /**
     * gdprDismissed turns true only here and is never reset to false afterwards.
     */
    private fun onGdprSheetDismissed() {
        bottomSheetManager.hideBottomSheet()
        _gdprDismissed.value = true
    }

    /**
     * Stops the ticker and removes the socket listener by the same key subscribeToRoom registered
     * it under, before the base cleanup runs.
     */
    override fun onCleared() {
        countdownTimer?.cancel()
        removeSocketListenerUseCase.removeListener(
            AuctionHistoryViewModel::class.java.simpleName
        )
        super.onCleared()
    }

}
