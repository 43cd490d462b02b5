/*
 * Drives the appointment date step. On creation it requests the available dates with time slots
 * for the pre-valuation and address in the navigation argument, publishes the loading and success
 * states through uiState, and preselects the first returned date. The screen sets the chosen date
 * and writes the chosen slot into selectedTimestamp. updateVehicleValuation copies both into the
 * vehicle valuation, sends it, clears the selection and passes the ids to the next step. API
 * errors are logged as warning-page events, and update errors are also shown in an error bottom
 * sheet.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.otobid.model.AppointmentDateWithTimeSlotsDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.GetDateTimeSelectUseCase
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.feature.otobid.extensions.insertSpacesAroundDigits
import com.jalvera.feature.otobid.extensions.toVehicleValuationDomainModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.ExpertizeAppointmentErrorType
import com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.navigation.DateSelectionArg
import com.jalvera.feature.otobid.ui.expertizeappointment.errorbottomsheetcontent.ErrorBottomSheetContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class DateSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendSellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val getDateTimeSelectUseCase: GetDateTimeSelectUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase
) : SahiViewModel(savedStateHandle) {

    /**
     * Every id below comes from this one argument, is read once at construction and is null if the
     * argument is absent. The field names differ from the argument's properties: listingId holds
     * trackId, referenceId holds preValuationId and valuationId holds addressId, so use the
     * argument names when tracing data.
     */
    private val dateSelectionArg = savedStateHandle.getArg<DateSelectionArg>()
    private val listingId = dateSelectionArg?.trackId
    private val referenceId = dateSelectionArg?.preValuationId
    private val valuationId = dateSelectionArg?.addressId
    private val vehicleValuation = dateSelectionArg?.vehicleValuationUiModel
    private val vehicleTitle = dateSelectionArg?.plateNumber
    /**
     * Starts as Init, and loadDateTimeSelect sets it to Loading and then Success. No branch here
     * sets it on error.
     */
    private val uiStateFlow = MutableStateFlow<DateSelectionUiState>(DateSelectionUiState.Init)
    val uiState: StateFlow<DateSelectionUiState> = uiStateFlow.asStateFlow()
    /**
     * Set by the screen or preselected after loading. Its appointmentDate.date becomes the
     * valuation's appointmentDate.
     */
    private var selectedAppointmentDate: AppointmentDateWithTimeSlotsDomainModel? = null
    /**
     * Holds the chosen slot id. It is public and mutable so the screen writes it directly, and it
     * is sent as appointmentTimeSlotId.
     */
    var selectedTimestamp = MutableStateFlow<Long?>(null)

    init {
        loadDateTimeSelect()
    }

    /**
     * Builds one log event from the given page and action plus the track and pre-valuation ids,
     * then starts it in viewModelScope without waiting. The page defaults to the appointment time
     * page, and a null action or page leaves that field null.
     */
    fun sendEdrLog(
        sellAutoBidAction: SellAutoBidAction?,
        sellAutoBidPage: SellAutoBidPage? = SellAutoBidPage.AppointmentTimePage,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = sendSellAutoBidEdrLogUseCase.execute(
        SendSellAutoBidEdrLogUseCase.Params(
            LondonSellAutoBidEdrDomainModel(
                page = sellAutoBidPage?.page,
                action = sellAutoBidAction?.action,
                trackId = listingId,
                preValuationId = referenceId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)

    fun setSelectedAppointmentDate(selectedAppointmentDate: AppointmentDateWithTimeSlotsDomainModel?) {
        this.selectedAppointmentDate = selectedAppointmentDate
    }

    /**
     * Logs a Viewed action on the warning page with this error's code and message.
     */
    private fun SahiResponseError.logWarningViewed() = sendEdrLog(
        sellAutoBidAction = SellAutoBidAction.Viewed,
        sellAutoBidPage = SellAutoBidPage.WarningPage,
        errorCode = code,
        errorMessage = message
    )

    /**
     * Maps the API error code to an error type, which is null when the exception has no code. It
     * then shows a sheet for that type with the plate number spaced around its digits.
     */
    fun showErrorBottomSheet(
        e: SahiException.ApiException,
        sameVehicleConfirmAction: (() -> Unit)?,
        retryAction: ((SahiException.ApiException) -> Unit)?
    ) {
        val type = e.errorCode?.let { ExpertizeAppointmentErrorType.getExpertizeAppointmentErrorType(it) }

        // The primary button runs sameVehicleConfirmAction only for the same-vehicle error and
        // does nothing here for any other type.
        fun performSameVehicleActionIfNeeded() {
            if (type == ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR) {
                sameVehicleConfirmAction?.invoke()
            }
        }

        bottomSheetManager.showBottomSheet(
            sBottomSheetContent = ErrorBottomSheetContent(
                type = type,
                plateNumber = vehicleTitle.insertSpacesAroundDigits(),
                onPrimaryAction = ::performSameVehicleActionIfNeeded,
                onSecondaryClick = {
                    bottomSheetManager.hideBottomSheet {
                        // Retry runs only after the sheet has been hidden and receives the
                        // original exception.
                        retryAction?.invoke(e)
                    }
                }
            )
        )
    }

    /**
     * The four codes the bottom sheet handles, which are time period, deadline expired, slot not
     * available and same vehicle, are passed as ignored codes to the shared error handler. If the
     * argument had no vehicle valuation, the copy is null and the use case gets a null model.
     */
    fun updateVehicleValuation(
        onNavigateToNextStep: (listingId: String?, referenceId: String?, vehicleValuationUiModel: VehicleValuationUiModel?, vehicleTitle: String?) -> Unit,
        callCustomerServiceAction: (() -> Unit)?,
        retryAction: ((SahiException.ApiException) -> Unit)?
    ) {
        // Overwrites step with "APPOINTMENT" and fills the appointment from the current state: the
        // selected date's date, the slot id from selectedTimestamp and the address id from the
        // argument.
        val updatedVehicleValuationModel = vehicleValuation?.copy(
            step = "APPOINTMENT",
            appointmentDate = selectedAppointmentDate?.appointmentDate?.date,
            appointmentTimeSlotId = selectedTimestamp.value,
            appointmentAddressId = valuationId
        )

        vehicleValuationListUseCase.invoke(
            VehicleValuationListUseCase.Params(
                updatedVehicleValuationModel?.toVehicleValuationDomainModel()
            )
        ).onSuccess {
            // On success it logs the continue click and clears the stored date and slot, then
            // passes the updated model, not the original, to the next step.
            sendEdrLog(
                sellAutoBidAction = SellAutoBidAction.ContinueButtonClicked
            )
            resetSelection()
            onNavigateToNextStep(
                listingId,
                referenceId,
                updatedVehicleValuationModel,
                vehicleTitle
            )
        }.onError {
            (it as? SahiException.ApiException)?.let { apiException ->
                apiException.error?.logWarningViewed()
                // callCustomerServiceAction is passed as the same-vehicle primary action, so it
                // runs only for that error type.
                showErrorBottomSheet(
                    apiException,
                    callCustomerServiceAction,
                    retryAction
                )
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

    /**
     * Clears both the date and the slot, and is called after a successful update.
     */
    fun resetSelection() {
        selectedAppointmentDate = null
        selectedTimestamp.value = null
    }

    /**
     * Public, so it can be called again, and each call starts a new collection in viewModelScope.
     */
    fun loadDateTimeSelect() {
        getDateTimeSelectUseCase.invoke(
            GetDateTimeSelectUseCase.Params(
                preValuationId = referenceId,
                addressId = valuationId
            )
        ).onLoading {
            uiStateFlow.value = DateSelectionUiState.Loading
        }.onSuccess {
            sendEdrLog(
                sellAutoBidAction = SellAutoBidAction.Viewed
            )
            // Success carries the whole result. Its first date is then preselected, or null when
            // the list is null or empty, while selectedTimestamp is left unchanged.
            uiStateFlow.value = DateSelectionUiState.Success(data = it)
            setSelectedAppointmentDate(it.appointmentDateWithTimeSlots?.firstOrNull())
        }.onError {
            (it as? SahiException.ApiException)?.let { apiException ->
                apiException.error?.logWarningViewed()
            }
        }.withErrorHandler(
            viewModel = this
        ).launchIn(viewModelScope)
    }

    /**
     * These read-only accessors expose argument values to the screen, and each may be null.
     */
    val getVehicleTitle: String?
        get() = vehicleTitle

    val getListingId: String?
        get() = listingId

    val getReferenceId: String?
        get() = referenceId
}
