/*
 * Loads the paged list of waiting corporate ratings and exposes it as read-only UI state. That
 * state starts as Loading. On creation it collects the use case's paging flow, cached in
 * viewModelScope. Each emitted page snapshot replaces the state with Success, which holds the
 * snapshot in its own MutableStateFlow.
 */
package com.jalvera.feature.corporaterating.myratings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.corporaterating.GetWaitingCorporateRatingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal class CorporateRatingMyRatingsWaitingViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val waitingUseCase: GetWaitingCorporateRatingUseCase?
) : SahiViewModel(savedState) {
    private val mutableState =
        MutableStateFlow<CorporateRatingMyRatingsUIState>(CorporateRatingMyRatingsUIState.Loading)
    val state: StateFlow<CorporateRatingMyRatingsUIState> = mutableState.asStateFlow()

    init {
        loadWaitingData()
    }

    /**
     * Returns the collection Job, or null when the use case is absent, in which case the state
     * stays Loading. Each call starts another collection that writes to the same state.
     */
    fun loadWaitingData(): Job? {
        return waitingUseCase?.pagingFlow(BaseUseCase.Params())
            ?.cachedIn(viewModelScope)
            ?.onEach { result ->
                mutableState.value = CorporateRatingMyRatingsUIState.Success(
                    data = MutableStateFlow(result)
                )
            }?.launchIn(viewModelScope)
    }
}
