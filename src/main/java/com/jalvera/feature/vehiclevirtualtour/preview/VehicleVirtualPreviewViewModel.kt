/*
 * Drives the preview screen shown after a vehicle capture: it turns the navigation argument into a
 * saved tour, deletes the capture, starts an upload and reports funnel events. Each public action
 * launches a use-case flow in viewModelScope. createTour writes its progress into uiState, while
 * deleteCapture reports through one-shot uiActions. sendEdrEvent reads uiState to attach the
 * created tour id, so events sent after OnSuccess carry that id and earlier ones do not.
 */
package com.jalvera.feature.vehiclevirtualtour.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.domain.vehiclevirtualtour.usecase.create.CreateTourUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.deletecapture.DeleteCaptureUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.UploadTourUseCase
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.preview.navigation.VehicleVirtualPreviewArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class VehicleVirtualPreviewViewModel @Inject constructor(
    private val createTourUseCase: CreateTourUseCase,
    private val deleteCaptureUseCase: DeleteCaptureUseCase,
    private val uploadTourUseCase: UploadTourUseCase,
    private val vehicleVirtualTourEdrUseCase: VehicleVirtualTourEdrUseCase,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {
    /**
     * A missing argument leaves tourName empty and resultData null, which turns createTour and
     * deleteCapture into no-ops.
     */
    private val previewArg = savedState.getArg<VehicleVirtualPreviewArg>()
    val tourName = previewArg?.tourName.orEmpty()
    val resultData = previewArg?.data
    /**
     * Only passed as uniqTrackId in funnel events; createTour keeps the created id in the ui state and
     * never sets this property.
     */
    var tourId: String? = null

    /**
     * Starts as Init; createTour moves it to OnLoading and then to OnSuccess or OnError.
     */
    private val uiStateFlow = MutableStateFlow<VehicleVirtualPreviewUiState>(
        VehicleVirtualPreviewUiState.Init
    )
    internal val uiState = uiStateFlow.asStateFlow()

    /**
     * Created with no replay or buffer, so an action emitted while nothing collects uiActions is
     * dropped, and emit suspends until the current collectors take it.
     */
    private val uiActionFlow = MutableSharedFlow<VehicleVirtualPreviewUiAction>()
    val uiActions = uiActionFlow.asSharedFlow()

    /**
     * Sent once per ViewModel instance, before any tour exists, so the event has no created tour
     * id.
     */
    init {
        sendEdrEvent(
            VehicleVirtualTourEdrFunnelPages.PREVIEW_PAGE,
            VehicleVirtualTourEdrFunnelAction.PREVIEW_PAGE_VIEW
        )
    }

    /**
     * Returns without changing state or sending an event when the name is blank or there is no
     * capture data. Each image is mapped field by field, with altitude, pitch and roll becoming
     * sensorX, sensorY and sensorZ.
     */
    fun createTour(isUploadNow: Boolean) {
        if (tourName.isBlank()) return
        val data = resultData ?: return
        createTourUseCase(
            CreateTourUseCase.Params(
                title = tourName,
                captureId = data.id,
                imageInfoList = data.data.map { info ->
                    CreateTourUseCase.ImageInfoParams(
                        name = info.name,
                        order = info.index,
                        path = info.path,
                        sensorX = info.altitude,
                        sensorY = info.pitch,
                        sensorZ = info.roll,
                        isWideAngleAvailable = info.capturing
                    )
                }
            )
        )
            .withErrorHandler(this)
            .onLoading { uiStateFlow.value = VehicleVirtualPreviewUiState.OnLoading }
            .onSuccess { tourId ->
                uiStateFlow.value = VehicleVirtualPreviewUiState.OnSuccess(tourId, isUploadNow)
                // The state is set first so that sendEdrEvent can read the new tour id from
                // OnSuccess.
                sendSaveAndLoadEvent(isUploadNow)
            }
            .onError { exception ->
                uiStateFlow.value = VehicleVirtualPreviewUiState.OnError
                // The failure's localized message travels as the event's warning text; with
                // OnError as the state, the event carries no tour id.
                sendSaveAndLoadEvent(isUploadNow, exception.localizedMessage)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Picks the now or later click action from the same flag that was passed to createTour.
     */
    private fun sendSaveAndLoadEvent(isUploadNow: Boolean, warningText: String? = null) {
        if (isUploadNow) {
            sendEdrEvent(
                VehicleVirtualTourEdrFunnelPages.PREVIEW_PAGE,
                VehicleVirtualTourEdrFunnelAction.SAVE_AND_LOAD_NOW_CLICK,
                warningText
            )
        } else {
            sendEdrEvent(
                VehicleVirtualTourEdrFunnelPages.PREVIEW_PAGE,
                VehicleVirtualTourEdrFunnelAction.SAVE_AND_LOAD_LATER_CLICK,
                warningText
            )
        }
    }

    /**
     * Only a successful delete emits an action: OnRetake when retaking, otherwise OnExitScreen.
     * Nothing is emitted when resultData is null.
     */
    fun deleteCapture(isReTakeCapture: Boolean) {
        resultData?.let { data ->
            deleteCaptureUseCase(DeleteCaptureUseCase.Params(data.id))
                .onSuccess { _ ->
                    uiActionFlow.emit(
                        if (isReTakeCapture) {
                            VehicleVirtualPreviewUiAction.OnRetake
                        } else {
                            VehicleVirtualPreviewUiAction.OnExitScreen
                        }
                    )
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Nothing is written to uiState here. Only the progress and completion contents are formatted
     * with tourName, so "Uploading %s" with tourName "Red Sedan" becomes "Uploading Red Sedan";
     * the titles and the failed content pass through unchanged.
     */
    fun uploadTour(
        tourId: Long,
        uploadStatusTitle: String,
        uploadStatusContent: String,
        uploadCompleteStatusTourContent: String,
        uploadFailedStatusTitle: String,
        uploadFailedStatusContent: String
    ) {
        uploadTourUseCase(
            UploadTourUseCase.Params(
                tourId = tourId,
                appLauncherIcon = R.drawable.ic_upload_status,
                uploadStatusTitle = uploadStatusTitle,
                uploadStatusContent = uploadStatusContent.format(tourName),
                uploadCompleteStatusTourContent = uploadCompleteStatusTourContent.format(tourName),
                uploadFailedStatusTitle = uploadFailedStatusTitle,
                uploadFailedStatusContent = uploadFailedStatusContent
            )
        )
            .launchIn(viewModelScope)
    }

    /**
     * All arguments default to null. uniqTrackId comes from the tourId property, while
     * virtualTourId is read from uiState only when it holds OnSuccess.
     */
    fun sendEdrEvent(
        pages: VehicleVirtualTourEdrFunnelPages? = null,
        action: VehicleVirtualTourEdrFunnelAction? = null,
        warningText: String? = null
    ) {
        vehicleVirtualTourEdrUseCase(
            VehicleVirtualTourEdrUseCase.Params(
                uniqTrackId = tourId,
                page = pages,
                action = action,
                virtualTourId = (uiState.value as? VehicleVirtualPreviewUiState.OnSuccess)?.tourId.toString(),
                virtualTourTitle = tourName,
                warningText = warningText
            )
        )
            .launchIn(viewModelScope)
    }
}
