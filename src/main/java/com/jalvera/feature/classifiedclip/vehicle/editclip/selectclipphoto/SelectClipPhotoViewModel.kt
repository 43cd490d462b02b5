/*
 * Loads the classified images for the clip passed in as a navigation argument and exposes them as
 * UI state. On construction, the "arg" JSON string from SavedStateHandle is decoded into a
 * SelectClipPhotoArg. If that argument and its data are present, init converts the data to a
 * domain model and starts the fetch. Each successful result replaces uiState with Success, and
 * errors go to the handler given this view model.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchClassifiedImagesUseCase
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation.SelectClipPhotoArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
internal class SelectClipPhotoViewModel @Inject constructor(
    private val fetchClassifiedImagesUseCase: FetchClassifiedImagesUseCase,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle = savedStateHandle) {

    /**
     * Starts at Unit, so the screen shows no photos until a fetch succeeds.
     */
    private val mutableUiState: MutableStateFlow<SelectClipPhotoUIState> = MutableStateFlow(SelectClipPhotoUIState.Unit)
    val uiState = mutableUiState.asStateFlow()

    // The navigation argument is stored as a JSON string under "arg"
    val arg: SelectClipPhotoArg? = savedStateHandle.get<String?>("arg")?.let { value ->
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
        // This NavType is built only to call parseValue once; decode errors are not caught here,
        // so malformed JSON fails construction of the view model.
        object : NavType<BaseNavArg?>(true) {
            override fun get(bundle: Bundle, key: String): BaseNavArg? {
                return bundle.getString(key)?.let(::parseValue)
            }

            override fun parseValue(value: String): BaseNavArg? {
                return json.decodeFromString(SelectClipPhotoArg.serializer().nullable, value)
            }

            override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                bundle.putString(key, serializeAsValue(value))
            }

            override fun serializeAsValue(value: BaseNavArg?): String {
                return json.encodeToString(SelectClipPhotoArg.serializer().nullable, value as SelectClipPhotoArg?)
            }
        }.parseValue(value)
    } as SelectClipPhotoArg?

    init {
        // Initializers run in declaration order, so arg is already set here; a null arg or null
        // data means no fetch, and the state stays Unit.
        arg?.data?.let { tracsactionData ->
            fetchClassifiedImages(tracsactionData.toDomain(tracsactionData))
        }
    }

    /**
     * Each call starts a separate collection in viewModelScope, which is cancelled when the view
     * model is cleared, so calling it again runs a new fetch alongside any earlier one.
     */
    fun fetchClassifiedImages(vehicleClipModel: VehicleClassifiedClipDomainModel) {
        fetchClassifiedImagesUseCase(FetchClassifiedImagesUseCase.Params(vehicleClassifiedClipDomainModel = vehicleClipModel))
            .withErrorHandler(this)
            .onSuccess { it ->
                mutableUiState.value = SelectClipPhotoUIState.Success(it)
            }.launchIn(viewModelScope)

    }
}
