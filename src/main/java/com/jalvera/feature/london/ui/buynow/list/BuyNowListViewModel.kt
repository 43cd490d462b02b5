/*
 * Drives a buy-now auction list screen. It loads pages of auctions through GetAuctionListUseCase
 * with the current filters, publishes them through uiState, and keeps a session countdown in
 * auctionTimer. As a listener on the buy-now socket room, a start event restarts the countdown and
 * clears sessionStartTime, a finalize event removes one auction or empties the list, and an error
 * event reloads. Filter changes, clearing and refresh all go through getAuctionList, which cancels
 * any load still running, while loadNextPage appends to the loaded list. Favorites are kept in
 * favoriteIds, filled from each load and changed by the add and remove calls.
 */
package com.jalvera.feature.london.ui.buynow.list

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.domain.london.model.response.list.AuctionListDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionFinalizedEventDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionStartEventDomainModel
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.domain.london.usecase.list.GetAuctionListUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.buynow.list.navigation.BuyNowListArg
import com.jalvera.feature.london.util.StoreValidationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * The class implements BiddingSocketEventListener so it can register itself as the socket listener
 * in registerSocketListener.
 */
@HiltViewModel
class BuyNowListViewModel@Inject constructor(
    savedStateHandle: SavedStateHandle,
    val storeValidationManager: StoreValidationManager,
    private val getAuctionListUseCase: GetAuctionListUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
) : SahiViewModel(savedStateHandle),
    BiddingSocketEventListener {

    /**
     * When no navigation argument is present, navArgText, boolFlag and sessionId are all null, and
     * a null sessionId is passed as is to every list request.
     */
    private val navArg: BuyNowListArg? = savedStateHandle.getArg<BuyNowListArg>()

    val navArgText: String?= navArg?.trackId
    val boolFlag: Boolean? = navArg?.hasAddOnPackage
    val sessionId: Long? = navArg?.sessionId

    /**
     * Starts as Loading. Success carries the list model, the swipe-to-refresh flag and
     * revealedItemId, and each update below rebuilds it with all three.
     */
    private val mutableUiState: MutableStateFlow<BuyNowListUiState> =
        MutableStateFlow(BuyNowListUiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Holds the remaining session time in milliseconds. It stays null until a remaining time has
     * been received, and it is set back to null when the list is cleared.
     */
    private val mutableAuctionTimer: MutableStateFlow<Long?> = MutableStateFlow(null)
    val auctionTimer = mutableAuctionTimer.asStateFlow()

    /**
     * At most one CountDownTimer is kept here, because startTimerForAuctions cancels the previous
     * one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Only getAuctionList stores its job here, so only full reloads cancel each other.
     */
    private var auctionListJob: Job? = null
    var startTimeMillis: Long? = null
    var endTimeMillis: Long? = null

    val drawerState = MutableStateFlow(
        DrawerState(DrawerValue.Closed),
    )

    val favoriteIds = ArrayList<Long>()
    /**
     * Keyed by filter name and passed in every list request, whether full reload or next page.
     */
    private val filters = HashMap<String, String>()

    companion object {
        private const val AUCTION_BUY_NOW_STATUS = "SEARCH_BUY_NOW"
    }

    /**
     * The first load is launched before the socket listener is registered. A null boolFlag turns
     * the full flow off, the same as false.
     */
    init {
        getAuctionList()
        registerSocketListener()
        storeValidationManager.setUseFullFlow(boolFlag == true)
        storeValidationManager.runValidationChecks()
    }

    private fun registerSocketListener() {
        // The sessionId given here is the class's simple name, not the navigation sessionId.
        addSocketListenerUseCase(
            listener = this,
            room = BiddingEngineRoom.BUY_NOW_ROOM,
            sessionId = BuyNowListViewModel::class.java.simpleName,
        )
    }

    override fun onBuyNowAuctionStarted(buyNowAuctionStartEventDomainModel: BuyNowAuctionStartEventDomainModel?) {
        // CountDownTimer needs a looper, so the timer is started on the main thread.
        Handler(Looper.getMainLooper()).post {
            // A null remaining time leaves the existing timer running unchanged.
            startTimerForAuctions(buyNowAuctionStartEventDomainModel?.sessionRemainingTime)
        }

        // Only a Success state is changed: sessionStartTime is cleared and the refresh flag is
        // reset. Loading and other states are returned untouched.
        mutableUiState.update { current ->
            if (current !is BuyNowListUiState.Success) return@update current
            BuyNowListUiState.Success(
                current.data.copy(sessionStartTime = null),
                false,
                current.revealedItemId,
            )
        }
    }

    override fun onBuyNowAuctionFinalized(event: BuyNowAuctionFinalizedEventDomainModel?) {
        // Finalize events are ignored unless a list is already shown.
        val state = mutableUiState.value as? BuyNowListUiState.Success ?: return
        val model = state.data


        // Clear the list when the session is finalized.
        if (event?.sessionFinalized == true) {
            clearAuctionList()
            return
        }

        val mutableAuctionList = model.auctions
        // If no shown auction has the event's id, the event is dropped.
        val auction = mutableAuctionList?.firstOrNull {
            it.id == event?.auctionId
        } ?: return
        // This copy of the snapshot is only used to detect when the last auction is being removed.
        // The actual removal below re-reads the current state, because it may have changed in the
        // meantime.
        val items = mutableAuctionList.toMutableList().apply {
            remove(auction)
        }

        if (items.isEmpty()) {
            clearAuctionList()
            return
        }

        mutableUiState.update { current ->
            if (current !is BuyNowListUiState.Success) return@update current
            val currentAuctions = current.data.auctions ?: return@update current
            val currentAuction = currentAuctions.firstOrNull {
                it.id == auction.id
            } ?: return@update current
            // totalElements drops by one, and a null total counts as 1. For example, 12 becomes
            // 11, and null becomes 0.
            val currentPagination = current.data.pagination
            BuyNowListUiState.Success(
                current.data.copy(
                    auctions = currentAuctions.toMutableList().apply {
                        remove(currentAuction)
                    },
                    pagination = currentPagination?.copy(
                        totalElements = (currentPagination.totalElements ?: 1) - 1,
                    ),
                ),
                false,
                current.revealedItemId,
            )
        }
    }

    /**
     * Any socket error triggers a full reload from offset 0 with the current filters.
     */
    override fun onErrorEvent(data: Array<out Any?>) {
        getAuctionList()
    }


    /**
     * An empty value removes that key, and a non-empty value sets or replaces it. For example,
     * ("brand", "") drops the brand filter. Either way, the list is reloaded.
     */
    fun filterQuery(queryKeyAndValue: Pair<String, String>) {
        if (queryKeyAndValue.second.isEmpty()) {
            if (filters.get(queryKeyAndValue.first).isNullOrEmpty().not()) {
                filters.remove(queryKeyAndValue.first)
            }
        } else {
            filters[queryKeyAndValue.first] = queryKeyAndValue.second
        }
        getAuctionList()
    }

    fun getAuctionList(isSwipeToRefresh: Boolean = false) {
        // Cancelling first keeps a slower, older response from overwriting results for newer
        // filters.
        auctionListJob?.cancel()
        auctionListJob = getAuctionListUseCase.invoke(
            GetAuctionListUseCase.Params(
                type = AUCTION_BUY_NOW_STATUS,
                offset = 0,
                sessionId = sessionId,
                null,
                null,
                filters = filters,
            ),
        ).onLoading {
            // Only swipe-to-refresh shows Loading. Other reloads keep the current content on
            // screen until the new result arrives.
            if (isSwipeToRefresh) mutableUiState.value = BuyNowListUiState.Loading
        }.onSuccess { model ->
            model.userFavoriteAuctionIds?.let {
                // Only ids not already present are appended, so repeated loads never add the same
                // id more than once.
                favoriteIds.addAll(it.distinct().filterNot { id -> favoriteIds.contains(id) })
            }

            var modelMutable: AuctionListDomainModel

            // The compare-and-set is retried if uiState changed between reading and writing.
            // revealedItemId is carried over from the current Success each time.
            do {
                modelMutable = model.copy(
                    auctions = model.auctions?.toList(),
                )
            } while (!mutableUiState.compareAndSet(
                    mutableUiState.value,
                    BuyNowListUiState.Success(
                        modelMutable,
                        false,
                        revealedItemId = (uiState.value as? BuyNowListUiState.Success)?.revealedItemId
                    ),
                ))

            // Each successful load restarts the countdown from the server's sessionRemainingTime.
            startTimerForAuctions(model.sessionRemainingTime)
        }.withErrorHandler(viewModel = this).launchIn(viewModelScope)
    }

    fun clearFilters() {
        filters.clear()
        getAuctionList()
    }

    /**
     * This does nothing unless a list is shown. The pagination is taken from the state read on
     * entry.
     */
    fun clearAuctionList() {
        val state = mutableUiState.value
        if (state is BuyNowListUiState.Success) {
            var model = state.data
            val pagination = model.pagination
            do {
                model = model.copy(
                    auctions = emptyList(),
                    pagination = pagination?.copy(totalElements = 0),
                )
            } while (!mutableUiState.compareAndSet(
                    mutableUiState.value,
                    BuyNowListUiState.Success(model, false, state.revealedItemId),
                ))
            // The timer value is reset only when the state was Success. A running CountDownTimer
            // is cancelled here.
            countDownTimer?.cancel()
            mutableAuctionTimer.value = null
        }
    }

    fun loadNextPage() {
        val state = mutableUiState.value
        if (state is BuyNowListUiState.Success) {
            // The offset is the number of auctions already loaded. For example, with 20 loaded the
            // request asks from offset 20.
            val size = state.data?.auctions?.size ?: 0
            getAuctionListUseCase.invoke(
                GetAuctionListUseCase.Params(
                    type = AUCTION_BUY_NOW_STATUS,
                    offset = size, //Current size of auctions list
                    sessionId = sessionId,
                    null,
                    null,
                    filters = filters,
                ),
            ).onLoading {
                // While loading, the same data is emitted again with isSwipeToRefresh set to
                // false.
                mutableUiState.update {
                    BuyNowListUiState.Success(
                        data = state.data,
                        isSwipeToRefresh = false,
                        revealedItemId = state.revealedItemId,
                    )
                }
            }.onSuccess { model ->
                val prevModel = (uiState.value as? BuyNowListUiState.Success)?.data
                prevModel?.let { prevModel ->
                    val auctions = ArrayList<AuctionDomainModel>().apply {
                        prevModel.auctions?.let { it -> addAll(it) }
                    }

                    model.auctions?.let {
                        auctions
                            .addAll(
                                it.distinctBy {
                                    it.id
                                },
                            )
                    }

                    // distinctBy keeps the first occurrence, so existing items win over new ones
                    // with the same id. For example, loaded [1,2] and page [2,3] give [1,2,3] with
                    // the old 2.
                    val auctionsWithoutDuplicates = auctions.distinctBy {
                        it.id
                    }
                    // Pagination and the other fields come from the new page's model.
                    // revealedItemId comes from the snapshot taken at the call.
                    mutableUiState.value = BuyNowListUiState.Success(
                        data = model.copy(
                            auctions = auctionsWithoutDuplicates,
                        ),
                        isSwipeToRefresh = false,
                        revealedItemId = state.revealedItemId,
                    )
                    startTimerForAuctions(model.sessionRemainingTime)
                }
            }.withErrorHandler(viewModel = this).launchIn(viewModelScope)
        }
    }

    /**
     * Returns the launched Job so the caller can wait for it or cancel it. The page value is
     * fixed, and pageName is sent as the action.
     */
    fun sendSearchEdrLog(pageName: String?, itemId: Long? = null): Job {
        return sendLondonSearchEdrLogUseCase(
            SendLondonSearchEdrLogUseCase.Params(
                LondonSearchEdrDomainModel(
                    page = "PurchaseNowVehicleListPage",
                    action = pageName,
                    vehicleId = itemId,
                    uniqTrackId = navArgText,
                ),
            ),
        ).launchIn(viewModelScope)
    }

    fun removeFavorite(
        itemId: Long?,
        showToastMessage: (Int) -> Unit,
    ) {
        // A null itemId makes no request.
        itemId?.let {
            val longs = mutableListOf<Long>()
            longs.add(it.toLong())

            removeFavoriteUseCase.invoke(
                RemoveFavoriteUseCase.Params(
                    longs,
                ),
            ).onSuccess { favoriteId ->
                if (favoriteIds.contains(itemId)) favoriteIds.remove(itemId)
                showToastMessage.invoke(R.string.N0)
            }.withErrorHandler(viewModel = this).launchIn(viewModelScope)
        }
    }

    fun addFavorite(
        itemId: Long?,
        showToastMessage: (Int) -> Unit,
    ) {
        // No request is skipped here for a null itemId. On success, a null id is stored as 0.
        addFavoriteUseCase.invoke(
            AddFavoriteUseCase.Params(itemId),
        ).onSuccess { favoriteId ->
            favoriteIds.add(itemId ?: 0)
            showToastMessage.invoke(R.string.n)
        }.withErrorHandler(viewModel = this).launchIn(viewModelScope)
    }

    /**
     * A null time does nothing. Otherwise the published value is set at once, and each later tick
     * subtracts 1000 from that value instead of reading millisUntilFinished.
     */
    fun startTimerForAuctions(sessionRemainingTime: Long?) {
        sessionRemainingTime?.let { timerMillis ->
            mutableAuctionTimer.value = timerMillis
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(timerMillis, 1000) {
                private var firstTick = true

                override fun onTick(millisUntilFinished: Long) {
                    // The first tick arrives at start, so it does not count as an elapsed second.
                    if (firstTick) {
                        firstTick = false
                        return
                    }
                    // For example, from 5000 the first tick is skipped, then the value goes 4000,
                    // 3000, and so on. At 0 or below it is pinned to 0 and the timer cancels
                    // itself.
                    mutableAuctionTimer.value = mutableAuctionTimer.value?.minus(1000)
                    if ((mutableAuctionTimer.value ?: 0L) <= 0) {
                        mutableAuctionTimer.value = 0
                        cancel()
                    }
                }

                // onFinish also pins the value to 0 in case the ticks did not reach it.
                override fun onFinish() {
                    mutableAuctionTimer.value = 0
                }
            }.also { it.start() }
        }
    }

    /**
     * Cancelling here stops timer callbacks from writing to the flow after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Only a Success state is rebuilt. The data and the swipe flag are kept, and
     * sessionRemainingTime goes into the third constructor argument.
     */
    fun updateUiStateTimer(sessionRemainingTime: Long?) {
        val state = mutableUiState.value
        if (state !is BuyNowListUiState.Success) return
        mutableUiState.update {
            BuyNowListUiState.Success(
                state.data,
                state.isSwipeToRefresh,
                sessionRemainingTime,
            )
        }
    }
}
