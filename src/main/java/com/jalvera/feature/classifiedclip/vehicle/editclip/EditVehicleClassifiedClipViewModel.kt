/*
 * Holds the edit-clip screen's state. It decodes the "arg" entry from SavedStateHandle once, then
 * fetches the clip only when that argument carries no data. Fetched models go to uiState, while a
 * successful delete or save sets successState to true. Each use-case flow is wrapped with
 * withErrorHandler and launched in viewModelScope.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.SaveVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.DeleteVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipUseCase
import com.jalvera.feature.classifiedclip.vehicle.editclip.navigation.EditVehicleClassifiedClipArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

@HiltViewModel
class EditVehicleClassifiedClipViewModel @Inject constructor(
    private val saveUseCase: SaveVehicleClassifiedClipUseCase,
    private val deleteUseCase: DeleteVehicleClassifiedClipUseCase,
    private val fetchUseCase: FetchVehicleClassifiedClipUseCase,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    /**
     * Decoded once at construction with the shared JSON settings, and null when "arg" is absent.
     */
    val navArg: EditVehicleClassifiedClipArg? = savedStateHandle
        .get<String>("arg")
        ?.let { argString ->
            val json = Json { EditVehicleClassifiedClipJsonConfig.configureJson(this) }

            // Decoding goes through the NavType's nullable serializer, so an argument string of
            // null also yields null.
            val navType = EditVehicleClassifiedClipArgNavType(isNullableAllowed = true, json = json)
            navType.parseValue(argString) as EditVehicleClassifiedClipArg?
        }

    private val successStateRef = mutableStateOf(false)
    /**
     * Refers to the same state object as successStateRef, so outside writes change it too.
     */
    val successState: MutableState<Boolean> = successStateRef
    private val mutableUiState = MutableStateFlow<EditVehicleClassifiedClipUIState>(EditVehicleClassifiedClipUIState.Unit)
    val uiState: StateFlow<EditVehicleClassifiedClipUIState> = mutableUiState.asStateFlow()

    init {
        // Runs after navArg is set, because property initializers above run first in declaration
        // order. A fetch happens when navArg is null or has no data.
        if (navArg?.data == null) {
            fetchVehicleClip()
        }
    }

    private fun fetchVehicleClip() {
        // The classifiedId is null here when no argument was passed.
        fetchUseCase(FetchVehicleClassifiedClipUseCase.Params(navArg?.classifiedId))
            .withErrorHandler(this)
            .onSuccess { model ->
                mutableUiState.value = EditVehicleClassifiedClipUIState.Success(model)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Uses the same classifiedId as the fetch.
     */
    fun deleteVehicleClip() {
        deleteUseCase(DeleteVehicleClassifiedClipUseCase.Params(navArg?.classifiedId)).withErrorHandler(this)
            .onSuccess {
                // Save sets this same flag, so the flag alone does not show which action finished.
                successState.value = true
            }.launchIn(viewModelScope)
    }

    /**
     * Save reads only navArg.data and never the model loaded into uiState.
     */
    fun saveVehicleClip() {
        // Kaydedilecek data yoksa işlem yapılmaz.
        val dataToSave = navArg?.data ?: return

        // The arg data is converted to the domain form through
        // PostVehicleClassifiedClipTransactionData before saving.
        saveUseCase(
            SaveVehicleClassifiedClipUseCase.Params(
                PostVehicleClassifiedClipTransactionData().toDomain(dataToSave)
            )
        )
            .withErrorHandler(this)
            .onSuccess {
                // Başarılıysa 'success' state'i güncelliyoruz
                successState.value = true
            }
            .launchIn(viewModelScope)
    }
}
