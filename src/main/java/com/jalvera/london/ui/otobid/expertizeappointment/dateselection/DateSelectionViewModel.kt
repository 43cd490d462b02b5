/*
 * A Hilt view model backs an appointment date selection screen. On creation it loads the available
 * dates and time slots for the valuation and address read from the saved "params" argument, and
 * publishes Loading or Success through uiStateFlow. The screen writes the chosen date and slot
 * into selectedAppointmentDate and selectedTimeSlotId, then calls updateVehicleValuation. That
 * call sends a copy of the stored request with the appointment fields filled in, and on success
 * clears the selection and passes the updated transaction data to the navigation callback.
 * fetchOtobidTransformAuction separately fills auctionResponseFlow, and screen events are logged
 * through sendEdrLog.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.response.AppointmentDateWithTimeSlots
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.GetDateTimeSelectUseCase
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.feature.otobid.ui.expertizeappointment.ExpertizeAppointmentErrorType
import com.jalvera.london.ui.otobid.expertizeappointment.dateselection.navigation.DateSelectionArg
import com.jalvera.london.ui.otobid.expertizeappointment.errorbottomsheetcontent.ErrorBottomSheetContent
import com.jalvera.london.ui.util.spaceDigits
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class DateSelectionViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val getDateTimeSelectUseCase: GetDateTimeSelectUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase,
    private val fetchOtobidTransformAuctionUseCase: FetchOtobidTransformAuctionUseCase
) : SahiViewModel(savedState) {

    /**
     * Set by getDateTimeSelect to the first returned date; its date becomes appointmentDate in the
     * update request, or null when nothing is selected.
     */
    var selectedAppointmentDate: AppointmentDateWithTimeSlots? = null

    /**
     * Read once at construction; when the argument is absent this is null, so every id, plate and
     * request derived from it below is null too.
     */
    val postAuctionTransactionData: PostAuctionTransactionData? =
        savedStateHandle.get<DateSelectionArg>("params")?.postAuctionTransaction

    private val _uiState = MutableStateFlow<DateSelectionUiState>(Init)
    val uiStateFlow: StateFlow<DateSelectionUiState> = _uiState.asStateFlow()

    private val _auctionResponse = MutableStateFlow<OtobidTransformAuctionResponse?>(null)
    val auctionResponseFlow: StateFlow<OtobidTransformAuctionResponse?> = _auctionResponse.asStateFlow()

    /**
     * Exposed as a mutable flow so the screen can write the chosen slot; only its current value is
     * read, when the update request is built.
     */
    val selectedTimeSlotId = MutableStateFlow<Long?>(null)

    /**
     * The date load starts as soon as the view model is created, before any screen interaction.
     */
    init {
        getDateTimeSelect()
    }

    /**
     * Logs the warning page as viewed, carrying the server's error code and client message.
     */
    private fun sendWarningPageEdr(error: SahiResponseError) = sendEdrLog(
        action = SellAutoBidAction.Viewed,
        page = SellAutoBidPage.WarningPage,
        errorCode = error.code,
        errorMessage = error.clientMessage
    )

    /**
     * Each call launches its own log job in viewModelScope and returns it; trackId and
     * preValuationId come from the navigation data and are null when it is missing.
     */
    fun sendEdrLog(
        action: SellAutoBidAction,
        page: SellAutoBidPage = SellAutoBidPage.AppointmentTimePage,
        errorCode: String? = null,
        errorMessage: String? = null
    ): Job = sendEdrLogUseCase(
        SendEdrLogUseCase.Params(
            url = "london/otobid-edr/sell-otobid",
            body = LondonSellAutoBidEdrModel(
                page = page,
                action = action,
                trackId = postAuctionTransactionData?.trackId,
                preValuationId = postAuctionTransactionData?.preValuationId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)

    private fun showErrorBottomSheet(
        exception: SahiException.ApiException,
        callCustomerServiceAction: (() -> Unit)?,
        secondaryButtonAction: ((SahiException.ApiException) -> Unit)?
    ) {
        // A missing error code leaves errorType null; the sheet is still shown with the plate
        // number formatted by spaceDigits.
        val errorType = exception.errorCode?.let { ExpertizeAppointmentErrorType.getExpertizeAppointmentErrorType(it) }
        bottomSheetManager.showBottomSheet(
            ErrorBottomSheetContent(
                type = errorType,
                plateNumber = postAuctionTransactionData?.plateNumber.spaceDigits(),
                primaryButtonAction = {
                    if (errorType == ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR) {
                        // The primary button acts only for the same-vehicle error; for every other
                        // type it does nothing here.
                        callCustomerServiceAction?.invoke()
                    }
                },
                secondaryButtonAction = {
                    bottomSheetManager.hideBottomSheet {
                        // The secondary callback gets the original exception only after the sheet
                        // has finished hiding.
                        secondaryButtonAction?.invoke(exception)
                    }
                }
            )
        )
    }

    fun updateVehicleValuation(onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit, callCustomerServiceAction: (() -> Unit)?, errorBottomSheetSecondaryButtonAction: ((SahiException.ApiException) -> Unit)?) {
        // Copies the stored request with step "APPOINTMENT" and the current date, slot and
        // address; if there is no stored request, request is null and is sent as null.
        val request = postAuctionTransactionData?.request?.copy(
            step = "APPOINTMENT",
            appointmentDate = selectedAppointmentDate?.appointmentDate?.date,
            appointmentTimeSlotId = selectedTimeSlotId.value,
            appointmentAddressId = postAuctionTransactionData?.addressId
        )
        // The four appointment error codes below are handed to withErrorHandler as ignored codes,
        // while onError shows the bottom sheet for any API exception.
        vehicleValuationListUseCase(VehicleValuationListUseCase.Params(request))
            .onSuccess {
                sendEdrLog(SellAutoBidAction.ContinueButtonClicked)
                // The selection is cleared before navigating, so coming back to this screen starts
                // with no date or slot chosen; the next step receives the transaction data
                // carrying the updated request.
                resetSelection()
                onNavigateToNextStep(postAuctionTransactionData?.copy(request = request))
            }.onError { exception ->
                if (exception is SahiException.ApiException) {
                    exception.error?.let { sendWarningPageEdr(it) }
                    showErrorBottomSheet(exception, callCustomerServiceAction, errorBottomSheetSecondaryButtonAction)
                }
            }.withErrorHandler(
                viewModel = this,
                ignoredErrorCodeList = listOf(
                    ExpertizeAppointmentErrorType.TIME_PERIOD_ERROR.errorCode,
                    ExpertizeAppointmentErrorType.DEADLINE_EXPIRED_ERROR.errorCode,
                    ExpertizeAppointmentErrorType.SLOT_NOT_AVAILABLE.errorCode,
                    ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR.errorCode
                )
            ).launchIn(viewModelScope)
    }

    private fun resetSelection() {
        selectedAppointmentDate = null
        selectedTimeSlotId.value = null
    }

    /**
     * Not called from init; a result is published on auctionResponseFlow, and any error sets
     * uiState to Error instead of touching the auction flow.
     */
    fun fetchOtobidTransformAuction() {
        fetchOtobidTransformAuctionUseCase(
            params = FetchOtobidTransformAuctionUseCase.Params(postAuctionTransactionData?.preValuationId),
        ).onSuccess {
            _auctionResponse.value = it
        }.onError {
            _uiState.value = Error
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    fun getDateTimeSelect() {
        getDateTimeSelectUseCase(
            GetDateTimeSelectUseCase.Params(
                preValuationId = postAuctionTransactionData?.preValuationId,
                addressId = postAuctionTransactionData?.addressId
            )
        ).onLoading {
            _uiState.value = Loading
        }.onSuccess {
            sendEdrLog(SellAutoBidAction.Viewed)
            _uiState.value = Success(it)
            // Preselects the first returned date; a null or empty list leaves the selection null.
            selectedAppointmentDate = it.appointmentDateWithTimeSlots?.firstOrNull()
        }.onError { exception ->
            if (exception is SahiException.ApiException) {
                // Errors here leave uiState as it was; only API errors that carry an error body
                // are logged as a warning page.
                exception.error?.let { sendWarningPageEdr(it) }
            }
        }.withErrorHandler(this).launchIn(viewModelScope)
    }
}
