/*
 * Loads one log's detail for display: the navigation argument is decoded from saved state once at
 * construction, and loadLogDetail feeds the use case's results into the exposed state flow.
 */
package com.jalvera.feature.showlogs.logdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.domain.showlogs.usecase.GetLogDetailUseCase
import com.jalvera.feature.showlogs.logdetail.navigation.ShowLogDetailArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShowLogDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localeLogGetLogDetailUseCase: GetLogDetailUseCase
) : SahiViewModel(savedStateHandle) {

    /**
     * A missing key yields a null arg; a malformed string throws during decoding, which happens
     * while the ViewModel is constructed.
     */
    val arg = savedStateHandle.get<String>("arg")?.let { argString ->
        // Parse the arg string back to ShowLogDetailArg
        val json = kotlinx.serialization.json.Json {
            ShowLogDetailJsonConfig.configureJson(this)
        }
        ShowLogDetailNavType(json).parseValue(argString)
    } as ShowLogDetailArg?

    private val mutableUiState: MutableStateFlow<ShowLogDetailUiState> =
        MutableStateFlow(ShowLogDetailUiState())
    val uiState = mutableUiState.asStateFlow()

    fun loadLogDetail() {
        // Without an arg or id nothing is loaded and the state keeps a null log.
        val id = arg?.id ?: return
        // Each call launches a new collection in viewModelScope, ended when the ViewModel is
        // cleared.
        localeLogGetLogDetailUseCase.invoke(
            GetLogDetailUseCase.Params(id)
        ).onSuccess { model ->
            mutableUiState.update { _uiState ->
                _uiState.withLogEntity(
                    logEntity = model
                )
            }
        }.launchIn(viewModelScope)
    }

}
