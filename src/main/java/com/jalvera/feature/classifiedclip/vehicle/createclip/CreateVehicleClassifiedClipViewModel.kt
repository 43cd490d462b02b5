/*
 * Drives the creation of a vehicle classified clip. It requests a clip for the classified id from
 * the navigation argument, polls the check use case until it reports the clip created, then saves
 * a merged model. createClassifiedClip stores a Success state with no check result. setTimer then
 * calls checkClassifiedClip every round until a check result is stored or the rounds run out.
 * buildDomainModel and checkClassifiedClip both cast the current state to Success, so they must
 * run only after createClassifiedClip has succeeded.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.CheckVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.CreateVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.SaveVehicleClassifiedClipUseCase
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype.CreateVehicleClassifiedClipState
import com.jalvera.feature.classifiedclip.vehicle.createclip.navigation.ClassifiedClipArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class CreateVehicleClassifiedClipViewModel @Inject constructor(
    private val createUseCase: CreateVehicleClassifiedClipUseCase,
    private val checkUseCase: CheckVehicleClassifiedClipUseCase,
    private val saveUseCase: SaveVehicleClassifiedClipUseCase,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /**
     * encodeDefaults writes default-valued fields too. ignoreUnknownKeys lets decoding skip fields
     * that ClassifiedClipArg does not declare. isLenient false requires strict JSON input.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        isLenient = false
    }

    /**
     * Keeps the argument in a Bundle as a JSON string. The nullable serializer lets a null
     * argument round-trip as JSON null instead of failing.
     */
    private val navType =
        object : NavType<ClassifiedClipArg?>(isNullableAllowed = true) {
            override fun put(bundle: Bundle, key: String, value: ClassifiedClipArg?) {
                bundle.putString(key, serializeAsValue(value))
            }

            // A missing key yields null without any parsing.
            override fun get(bundle: Bundle, key: String): ClassifiedClipArg? =
                bundle.getString(key)?.let { parseValue(it) }

            override fun parseValue(value: String): ClassifiedClipArg? =
                json.decodeFromString(
                    ClassifiedClipArg.serializer().nullable,
                    value
                )

            override fun serializeAsValue(value: ClassifiedClipArg?): String =
                json.encodeToString(ClassifiedClipArg.serializer().nullable, value)
        }

    /**
     * Read once, when the view model is built. It is null when the "arg" entry is absent, and
     * malformed JSON makes decodeFromString throw here.
     */
    val classifiedClipArg = savedStateHandle.get<String>("arg")?.let { navType.parseValue(it) }

    /**
     * Starts as Unit. Only createClassifiedClip replaces it with Success; checkClassifiedClip only
     * copies an existing Success.
     */
    private val uiStateFlow = MutableStateFlow<CreateVehicleClassifiedClipUIState>(
        CreateVehicleClassifiedClipUIState.Unit
    )

    val uiState: StateFlow<CreateVehicleClassifiedClipUIState> =
        uiStateFlow.asStateFlow()

    val classifiedClipState =
        mutableStateOf<CreateVehicleClassifiedClipState>(CreateVehicleClassifiedClipState.START)

    /**
     * Exactly one of these flags is raised per successful save, chosen by the editClassifiedClip
     * argument.
     */
    val createdFlag = mutableStateOf<Boolean>(false)
    val editedFlag = mutableStateOf<Boolean>(false)

    /**
     * Raised only after every polling round has passed without a stored check result.
     */
    val timeoutFlag = mutableStateOf(false)

    // Polls the clip status every 15 seconds, 40 times at most, then flags a timeout
    fun setTimer() {
        viewModelScope.launch {
            // 40 rounds of 15000 ms give 600000 ms, so timeoutFlag is set about ten minutes after
            // the call. A round in which the state is not yet Success still counts toward the 40.
            for (i in 0 until 40) {
                delay(15000)
                val currentState = uiState.value
                if (currentState is CreateVehicleClassifiedClipUIState.Success) {
                    if (currentState.checkVehicleClassifiedClipDomainModel == null) {
                        // The check is launched, not awaited, so a slow check can still be running
                        // when the next round starts another one.
                        checkClassifiedClip()
                    }else{
                        // Returning from the launched coroutine ends the loop early, so timeoutFlag is
                        // never set once a check result is stored.
                        return@launch
                    }
                }
            }
            timeoutFlag.value = true
        }
    }

    fun buildDomainModel(): VehicleClassifiedClipDomainModel {
        // Throws ClassCastException if the state is still Unit.
        val state = uiStateFlow.value as CreateVehicleClassifiedClipUIState.Success

        val vehicleClassifiedClipDomainModel = state.vehicleClassifiedClipDomainModel
        val checkVehicleClassifiedClipDomainModel = state.checkVehicleClassifiedClipDomainModel

        // The photo and collage lists come from the check result and are null when no check has
        // been stored. Every other field comes from the created clip.
        return VehicleClassifiedClipDomainModel(
            clipType = vehicleClassifiedClipDomainModel.clipType,
            classifiedClipPhotoLabels = vehicleClassifiedClipDomainModel.classifiedClipPhotoLabels,
            classifiedClipPhotos = checkVehicleClassifiedClipDomainModel?.classifiedClipPhotos,
            classifiedId = vehicleClassifiedClipDomainModel.classifiedId,
            fileName = vehicleClassifiedClipDomainModel.fileName,
            musicPath = vehicleClassifiedClipDomainModel.musicPath,
            path = vehicleClassifiedClipDomainModel.path,
            thumbnail = vehicleClassifiedClipDomainModel.thumbnail,
            url = vehicleClassifiedClipDomainModel.url,
            classifiedCollagePhotos = checkVehicleClassifiedClipDomainModel?.classifiedCollagePhotos
        )
    }

    fun checkClassifiedClip() {
        // This cast needs a prior successful createClassifiedClip.
        val state = uiStateFlow.value as CreateVehicleClassifiedClipUIState.Success
        checkUseCase(
            CheckVehicleClassifiedClipUseCase.Params(
                vehicleClassifiedClipDomainModel = state.vehicleClassifiedClipDomainModel
            )
        ).withErrorHandler(this).onSuccess {
            // The state is read again because it may have changed while the check was running.
            val state = uiStateFlow.value
            if (state is CreateVehicleClassifiedClipUIState.Success) {
                // A false or null clipCreated is dropped, so the stored check stays null and
                // setTimer keeps polling.
                if (it.clipCreated == true) {
                    uiStateFlow.value = state.copy(checkVehicleClassifiedClipDomainModel = it)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun createClassifiedClip() {
        createUseCase(
            CreateVehicleClassifiedClipUseCase.Params(classifiedId = classifiedClipArg?.classifiedId)
        ).withErrorHandler(this).onSuccess {
            // Overwrites any earlier state, including a stored check result, so a repeated create
            // restarts the check cycle.
            uiStateFlow.value = CreateVehicleClassifiedClipUIState.Success(
                vehicleClassifiedClipDomainModel = it,
                checkVehicleClassifiedClipDomainModel = null
            )
        }.launchIn(viewModelScope)
    }

    fun saveVehicleClassifiedClip(editClassifiedClip: Boolean) {
        // buildDomainModel runs before the use case is called, so saving in a non-Success state
        // throws here.
        saveUseCase(
            SaveVehicleClassifiedClipUseCase.Params(
                buildDomainModel()
            )
        ).withErrorHandler(this).onSuccess {
            if (editClassifiedClip)
                editedFlag.value = true
            else
                createdFlag.value = true
        }.launchIn(viewModelScope)
    }
}
