/*
 * Keeps a search-result UI state in a MutableStateFlow and changes fields of the held state object
 * in place, without assigning a new value. Page results replace or extend its item list, favorites
 * are toggled by item id, and a feature flag fetched at construction is copied onto the state. The
 * flag is resolved asynchronously in viewModelScope, so any result applied before it resolves
 * records whatever directSearchEnabled holds at that moment.
 */
package com.jalvera.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvera.base.searchresult.model.SearchResultItemData
import com.jalvera.base.searchresult.model.SearchResultUIState
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class PagedListViewModel @Inject constructor(
    private val featureFlagUseCase: CheckFeatureFlagUseCase
) : ViewModel() {
    private val uiState = MutableStateFlow(SearchResultUIState())
    /**
     * Stays null until the flag call finishes; it becomes false if the call fails.
     */
    private var directSearchEnabled: Boolean? = null

    init {
        getMobileSearchResultDirectSearchFeatureFlag()
    }

    fun updateFavoriteState(itemId: Long, isFavorited: Boolean) {
        // Only items whose id matches get a copy with the new favorite value. The others keep
        // their instances, and with no match the list is unchanged.
        val updatedList = uiState.value.itemList.map {
            if (it.id == itemId) it.copy(isFavorite = isFavorited) else it
        }
        uiState.value.itemList=updatedList.toMutableList()
    }

    fun getUiState(): MutableStateFlow<SearchResultUIState> {
        return uiState
    }

    fun getMobileSearchResultDirectSearchFeatureFlag() {
        featureFlagUseCase(
            CheckFeatureFlagUseCase.Params(
                flag = FeatureFlags.MOBILE_SEARCH_RESULT_DIRECT_FAVORITE
            )
        ).onSuccess {
            directSearchEnabled = it
        }.onError {
            directSearchEnabled = false
        }.launchIn(viewModelScope)
    }

    fun applyPageResult(itemList: List<SearchResultItemData>, pageOffset: Int?) {
        // Offset 0 starts a fresh list, while any other offset, null included, appends to the
        // current one.
        if (pageOffset == 0) {
            uiState.value.itemList = itemList.toMutableList()
        } else {
            uiState.value.itemList.addAll(itemList)
        }
        // A null offset leaves the stored offset as it was.
        if (pageOffset != null) {
            uiState.value.offset = pageOffset
        }
        uiState.value.isMobileSearchResultDirectFavorite = directSearchEnabled
    }
}
