/*
 * Holds the state of a paged list of buy-now auctions. Pages are fetched through the list use case
 * with the current filters and sessionId, and the result is exposed as Loading, Success,
 * LoadingMore or Empty states, with the session countdown kept in its own flow. Events from the
 * buy-now socket room reload the list, restart the countdown, or drop a finalized auction from the
 * Success list, falling back to Empty when nothing is left. Filter changes reload from offset 0,
 * while onLoadNextPage uses the current list size as the offset and merges in the new page.
 */
package com.jalvera.london.ui.buynow.list

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.buynow.list.Auction
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionFinalizedEventModel
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionStartEventModel
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.domain.usecase.auctionlist.GetAuctionListUseCase
import com.jalvera.london.domain.usecase.favorite.AddFavoriteUseCase
import com.jalvera.london.domain.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.london.manager.BiddingEngineSocketUtil
import com.jalvera.london.manager.StoreValidationManager
import com.jalvera.london.ui.buynow.list.navigation.BuyNowListArg
import com.jalvera.london.ui.data.LondonTransactionData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class BuyNowListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val storeValidationManager: StoreValidationManager,
    private val getAuctionListUseCase: GetAuctionListUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val biddingEngineSocketUtil: BiddingEngineSocketUtil,
    val edrHelper: BuyNowListEdrHelper
) : SahiViewModel(savedStateHandle), DefaultLifecycleObserver {

    /**
     * Filled from each list response and changed after add or remove calls succeed; it is a plain
     * list, not a flow, so changes to it emit nothing.
     */
    val favoriteIds = arrayListOf<Long>()
    private var countDownTimer: CountDownTimer? = null
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Null means no countdown is shown. startTimerForAuctions sets it and lowers it by 1000 per
     * tick, and showEmptyState resets it to null.
     */
    private val countdownFlow = MutableStateFlow<Long?>(null)
    val remainingTime = countdownFlow.asStateFlow()

    private val uiStateFlow = MutableStateFlow<BuyNowListUiState>(Init)
    val uiState = uiStateFlow.asStateFlow()

    private val selectedItemFlow = MutableStateFlow<Long?>(null)
    val selectedItem: StateFlow<Long?> get() = selectedItemFlow

    val drawerState: MutableStateFlow<DrawerState> = MutableStateFlow(DrawerState(DrawerValue.Closed))

    /**
     * Filters sent with every list request. Keys whose new value is empty are removed by
     * updateQueryParam rather than stored.
     */
    private val queryParams: HashMap<String, String> = hashMapOf()

    // Get transaction data from navigation arguments
    val transactionData: LondonTransactionData? =
        savedStateHandle.get<BuyNowListArg>("params")?.londonTransactionData

    // Socket listener for BuyNow auction events
    private val socketListener by lazy {
        // Created on first use, which happens in registerSocketListener during init.
        object : BiddingEngineSocketUtil.BiddingSocketEventListener {
            override fun onRefreshEvent(data: Array<Any?>) {
                getAuctionList(0)
            }

            override fun onBuyNowAuctionStart(data: BuyNowAuctionStartEventModel?) {
                // Both auction events are moved onto the main thread before they touch the state
                // flows or the timer.
                Handler(Looper.getMainLooper()).post { onAuctionStarted(data) }
            }

            override fun onBuyNowAuctionFinalized(data: BuyNowAuctionFinalizedEventModel?) {
                Handler(Looper.getMainLooper()).post { onAuctionFinalized(data) }
            }
        }
    }

    /**
     * Runs once on creation, in this order: the EDR track id is set, the first page is requested
     * at offset 0, the socket subscription is made, and store actions are validated.
     */
    init {
        // Initialize EDR helper with trackId from transaction data
        edrHelper.setTrackId(transactionData?.trackId)
        getAuctionList(0)
        registerSocketListener()

        // Initialize StoreValidationManager actions
        storeValidationManager.hasAddOnPackage = transactionData?.hasAddOnPackage == true
        // hasAddOnPackage is false when transactionData or its flag is null, and it is set before
        // validateStoreActions runs.
        storeValidationManager.validateStoreActions()

        edrHelper.logVehiclesViewed()
    }

    /**
     * Register socket listener for BuyNow auction events
     */
    private fun registerSocketListener() {
        biddingEngineSocketUtil.subscribe(
            this@BuyNowListViewModel.socketListener,
            BiddingEngineSocketUtil.BiddingEngineRoom.BUY_NOW_ROOM,
            BuyNowListViewModel::class.java.simpleName
        )
    }

    override fun onCleared() {
        // Stops the pending timer so it no longer ticks after the ViewModel is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Handle auction start event from socket
     */
    private fun onAuctionStarted(data: BuyNowAuctionStartEventModel?) {
        // The countdown is now driven by the timer, so the response no longer carries it
        (uiStateFlow.value as? Success)?.let { success ->
            val response = success.response
            // Only a Success state is changed here; in any other state the timer is still started
            // below.
            uiStateFlow.update {
                Success(response.copy(sessionRemainingTime = null))
            }
        }
        // The socket listener posts this to the main thread, whose Looper CountDownTimer needs.
        startTimerForAuctions(data?.sessionRemainingTime)
    }

    /**
     * Handle auction finalized event from socket
     */
    private fun onAuctionFinalized(data: BuyNowAuctionFinalizedEventModel?) {
        (uiStateFlow.value as? Success)?.let {
            val oldResp = it.response
            val oldPage = oldResp.pagination

            // A finalized session empties the whole list, whatever auctionId the event carries.
            if (data?.sessionFinalized == true) {
                showEmptyState()
                return
            }

            val finalizedId = data?.auctionId
            val oldList = oldResp.auctions ?: return
            // A null or unknown auctionId, or a null list, leaves the state unchanged.
            val finalizedItem = oldList.firstOrNull { a -> a.id == finalizedId } ?: return

            val newList = oldList.toMutableList()
            newList.remove(finalizedItem)

            if (newList.isEmpty()) {
                showEmptyState()
                return
            }
            // totalElements drops by one, for example from 20 to 19; a null total becomes 1 - 1 =
            // 0, and a null pagination stays null.
            uiStateFlow.update {
                Success(
                    oldResp.copy(
                        auctions = newList,
                        pagination = oldPage?.copy(totalElements = (oldPage.totalElements ?: 1) - 1)
                    )
                )
            }
        }

    }


    /**
     * For example, ("make", "") removes the "make" key, while ("make", "x") stores it. Every call
     * reloads from offset 0, even when the map did not change.
     */
    fun updateQueryParam(queryKeyAndValue: Pair<String, String>) {
        if (queryKeyAndValue.second.isEmpty()) {
            if (!queryParams[queryKeyAndValue.first].isNullOrEmpty()) {
                queryParams.remove(queryKeyAndValue.first)
            }
        } else {
            queryParams[queryKeyAndValue.first] = queryKeyAndValue.second
        }
        getAuctionList(0)
    }

    fun clearSelectedItem() {
        selectedItemFlow.update { null }
    }

    fun selectItem(itemId: Long?) {
        selectedItemFlow.update { itemId }
    }

    fun onLoadNextPage() {
        // This guard means a second next-page request cannot start while the state is Loading or
        // already LoadingMore.
        if (uiState.value !is Success) return
        // The state becomes LoadingMore, which keeps the old response, and the offset is the
        // number of auctions already held. For example, with 20 loaded the offset is 20; with a
        // null list it is 0.
        val offset =
            (LoadingMore((uiState.value as? Success)?.response)).also {
                uiStateFlow.value = it
            }.let { (uiState.value as? LoadingMore)?.response?.auctions?.size ?: 0 }

        // Get sessionId from transaction data if available
        val sessionId = transactionData?.sessionId

        getAuctionListUseCase(
            GetAuctionListUseCase.Params(
                type = AuctionListRequestType.SEARCH_BUY_NOW,
                offset = offset,
                sessionId = sessionId,
                filters = queryParams
            )
        ).onSuccess { response ->
            (uiState.value as? LoadingMore)?.response?.let { oldResponse ->
                uiStateFlow.update {
                    // distinctBy keeps the first occurrence, so old entries win over duplicates in
                    // the new page. For example, old ids 1 to 20 plus new ids 20 to 39 give 39
                    // items.
                    val mergedList = mutableListOf<Auction>().apply {
                        oldResponse.auctions?.let { addAll(it) }
                        response.auctions?.let { addAll(it) }
                    }.distinctBy { auction -> auction.id }
                    // All other response fields, the session time among them, come from the new
                    // page.
                    Success(
                        response.copy(
                            auctions = mergedList,
                            pagination = response.pagination
                        )
                    )
                }
                // Any non-null time restarts the timer here, including 0, whereas getAuctionList
                // restarts it only for positive values.
                startTimerForAuctions(response.sessionRemainingTime)
            }
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    fun clearQueryParams() {
        queryParams.clear()
        getAuctionList(0)
    }

    /**
     * This only acts from Success. The other response fields are kept, while the list is emptied
     * and totalElements is set to 0.
     */
    fun showEmptyState() {
        (uiStateFlow.value as? Success)?.let { success ->
            val oldResp = success.response
            val oldPage = oldResp.pagination
            uiStateFlow.update {
                Empty(
                    oldResp.copy(
                        auctions = emptyList(),
                        pagination = oldPage?.copy(totalElements = 0)
                    )
                )
            }
            // The running timer is cancelled and the countdown cleared so no session time is
            // shown with the empty list.
            countDownTimer?.cancel()
            countdownFlow.update { null }
        }
    }

    fun removeFavoriteClicked(itemId: Long?, showToastMessage: (id: Int) -> Unit) {
        // A null itemId does nothing; the local list changes only after the removal succeeds.
        itemId?.let {
            removeFavoriteUseCase(RemoveFavoriteUseCase.Params(listOf(itemId)))
                .onSuccess {
                    if (itemId in favoriteIds) favoriteIds.remove(itemId)
                    showToastMessage.invoke(R.string.favorite_removed)
                }.withErrorHandler(this).launchIn(viewModelScope)
        }
    }

    fun addFavoriteClicked(itemId: Long?, showToastMessage: (id: Int) -> Unit) {
        // The id is added to favoriteIds and the toast is shown only after the call succeeds.
        addFavoriteUseCase(AddFavoriteUseCase.Params(itemId))
            .onSuccess {
                favoriteIds.add(itemId ?: 0L)
                showToastMessage.invoke(R.string.favorite_added)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * A null time does nothing and leaves any running timer as it is. For example, 5000 sets the
     * flow to 5000, the first tick is skipped, and later ticks give 4000, 3000, and so on down to
     * 0.
     */
    fun startTimerForAuctions(initialTime: Long?) {
        initialTime?.let {
            countdownFlow.update { initialTime }
            // The previous timer is cancelled so only one timer writes to countdownFlow.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(initialTime, 1000) {
                private var firstTick = true

                override fun onTick(millisUntilFinished: Long) {
                    // The first tick fires at once while countdownFlow already holds
                    // initialTime, so it is skipped.
                    if (firstTick) {
                        firstTick = false
                        return
                    }
                    // The new value is taken from the flow's own value, not from
                    // millisUntilFinished, so the shown time steps by exactly 1000 per tick.
                    countdownFlow.update { countdownFlow.value?.minus(1000) }
                    // The value is clamped to 0 and the timer cancelled once it reaches zero, so
                    // the UI never sees a negative remaining time; onFinish sets 0 when the timer
                    // ends before that.
                    if ((countdownFlow.value ?: 0) <= 0L) {
                        countdownFlow.update { 0L }
                        cancel()
                    }
                }

                override fun onFinish() {
                    countdownFlow.update { 0L }
                }
            }.start()
        }
    }

    fun getAuctionList(offset: Int, isSwipeToRefresh: Boolean = false) {
        // Get sessionId from transaction data if available
        val sessionId = transactionData?.sessionId

        getAuctionListUseCase(
            GetAuctionListUseCase.Params(
                type = AuctionListRequestType.SEARCH_BUY_NOW,
                offset = offset,
                sessionId = sessionId,
                filters = queryParams
            )
        ).onLoading {
            // isSwipeToRefresh only travels in the Loading state, so the UI can tell a
            // pull-to-refresh from a normal load.
            uiStateFlow.update { Loading(isSwipeToRefresh) }
        }.onSuccess { response ->
            // Track API response for EDR
            edrHelper.setAuctionList(response)
            // Ids are only added, never cleared; ids already held are not added again.
            response.userFavoriteAuctionIds?.let { favoriteIds.addAll(it.filter { id -> id !in favoriteIds }) }
            if (!response.auctions.isNullOrEmpty()) {
                uiStateFlow.update {
                    // distinct() compares whole Auction objects, unlike the id-based merge in
                    // onLoadNextPage, so two entries with the same id but different fields both
                    // stay.
                    Success(response.copy(auctions = response.auctions.distinct()))
                }
                // A missing or non-positive session time leaves any running timer untouched.
                response.sessionRemainingTime?.let { time ->
                    if (time > 0L) {
                        startTimerForAuctions(time)
                    }
                }
            } else {
                // A null or empty list gives Empty with the full response, and the timer is not
                // touched.
                uiStateFlow.update { Empty(response) }
            }
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    companion object
}
