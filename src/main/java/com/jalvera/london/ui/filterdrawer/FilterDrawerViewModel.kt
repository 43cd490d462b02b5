/*
 * Loads filter options and dependent sub-items through two use cases, always with SEARCH_BUY_NOW
 * as the type and the category id as sessionId. Filter results replace the whole UI state.
 * Sub-item lists collect in a map keyed by model key. Each call starts a new collection in
 * viewModelScope, so repeated calls can run at the same time and the last success for a given slot
 * wins.
 */
package com.jalvera.london.ui.filterdrawer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.london.data.remote.model.filter.FilterItem
import com.jalvera.london.data.remote.model.filter.FilterOption
import com.jalvera.london.data.remote.request.AuctionListRequestType
import com.jalvera.london.domain.usecase.filter.GetDependedSubItemsUseCase
import com.jalvera.london.domain.usecase.filter.GetFilterSortUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class FilterDrawerViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val getFilterSortUseCase: GetFilterSortUseCase,
    private val getDependedSubItemsUseCase: GetDependedSubItemsUseCase
) : SahiViewModel(savedState) {

    private val _uiState = MutableStateFlow(
        FilterDrawerUiState(
            filterList = null,
        )
    )
    val uiStateFlow: StateFlow<FilterDrawerUiState> = _uiState.asStateFlow()

    private val _dependedSubItems = MutableStateFlow(hashMapOf<String, List<FilterItem>>())
    val dependedSubItemsFlow: StateFlow<HashMap<String, List<FilterItem>>> = _dependedSubItems

    val pendingSelection = MutableStateFlow<List<FilterOption>?>(null)

    /**
     * A null key returns before the use case runs. On success the map is copied and the list is
     * put under key, replacing any earlier list for it. The copy matters because StateFlow skips
     * values equal to the current one, so a map changed in place would not emit.
     */
    fun getDependedSubItems(key: String?, catId: Long?) {
        getDependedSubItemsUseCase.invoke(
            GetDependedSubItemsUseCase.Params(
                model = key ?: return,
                type = AuctionListRequestType.SEARCH_BUY_NOW,
                sessionId = catId
            )
        ).onSuccess { subList ->
            _dependedSubItems.value = HashMap(_dependedSubItems.value).apply { put(key, subList) }
        }.launchIn(viewModelScope)
    }

    /**
     * A null catId passes through unchanged. Each success builds a fresh state from
     * filterOptionList.
     */
    fun getFilterList(catId: Long?) {
        getFilterSortUseCase.invoke(
            GetFilterSortUseCase.Params(
                type = AuctionListRequestType.SEARCH_BUY_NOW,
                sessionId = catId
            )
        )
            .onSuccess { it ->
                _uiState.value = FilterDrawerUiState(
                    filterList = it.filterOptionList
                )
            }
            .launchIn(viewModelScope)
    }

}
