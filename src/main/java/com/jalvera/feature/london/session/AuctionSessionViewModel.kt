/*
 * Loads the auction session list, exposes it as a state flow, keeps it current from bidding-socket
 * events and counts down the remaining times of live sessions. A successful load first subscribes
 * to the socket rooms of the listed sessions. It then reseeds the per-session countdown map and
 * restarts the one-second timer, and only after that publishes Success. Socket callbacks change or
 * remove single sessions inside the published Success state, and a refresh event starts a full
 * reload.
 */
package com.jalvera.feature.london.session

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.session.AuctionGroupItemDomainModel
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.session.AuctionSessionUseCase
import com.jalvera.feature.london.session.AuctionSessionUiState.Loading
import com.jalvera.feature.london.session.AuctionSessionUiState.Success
import com.jalvera.feature.london.session.navigation.AuctionSessionArg
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionFinalizedEventModel
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionStartEventModel
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class AuctionSessionViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val auctionSessionUseCase: AuctionSessionUseCase,
    private val biddingEngineSocketUtil: BiddingEngineSocketUtil,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
) : SahiViewModel(savedState), BiddingEngineSocketUtil.BiddingSocketEventListener {

    /**
     * Read from the saved state under "params"; when it is absent, sessionCode and sessionFlag
     * below are null as well.
     */
    private val sessionArg: AuctionSessionArg? = savedState.getArg("params")
    val sessionCode = sessionArg?.trackId
    val sessionFlag = sessionArg?.hasAddOnPackage
    /**
     * Stays Loading(false) until loadSessionList emits a state.
     */
    private val uiStateFlow = MutableStateFlow<AuctionSessionUiState>(Loading())
    val uiState = uiStateFlow.asStateFlow()

    var countDownTimer: CountDownTimer? = null
    /**
     * Values are stored as the session list gives them, then lowered by 1,000 on each tick;
     * refreshSessionTimes rebuilds the map from scratch.
     */
    val remainingTimes = mutableStateMapOf<Long, Long>() //key: oturumId value: remainingTimeMs

    //region Oturum Saati Güncelleme
    private fun startCountdownTimer() {
        // Cancelling the earlier timer keeps a single timer ticking, because each successful load
        // calls this again.
        countDownTimer?.cancel()

        // With a Long.MAX_VALUE duration the timer does not finish on its own; it runs until the
        // next restart or onCleared cancels it.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1_000L) {
            // Example: 3000 becomes 2000, then 1000, then 0, and it stays 0 on later ticks.
            override fun onTick(millisUntilFinished: Long) {
                // Counts every remaining time down by one second; expired or missing ones become 0
                remainingTimes.keys.forEach { sessionId ->
                    remainingTimes[sessionId] = remainingTimes[sessionId]?.takeIf { it > 0L }?.let { valid ->
                        valid - 1_000L
                    } ?: 0L
                }
            }

            override fun onFinish() {

            }
        }

        countDownTimer?.start()
    }

    override fun onCleared() {
        // Stops the ticks so the timer no longer writes to remainingTimes once the view model is
        // cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }
    //endregion

    //region EDR
    fun sendSearchEdrLog(action: String, sessionId: Long?): Job {
        // The page name is fixed and the tracking id comes from the navigation argument; the
        // returned Job lets the caller cancel the send.
        return sendLondonSearchEdrLogUseCase(
            SendLondonSearchEdrLogUseCase.Params(
                request = LondonSearchEdrDomainModel(
                    page = "SessionsPage",
                    action = action,
                    sessionId = sessionId,
                    uniqTrackId = sessionCode
                )
            )
        ).launchIn(viewModelScope)
    }
    //endregion

    //region Oturum Listeleme
    fun loadSessionList(isSwipeToRefresh: Boolean = false) {
        auctionSessionUseCase(BaseUseCase.Params())
            .onLoading {
                uiStateFlow.value = Loading(isSwipeToRefresh)
            }
            .onSuccess {
                // A null room name becomes an empty string and duplicates are dropped before the
                // rooms are joined.
                joinSessionRooms(it.sessions?.map { item -> item?.socketRoomName ?: "" }?.distinct())
                refreshSessionTimes(it.sessions)
                uiStateFlow.value = Success(it)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }
    //endregion

    //region Socket Events
    fun joinSessionRooms(sessionRoomList: List<String>?) {
        // Registers this view model as the listener, so the overridden callbacks below receive the
        // events; the names are joined with ";", so [r1, r2] becomes "r1;r2".
        biddingEngineSocketUtil.subscribe(
            this,
            BiddingEngineSocketUtil.BiddingEngineRoom.DYNAMIC_ROOM.addSessionRoomId(
                sessionRoomList?.joinToString(";")
            ),
            AuctionSessionViewModel::class.java.simpleName
        )
    }

    private fun refreshSessionTimes(groupItems: List<AuctionGroupItemDomainModel?>?) {
        // Clearing first removes the entries of sessions that are missing from the new list or no
        // longer live.
        remainingTimes.clear()

        // Only live sessions that have both an id and a remaining time get an entry.
        groupItems?.filterNotNull()?.filter {
            it.isLive
        }?.forEach {
            val sessionId = it.sessionId
            val sessionMinutes = it.remainingTime
            if (sessionId != null && sessionMinutes != null) {
                remainingTimes[sessionId.toLong()] = sessionMinutes.toLong()
            }
        }

        startCountdownTimer()
    }

    override fun onAuctionUpdated(data: AuctionSocketModel) {
        // An update always marks the session live, but a true finalized flag still removes it in
        // updateSessionState.
        updateSessionState(
            isLive = true,
            sessionOrderNumber = data.sessionOrderNumber,
            sessionId = data.sessionId,
            sessionFinalized = data.sessionFinalized
        )
    }

    override fun onAuctionFinalized(data: AuctionSocketModel?) {
        updateSessionState(
            isLive = !(data?.sessionFinalized ?: false),
            sessionOrderNumber = data?.sessionOrderNumber,
            sessionId = data?.sessionId,
            sessionFinalized = data?.sessionFinalized
        )
    }

    override fun onBuyNowAuctionFinalized(data: BuyNowAuctionFinalizedEventModel?) {
        updateSessionState(
            isLive = !(data?.sessionFinalized ?: false),
            sessionOrderNumber = null,
            sessionId = data?.sessionId,
            sessionFinalized = data?.sessionFinalized
        )
    }

    override fun onBuyNowAuctionStart(data: BuyNowAuctionStartEventModel?) {
        updateSessionState(
            isLive = true,
            sessionOrderNumber = null,
            sessionId = data?.sessionId,
            sessionFinalized = false
        )
    }

    override fun onRefreshEvent(data: Array<Any?>) {
        // Ignores the payload and reloads as a non-swipe load, which also rejoins the rooms and
        // restarts the timer.
        loadSessionList()
    }

    fun updateSessionState(
        isLive: Boolean? = null,
        sessionOrderNumber: Int? = null,
        sessionId: Long?,
        sessionFinalized: Boolean? = null
    ) {

        // Events that arrive while the state is Loading are dropped; the next successful load
        // brings fresh data instead.
        val currentState = uiStateFlow.value
        if (currentState is Success) {
            val currentData = currentState.data

            // Example: with sessions 1, 2 and 3, a true sessionFinalized for id 2 leaves 1 and 3,
            // and count becomes 2.
            val updatedSessions = if (sessionFinalized == true) {
                // Oturumu listeden çıkar
                currentData.sessions?.filter { group ->
                    group?.sessionId != sessionId
                }
            } else {
                currentData.sessions?.map { group ->
                    if (group != null && group.sessionId == sessionId) {
                        group.copy(
                            isLive = isLive == true,
                            auctionSessionOrder = sessionOrderNumber
                                ?: group.auctionSessionOrder
                        )
                    } else {
                        group
                    }
                }
            }

            // count is recomputed from the new list and is 0 when sessions is null; remainingTimes
            // is not changed by these updates.
            val updatedData = currentData.copy(
                count = updatedSessions?.size ?: 0, sessions = updatedSessions
            )

            uiStateFlow.update {
                Success(updatedData)
            }
        }
    }
    //endregion

    companion object
}
