/*
 * Loads filter options and dependent sub-items for the filter drawer through two use cases and
 * publishes the results as state flows for the UI. Both loads pass the fixed type "SEARCH_BUY_NOW"
 * and send the category id as sessionId. The flows are collected in viewModelScope, so they end
 * when the ViewModel is cleared.
 */
package com.jalvera.feature.london.ui.filter.filterdrawer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.domain.london.model.response.filter.FilterItemDomainModel
import com.jalvera.domain.london.usecase.filter.GetDependedSubItemsUseCase
import com.jalvera.domain.london.usecase.filter.GetFilterSortUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class FilterDrawerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFilterSortUseCase: GetFilterSortUseCase,
    private val getDependedSubItemsUseCase: GetDependedSubItemsUseCase
) : SahiViewModel(savedStateHandle) {

    private val mutableUiState = MutableStateFlow(FilterDrawerUiState(null))
    val uiState = mutableUiState.asStateFlow()

    /**
     * Maps each model string to its sub-items. It starts as an empty map, and a new map instance
     * replaces it on every successful load.
     */
    private val mutableSubItemsMap = MutableStateFlow<HashMap<String, List<FilterItemDomainModel>>?>(HashMap())
    val subItemsMap: StateFlow<HashMap<String, List<FilterItemDomainModel>>?> = mutableSubItemsMap

    val mutableSelection = MutableStateFlow<List<FilterOptionDomainModel>?>(null)

    fun loadDependedSubItems(model: String?, categoryId: Long?) {
        // Without a model there is no key for the map, so nothing is requested.
        if (model == null) return
        getDependedSubItemsUseCase.invoke(
            GetDependedSubItemsUseCase.Params(
            model = model,
            type = "SEARCH_BUY_NOW",
            sessionId = categoryId

        )).onSuccess {
            // A new map is published each time, so collectors see added sub-items.
            // A second load for the same model replaces its list.
            mutableSubItemsMap.value = HashMap<String, List<FilterItemDomainModel>>(mutableSubItemsMap.value.orEmpty()).apply { put(model, it) }
        }.launchIn(viewModelScope)
    }

    /**
     * Calling the use case only builds a flow, and launchIn starts collecting it.
     */
    fun loadFilterList(categoryId: Long?) {
        getFilterSortUseCase.invoke(
            params = GetFilterSortUseCase.Params(
                type = "SEARCH_BUY_NOW",
                sessionId = categoryId
            )
        ).onSuccess {
            // Each successful emission replaces the whole state, so the latest load overwrites any
            // earlier options.
            mutableUiState.value = FilterDrawerUiState(it.filterOptionList)
        }.launchIn(viewModelScope)
    }


}
