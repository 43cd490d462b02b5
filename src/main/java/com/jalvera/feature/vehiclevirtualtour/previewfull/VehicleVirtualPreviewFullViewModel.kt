/*
 * Backs the full capture preview screen. It takes the capture id from the JSON "arg" saved-state
 * entry, and on creation starts two flows in viewModelScope. One flow reads the stored
 * rotation-hint flag into rotationInfoFlow. The other loads the capture's files into uiStateFlow.
 * onUpdateRotationInfo stores the flag and hides the hint, and the UI sees both states only
 * through read-only StateFlows.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.vehiclevirtualtour.usecase.getcapture.GetCaptureFileUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation.GetShowPreviewRotationInfoUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation.UpdateShowPreviewRotationInfoUseCase
import com.jalvera.feature.vehiclevirtualtour.previewfull.navigation.VehicleVirtualPreviewFullArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

@HiltViewModel
class VehicleVirtualPreviewFullViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val updateShowPreviewRotationInfoUseCase: UpdateShowPreviewRotationInfoUseCase,
    private val getShowPreviewRotationInfoUseCase: GetShowPreviewRotationInfoUseCase,
    private val getCaptureInfoUseCase: GetCaptureFileUseCase
) : SahiViewModel(savedState) {

    // The navigation argument is stored as a JSON string under the "arg" key.
    private val navArg: VehicleVirtualPreviewFullArg? = savedState.get<String>("arg")?.let { value ->
        val json = Json { with(VehicleVirtualPreviewFullJsonConfig) { configureJson() } }
        // The NavType is built here only to reuse its parseValue with the same Json settings. If
        // the "arg" key is missing, navArg and captureId are null.
        VehicleVirtualPreviewFullArgNavType(true, json).parseValue(value)
    } as VehicleVirtualPreviewFullArg?
    private val captureId = navArg?.captureId

    /**
     * Starts true, so the hint shows until the stored flag has been read.
     */
    private val rotationInfoState = MutableStateFlow(true)
    val rotationInfoFlow = rotationInfoState.asStateFlow()

    private val uiState = MutableStateFlow<VehicleVirtualPreviewFullUiState>(VehicleVirtualPreviewFullUiState.Init)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * loadCaptureInfo reads captureId, so navArg must already be set; the property initializers
     * above run before this block.
     */
    init {
        loadRotationInfo()
        loadCaptureInfo()
    }

    private fun loadCaptureInfo() {
        // Without a captureId, nothing is requested and uiState stays Init.
        captureId?.let {
            getCaptureInfoUseCase(GetCaptureFileUseCase.Params(it))
                .withErrorHandler(this)
                .onSuccess { list ->
                    if (list.isNotEmpty()) {
                        uiState.value = VehicleVirtualPreviewFullUiState.OnCapturePaths(list.map { image -> image.absolutePath })
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    private fun loadRotationInfo() {
        getShowPreviewRotationInfoUseCase(BaseUseCase.Params())
            .onSuccess {
                // The stored value is inverted, so a stored true hides the hint. This matches
                // onUpdateRotationInfo, which stores true.
                rotationInfoState.value = !it
            }
            .launchIn(viewModelScope)
    }

    fun onUpdateRotationInfo() {
        updateShowPreviewRotationInfoUseCase(UpdateShowPreviewRotationInfoUseCase.Params(true))
            .onSuccess {
                // The hint is hidden only after the update succeeds, so a failed write leaves it
                // visible.
                rotationInfoState.value = false
            }
            .launchIn(viewModelScope)
    }
}
