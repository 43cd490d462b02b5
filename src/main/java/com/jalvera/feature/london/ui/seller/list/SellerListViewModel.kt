/*
 * Loads ACTIVE and PASSIVE seller auction lists through GetSellerListUseCase and publishes them as
 * SellerListUiState. On construction it decodes the navigation argument, starts both first-page
 * fetches and watches the selected tab. Each response is merged into one shared per-type list. The
 * screen becomes Success once both kinds exist, or EmptyScreen once both are empty. Paging appends
 * further pages to the list held by the current Success.
 */
package com.jalvera.feature.london.ui.seller.list

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.london.model.response.seller.SellerListDomainModel
import com.jalvera.domain.london.usecase.seller.GetSellerListUseCase
import com.jalvera.feature.london.ui.seller.list.navigation.SellerListArg
import com.jalvera.feature.london.util.LondonAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class SellerListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getSellerListUseCase: GetSellerListUseCase,
    private val analyticsHelper: LondonAnalyticsHelper,
) : SahiViewModel(savedStateHandle) {

    private val uiStateFlow = MutableStateFlow<SellerListUiState>(Loading)
    val uiState: StateFlow<SellerListUiState> = uiStateFlow.asStateFlow()

    /**
     * Holds at most one entry per type and is passed into Success as it is, so later merges change
     * the list the UI already holds.
     */
    private val sellers = mutableListOf<SellerListForUi>()

    /**
     * An absent key leaves arg null, and the nullable serializer turns a JSON null into null as
     * well.
     */
    private val arg: SellerListArg? = savedStateHandle.get<String>("arg")?.let { encoded ->
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }.decodeFromString(SellerListArg.serializer().nullable, encoded)
    }
    val sellerId = arg?.trackId

    /**
     * Compose state, so snapshotFlow in observeSelectedIndex sees tab changes; it falls back to
     * tab 0.
     */
    val selectedIndex = mutableIntStateOf(arg?.tabIndex ?: 0)

    /**
     * Both start false and both must be true before EmptyScreen is shown.
     */
    private var isActiveEmpty = false
    private var isPassiveEmpty = false

    companion object {}

    init {
        loadSellers()
        observeSelectedIndex()
    }

    fun fetchSellerList(type: String) {

        uiStateFlow.value = Loading
        getSellerListUseCase(GetSellerListUseCase.Params(type, 0))
            .onSuccess { result ->

                when (type) {
                    "ACTIVE", "PASSIVE" -> {
                        updateSellerState(result, type, sellers)
                    }
                }


                // If only one kind is empty, Success is still shown once the other kind has
                // arrived; buttonUrl comes from the response that completes the pair.
                if (isActiveEmpty && isPassiveEmpty) {
                    uiStateFlow.value = EmptyScreen(result.buttonUrl)
                    return@onSuccess
                } else if (sellers.size == 2) {
                    // Size 2 means both types are present, so after only the first response the
                    // state stays Loading.
                    uiStateFlow.value = Success(sellers)
                }
            }
            .withErrorHandler(viewModel = this)
            .launchIn(viewModelScope)
    }

    fun loadNextPage(type: String, nextPage: Int) {
        // Paging only starts from a settled Success, so a call made while LoadingMore is ignored.
        if (uiState.value !is Success) return

        val currentList = (uiState.value as Success).data

        uiStateFlow.value = LoadingMore(currentList)

        getSellerListUseCase(GetSellerListUseCase.Params(type, nextPage))
            .onSuccess { result ->
                val loadMoreState = uiState.value as? LoadingMore ?: return@onSuccess
                // This is the same list object as currentList, so the merge below updates it in
                // place.
                val currentData = loadMoreState.data ?: return@onSuccess

                when (type) {
                    "PASSIVE", "ACTIVE" -> {
                        updateSellerState(result, type, currentData)
                        uiStateFlow.value = Success(currentData)
                    }
                }
            }
            .onCompletion {
                // Restores Success if the flow ends while still LoadingMore, for example on an
                // error.
                if (uiStateFlow.value is LoadingMore) uiStateFlow.value = Success(currentList)
            }
            .withErrorHandler(viewModel = this)
            .launchIn(viewModelScope)
    }

    private fun updateSellerState(result: SellerListDomainModel, type: String?, sellers: MutableList<SellerListForUi>) {
        when (type) {
            "ACTIVE" -> {
                mergeSellerPage(result, "ACTIVE", sellers)
                // The flag reflects the merged total, so an empty later page after 3 auctions
                // keeps it false.
                isActiveEmpty = sellers.find { it.type == "ACTIVE" }?.sellerListResponse?.auctions.isNullOrEmpty()
            }
            "PASSIVE" -> {
                mergeSellerPage(result, "PASSIVE", sellers)
                isPassiveEmpty = sellers.find { it.type == "PASSIVE" }?.sellerListResponse?.auctions.isNullOrEmpty()
            }
        }
    }

    /**
     * Appends the page's auctions after the stored ones and takes the other fields from the newest
     * page, so 10 stored and 5 new gives 15. The first page for a type adds a new entry instead.
     */
    private fun mergeSellerPage(result: SellerListDomainModel?, type: String, sellers: MutableList<SellerListForUi>) {
        val existing = sellers.find { it.type == type }
        if (existing != null) {
            val combined = ArrayList(existing.sellerListResponse?.auctions.orEmpty()).apply {
                addAll(result?.auctions.orEmpty())
            }
            existing.sellerListResponse = result?.copy(auctions = combined)
        } else {
            sellers.add(SellerListForUi(type, result))
        }
    }

    fun clearSellers() {
        sellers.clear()
    }

    fun loadSellers(clear: Boolean = false) {
        if (clear) clearSellers()
        fetchSellerList("ACTIVE")
        fetchSellerList("PASSIVE")
    }

    private fun observeSelectedIndex() {
        // Emits the current index and then each change; only tabs 0 and 1 send a screen view.
        snapshotFlow { getSelectedIndex() }
            .onEach { index ->
                when (index) {
                    0 -> analyticsHelper.sendScreenView("Otobid S\u00fcreci Devam Eden")
                    1 -> analyticsHelper.sendScreenView("Otobid S\u00fcreci Tamamlanan")
                }
            }
            .launchIn(viewModelScope)
    }

    fun getSelectedIndex(): Int = selectedIndex.intValue

    fun setSelectedIndex(index: Int) {
        selectedIndex.intValue = index
    }
}
