/*
 * Loads log entries through use cases and publishes them as one read-only state flow for the log
 * list screen. Each fetch collects its use case flow in viewModelScope, and every successful
 * result replaces logList in the state, so the last success to arrive wins. Clearing analytic logs
 * runs its own flow and leaves the state unchanged until a fetch runs again.
 */
package com.jalvera.feature.showlogs.loglist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.model.LogTypes
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.domain.showlogs.usecase.GetLogsUseCase
import com.jalvera.domain.showlogs.usecase.GetLogsWithTypeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShowLogListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLogsUseCase: GetLogsUseCase,
    private val getLogsWithTypeUseCase: GetLogsWithTypeUseCase,
    private val clearAnalyticLogsUseCase: ClearAnalyticLogsUseCase
) : SahiViewModel(savedStateHandle) {
    /**
     * Starts with an empty list rather than null, so the screen has no rows before the first fetch
     * succeeds.
     */
    private val mutableState = MutableStateFlow(
        ShowLogListUiState(
            logList = emptyList()
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Returns the Job so a caller can wait for or cancel the clearing; viewModelScope also cancels
     * it when the ViewModel is cleared.
     */
    fun clearAnalyticLogs(): Job =
        clearAnalyticLogsUseCase(BaseUseCase.Params())
            .launchIn(viewModelScope)

    fun fetchLocaleLogs() {
        getLogsUseCase(BaseUseCase.Params())
            .onSuccess { result ->
                mutableState.update { it.copy(logList = result) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Like fetchLocaleLogs, but passes logType in the use case params and returns the Job; earlier
     * loads are not cancelled, so overlapping calls race to set logList.
     */
    fun fetchLocaleLogsWithType(logType: LogTypes): Job =
        getLogsWithTypeUseCase(GetLogsWithTypeUseCase.Params(logType))
            .onSuccess { result ->
                mutableState.update { it.copy(logList = result) }
            }
            .launchIn(viewModelScope)
}
