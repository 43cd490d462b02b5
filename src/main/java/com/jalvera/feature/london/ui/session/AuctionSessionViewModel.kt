/*
 * Drives the auction sessions screen. loadSessions fetches the list, subscribes this view model to
 * the socket rooms of those sessions, seeds per-session countdowns, publishes Success and then
 * checks the bridge history for GDPR keys. Socket callbacks patch the published list in place,
 * dropping finalized sessions and toggling live flags, while a socket error triggers a full
 * reload. A CountDownTimer ticks the groupTimers map once a second, and a coroutine loop saves
 * stats every ten seconds until paused is set. The GDPR sheet's right button raises
 * bottomSheetVisible, and dismissBottomSheet lowers it again.
 */
package com.jalvera.feature.london.ui.session

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.session.AuctionGroupItemDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionFinalizedEventDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionStartEventDomainModel
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.session.AuctionSessionUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.session.navigation.AuctionSessionArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch


/**
 * Each history entry from the legacy bridge is compared against these two keys, and any match
 * opens the GDPR sheet.
 */
val gdprConsentKeys = arrayListOf(
    "GENERAL_DATA_PROTECTION_REGULATION_LONDON_FOR_CORPORATE",
    "GENERAL_DATA_PROTECTION_REGULATION_LONDON"
)


