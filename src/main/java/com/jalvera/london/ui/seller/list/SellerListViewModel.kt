/*
 * Loads a seller's auction lists for the ACTIVE and PASSIVE statuses and exposes them as one UI
 * state flow. refresh asks for the first page of both statuses. Each result goes through
 * handleResponse, which records whether that status came back empty and merges its auctions into
 * the shared responses list. The state becomes EmptyScreen when both statuses are empty, or
 * Success once both entries exist. loadNextPage moves through LoadingMore and appends a further
 * page into the list held by the current Success state. The selected tab is kept in Compose state
 * so that each tab change sends a screen-view event.
 */
package com.jalvera.london.ui.seller.list

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.seller.list.AuctionsItem
import com.jalvera.london.data.remote.model.seller.list.SellerListResponse
import com.jalvera.london.data.remote.model.seller.list.SellerListResponse4UI
import com.jalvera.london.domain.usecase.seller.GetSellerListUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.list.navigation.SellerListArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion

@HiltViewModel
class SellerListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sellerListUseCase: GetSellerListUseCase,
    private val analyticsHelper: LondonAnalyticsHelper,
) : SahiViewModel(savedState) {

    /**
     * Read only in fetchSellerList, where both flags being true there overrides the two-entry
     * Success check.
     */
    private var activeEmpty: Boolean = false
    private var passiveEmpty: Boolean = false
    /**
     * The navigation argument is stored under the "params" key; when it is absent, transactionData
     * is null and the tab starts at 0.
     */
    private val navArg = savedStateHandle.get<SellerListArg>("params")
    val transactionData: LondonTransactionData? = navArg?.londonTransactionData
    private val mutableUiState: MutableStateFlow<SellerListUiState> = MutableStateFlow(Loading)
    val uiState: StateFlow<SellerListUiState> = mutableUiState.asStateFlow()
    /**
     * Holds at most one entry per status. Success wraps this same list object, so later merges
     * change the list the UI already holds.
     */
    private val responses: MutableList<SellerListResponse4UI> = arrayListOf()
    /**
     * Starts from the tab index carried in the navigation data. tabIndex delegates to it, so
     * Compose and snapshotFlow see every write.
     */
    private val tabIndexState: MutableIntState = mutableIntStateOf(transactionData?.sellerListScreenTabIndexData?.tabIndex ?: 0)
    var tabIndex by tabIndexState


    fun refresh(isRefreshing: Boolean = false) {
        // Without clearing, the fresh first pages would be appended onto the stored entries,
        // because mergeResponses concatenates onto any entry of the same status.
        if (isRefreshing) clearResponses()

        // Each request is launched as its own coroutine, so the order in which the two results
        // arrive is not fixed.
        fetchSellerList(auctionStatus = "ACTIVE")
        fetchSellerList(auctionStatus = "PASSIVE")
    }

    fun fetchSellerList(auctionStatus: String) {
        // The state stays Loading until the when below picks EmptyScreen or Success.
        mutableUiState.value = Loading

        sellerListUseCase(GetSellerListUseCase.Params(status = auctionStatus, page = 0))
            .onSuccess { response ->
                when(auctionStatus) {
                    "ACTIVE", "PASSIVE" -> handleResponse(response, auctionStatus, responses)
                }

                /**
                 * Eğer active ve passive listlerinin ikisi de boş ise EmptyScreen dön
                 * Diğer türlü list tarafından kullanılacak responseları gönder
                 */
                when {
                    // The empty flags are set by an empty first page and reset when a status
                    // returns auctions again.
                    activeEmpty && passiveEmpty -> {
                        // Example: ACTIVE returns no auctions and PASSIVE returns none. Both flags
                        // are true, so EmptyScreen wins even though responses now holds two
                        // entries.
                        mutableUiState.value = EmptyScreen
                    }
                    // Example: ACTIVE arrives first with 3 auctions, so size is 1 and nothing is
                    // emitted. PASSIVE then adds the second entry and Success is set.
                    responses.size == 2 -> {
                        // Active ve pasive list için tanımlanmış eleman sayısı iki yaptım daha fazla olmasını beklemiyorum
                        mutableUiState.value = Success(data = responses)
                    }
                }
            }
            .withErrorHandler(viewModel = this)
            .launchIn(viewModelScope)
    }

    fun loadNextPage(auctionStatus: String, page: Int) {
        // Only start a page load from a settled Success state
        if (uiState.value !is Success) return
        // This is the same list object that Success holds; the merge below changes it in place.
        val currentList = (uiState.value as Success).data
        mutableUiState.value = LoadingMore(data = currentList)
        // If the flow ends while the state is still LoadingMore, for example on an error,
        // onCompletion restores Success with the list taken at the start.
        sellerListUseCase(GetSellerListUseCase.Params(auctionStatus, page = page))
            .onSuccess { response ->
                (uiState.value as? LoadingMore)?.data?.let { currentList ->
                    when (auctionStatus) {
                        "PASSIVE",
                        "ACTIVE",
                        -> {
                            // Reached only while the state is still LoadingMore; if another call
                            // has replaced that state, this page's auctions are dropped.
                            handleResponse(sellerListResponse = response, auctionStatus = auctionStatus, listOfSellerListResponse = currentList)
                            // Moving back to Success lets a later loadNextPage pass its state
                            // check.
                            mutableUiState.value = Success(data = currentList)
                        }
                    }
                }
            }
            .onCompletion { if (uiState.value is LoadingMore) mutableUiState.value = Success(data = currentList) }
            .withErrorHandler(viewModel = this)
            .launchIn(viewModelScope)
    }

    /**
     * snapshotFlow emits the current index first, so the starting tab is reported too. Indexes
     * other than 0 and 1 send nothing.
     */
    private fun observeTabAnalytics() {
        snapshotFlow { tabIndex }
            .mapLatest { tabIndex ->
                when (tabIndex) {
                    0 -> analyticsHelper.sendScreenView("Otobid Süreci Devam Eden")
                    1 -> analyticsHelper.sendScreenView("Otobid Süreci Tamamlanan")
                }
            }
            .launchIn(viewModelScope)
    }

    // Appends the auctions of the new response to the stored entry of the same status, or adds a new entry
    private fun mergeResponses(
        sellerListResponse: SellerListResponse?,
        auctionStatus: String,
        listOfSellerListResponse: MutableList<SellerListResponse4UI>,
    ) {
        // Entries are matched by type, so each status keeps a single entry.
        val currentResponse = listOfSellerListResponse.firstOrNull { it.type == auctionStatus }

        // When no entry exists yet, the response is stored as it is, which may be null.
        currentResponse?.let {
            val newList = ArrayList<AuctionsItem>()
            currentResponse.sellerListResponse?.auctions?.let { auctions -> newList.addAll(auctions) }
            sellerListResponse?.auctions?.let { auctions -> newList.addAll(auctions) }
            // Example: 10 stored auctions plus 5 new ones give an entry with 15; the other fields
            // come from the new response through copy.
            currentResponse.sellerListResponse = sellerListResponse?.copy(auctions = newList)
        } ?: listOfSellerListResponse.add(SellerListResponse4UI(type = auctionStatus, sellerListResponse = sellerListResponse))

    }

    /**
     * Statuses other than ACTIVE and PASSIVE change neither the flags nor the list.
     */
    private fun handleResponse(
        sellerListResponse: SellerListResponse,
        auctionStatus: String,
        listOfSellerListResponse: MutableList<SellerListResponse4UI>,
    ) {
        // An empty later page takes the else branch, so it clears the flag and merges nothing new.
        if (auctionStatus == "ACTIVE") {
            // An empty or null first page still adds an entry for this status, so the two-entry
            // count can be reached.
            if (sellerListResponse.auctions.isNullOrEmpty() && listOfSellerListResponse.none { it.type == "ACTIVE" }) {
                activeEmpty = true
                // Passing null records the status with no response body.
                mergeResponses(null, "ACTIVE", listOfSellerListResponse)
            } else {
                activeEmpty = false
                mergeResponses(sellerListResponse, "ACTIVE", listOfSellerListResponse)
            }

        } else if (auctionStatus == "PASSIVE") {
            // Applies the same rule as the ACTIVE branch to the PASSIVE flag and entry.
            if (sellerListResponse.auctions.isNullOrEmpty() && listOfSellerListResponse.none { it.type == "PASSIVE" }) {
                passiveEmpty = true
                mergeResponses(null, "PASSIVE", listOfSellerListResponse)
            } else {
                passiveEmpty = false
                mergeResponses(sellerListResponse, "PASSIVE", listOfSellerListResponse)
            }
        }
    }

    private fun clearResponses() {
        // The flags are not reset here; the next first-page responses set them again.
        responses.clear()
    }

    companion object {}

    /**
     * Placed after all property initialisers, so navArg, responses and tabIndexState already exist
     * when the loads start.
     */
    init {
        refresh()
        observeTabAnalytics()
    }
}