@HiltViewModel
internal class AuctionSessionViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val auctionSessionUseCase: AuctionSessionUseCase,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val gdprViewedV2UseCase: GDPRViewedV2UseCase,
    private val legacyAppBridge: LegacyAppBridgeProvider,
    private val saveNearRealTimeStatsUseCase: SaveNearRealTimeStatsUseCase
) : SahiViewModel(savedState), BiddingSocketEventListener {

    private val arg = savedState.getArg<AuctionSessionArg>()

    // Sent as uniqTrackId in every search EDR log. It is null when the screen has no argument.
    val sessionKey: String? = arg?.trackId
    val userFlag: Boolean? = arg?.hasAddOnPackage

    private val uiState = MutableStateFlow<AuctionSessionUiState>(AuctionSessionUiState.Loading())
    val uiStateFlow = uiState.asStateFlow()

    private val bottomSheetVisible = MutableStateFlow(false)
    val bottomSheetVisibleFlow = bottomSheetVisible.asStateFlow()

    private var countdownTimer: CountDownTimer? = null
    // Maps session id to remaining time for live sessions only, treated as milliseconds because
    // each 1000 ms tick subtracts 1000. It is a Compose state map, so readers recompose on every
    // tick.
    val groupTimers = mutableStateMapOf<Long, Long>()
    // Reused buffer for the bridge history, and its whole contents are also passed to the GDPR
    // viewed use case.
    private val selectedSessionIds = ArrayList<String>()
    // Read by the stats loop after each ten-second wait. Setting it to true ends that loop, and
    // the loop does not resume if it is set back to false.
    val paused = mutableStateOf(false)

    init {
        // Runs at construction, so stats saving is scheduled before any sessions are loaded.
        setupRefreshLoop()
    }

    // Saves near-real-time stats every 10 seconds; stops once paused.
    fun setupRefreshLoop() {
        // Runs at most 1000 rounds of ten seconds, about 2.8 hours. cancel() cancels this launched
        // coroutine, so the next delay throws and the loop exits.
        viewModelScope.launch {
            repeat(1000) {
                kotlinx.coroutines.delay(10000)
                if (paused.value) cancel()
                else this@AuctionSessionViewModel.startStatsSave()
            }
        }
    }

    private fun startStatsSave(): Job {
        // Each save runs as its own collection in viewModelScope, and the caller ignores the
        // returned Job.
        return saveNearRealTimeStatsUseCase.execute(SaveNearRealTimeStatsUseCase.Params("SESSIONS", null, null))
            .launchIn(viewModelScope)
    }

    // Counts each live session's remaining time down by one second per tick.
    private fun startCountdownTimer() {
        // Cancelling first keeps only one timer ticking when sessions are reloaded.
        countdownTimer?.cancel()
        // Long.MAX_VALUE duration makes the timer effectively never finish, so onFinish stays
        // empty; ticks keep running until cancel() is called by the next startCountdownTimer call
        // or by onCleared.
        countdownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Subtracts 1000 from each positive value and pins the others at 0. A session at
                // 3000 reads 2000, 1000 and then 0 on successive ticks, and stays at 0 after that.
                groupTimers.keys.forEach {
                    groupTimers[it] = groupTimers[it]?.takeIf { it > 0 }?.minus(1000) ?: 0L
                }
            }

            override fun onFinish() {}
        }
        countdownTimer?.start()
    }

    private fun showGdprIfNeeded() {
        // History replaces the previous ids on every successful load, so selectedSessionIds holds
        // only the latest history.
        selectedSessionIds.clear()
        // A null history leaves the buffer empty, so no sheet is shown.
        legacyAppBridge.getHistory()?.let { selectedSessionIds.addAll(it) }
        // The break shows the sheet at most once per load, even when both consent keys are
        // present.
        for (id in selectedSessionIds) {
            if (id in gdprConsentKeys) {
                showGdprBottomSheet()
                break
            }
        }
    }

    private fun showGdprBottomSheet() {
        // The whole history list is reported as viewed, not just the matching key. The left button
        // only hides the sheet, while the right one also raises bottomSheetVisible.
        gdprViewedV2UseCase.execute(GDPRViewedV2UseCase.Params(selectedSessionIds)).launchIn(viewModelScope)
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.gdpr_bottom_sheet_title,
                descriptionResId = R.string.gdpr_bottom_sheet_description,
                leftButtonTextResId = R.string.gdpr_bottom_sheet_left_button,
                rightButtonTextResId = R.string.gdpr_bottom_sheet_right_button,
                leftButtonAction = bottomSheetManager::hideBottomSheet,
                rightButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    bottomSheetVisible.value = true
                }
            )
        )
    }

    fun subscribeToRoom(roomIds: List<String?>?) {
        // Joins all room names into one id, so ["a", "b"] becomes "a;b". A null list yields a null
        // id.
        val roomId = roomIds?.joinToString(";")
        val room = BiddingEngineRoom.DYNAMIC_ROOM.addSessionRoomId(roomId)
        val tag = AuctionSessionViewModel::class.java.simpleName
        // Registers this view model as the listener, tagged with its simple class name, which
        // starts the socket callbacks below.
        addSocketListenerUseCase(this, room, tag)
    }

    fun sendSearchEdrLog(
        action: String,
        sessionId: Long?
    ) = sendLondonSearchEdrLogUseCase.execute(
        SendLondonSearchEdrLogUseCase.Params(
            LondonSearchEdrDomainModel(
                page = "SessionsPage",
                action = action,
                sessionId = sessionId,
                uniqTrackId = sessionKey
            )
        )
    ).launchIn(viewModelScope)

    // A null event counts as not finalized, so it takes the update branch with isLive true and a
    // null session id.
    override fun onAuctionUpdate(auctionSocketDomainModel: AuctionSocketDomainModel?) {
        updateSessionItems(
            isLive = !(auctionSocketDomainModel?.sessionFinalized ?: false),
            sessionOrder = auctionSocketDomainModel?.sessionOrderNumber,
            sessionId = auctionSocketDomainModel?.sessionId,
            isFinalized = auctionSocketDomainModel?.sessionFinalized
        )
    }

    override fun onAuctionData(auctionSocketDomainModel: AuctionSocketDomainModel) {
        updateSessionItems(
            isLive = true,
            sessionOrder = auctionSocketDomainModel.sessionOrderNumber,
            sessionId = auctionSocketDomainModel.sessionId,
            isFinalized = auctionSocketDomainModel.sessionFinalized
        )
    }

    // Any socket error reloads the whole list, which also resubscribes to the rooms and rebuilds
    // the timers.
    override fun onErrorEvent(vararg data: Any?) {
        loadSessions()
    }

    // sessionOrder is null, so each session keeps its order. A finalized event removes the session
    // from the list.
    override fun onBuyNowAuctionFinalized(buyNowAuctionFinalizedEventDomainModel: BuyNowAuctionFinalizedEventDomainModel?) {
        updateSessionItems(
            isLive = !(buyNowAuctionFinalizedEventDomainModel?.sessionFinalized ?: false),
            sessionOrder = null,
            sessionId = buyNowAuctionFinalizedEventDomainModel?.sessionId,
            isFinalized = buyNowAuctionFinalizedEventDomainModel?.sessionFinalized
        )
    }

    override fun onBuyNowAuctionStarted(buyNowAuctionStartEventDomainModel: BuyNowAuctionStartEventDomainModel?) {
        updateSessionItems(
            isLive = true,
            sessionOrder = null,
            sessionId = buyNowAuctionStartEventDomainModel?.sessionId,
            isFinalized = false
        )
    }

    fun updateSessionItems(
        isLive: Boolean?,
        sessionOrder: Int?,
        sessionId: Long?,
        isFinalized: Boolean?
    ) {
        // Events that arrive while loading are dropped, because only a published Success list is
        // patched.
        val currentSuccess = uiState.value as? AuctionSessionUiState.Success ?: return
        val currentData = currentSuccess.data ?: return

        // Finalized sessions are removed. With ids 1 and 2 shown, finalizing 2 leaves only session
        // 1 and a count of 1.
        val updatedSessions: List<AuctionGroupItemDomainModel>? = if (isFinalized == true) {
            currentData.sessions?.filterNotNull()?.filter { it.sessionId != sessionId }
        } else {
            // Otherwise the matching session takes isLive, where null means false, and keeps its
            // order when none is given. All other sessions are left unchanged.
            currentData.sessions?.filterNotNull()?.map {
                if (it.sessionId == sessionId) it.copy(
                    isLive = isLive == true,
                    auctionSessionOrder = sessionOrder ?: it.auctionSessionOrder
                ) else it
            }
        }

        // count always follows the new list size, and a null list gives 0.
        val updatedData = currentData.copy(
            count = updatedSessions?.size ?: 0,
            sessions = updatedSessions
        )
        uiState.update { AuctionSessionUiState.Success(data = updatedData) }
    }

    fun loadSessions(isRefresh: Boolean = false) {
        auctionSessionUseCase.invoke(BaseUseCase.Params())
            .onLoading {
                // Records whether a swipe-to-refresh started this load.
                uiState.value = AuctionSessionUiState.Loading(isRefresh)
            }
            .onSuccess { data ->
                subscribeToRoom(
                    roomIds = data.sessions?.map { it?.socketRoomName ?: "" }?.distinct()
                )
                // Timers are rebuilt before Success is published, and the GDPR check runs only
                // after the list is shown.
                updateSessionTimers(data.sessions?.filterNotNull())
                uiState.value = AuctionSessionUiState.Success(data)
                showGdprIfNeeded()
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun updateSessionTimers(sessions: List<AuctionGroupItemDomainModel>?) {
        // Clearing first drops timers of sessions that are gone or no longer live. A live session
        // with remainingTime 5000 starts at 5000, while one that is not live gets no entry.
        groupTimers.clear()
        sessions?.forEach {
            val sessionId = it.sessionId
            val remainingTime = it.remainingTime
            if (it.isLive && sessionId != null && remainingTime != null) {
                groupTimers[sessionId] = remainingTime
            }
        }
        // Restarts the ticker even when no session qualifies, in which case each tick changes
        // nothing.
        startCountdownTimer()
    }

    fun dismissBottomSheet() {
        // Only lowers the flag raised by the sheet's right button. The sheet itself is hidden by
        // its own button actions.
        bottomSheetVisible.value = false
    }

    override fun onCleared() {
        // CountDownTimer is not tied to viewModelScope, so it must be cancelled here, or it would
        // keep ticking after the view model is gone.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onCleared()
    }

    companion object
}
