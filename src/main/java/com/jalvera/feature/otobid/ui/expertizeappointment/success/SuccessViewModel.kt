/*
 * Drives the appointment success screen. At construction it decodes the navigation argument from
 * SavedStateHandle, pulls IDs and location data from it, then starts the appointment request and
 * sends a screen view and an analytics event. The request moves the exposed state from Init to
 * Loading to Success. Each call to sendEdrLog posts an event carrying the listing and offer IDs
 * captured from the argument. All collections are launched in viewModelScope, so they stop when
 * the ViewModel is cleared.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.AppointmentSuccessUseCase
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper
import com.jalvera.feature.otobid.model.AppointmentSuccessLocationUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.success.navigation.SuccessArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

@HiltViewModel
internal class SuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendSellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val appointmentSuccessUseCase: AppointmentSuccessUseCase,
    private val analyticsHelper: OtobidAnalyticsHelper,
    analyticsLogger: AnalyticsLogger,
) : SahiViewModel(savedStateHandle) {

    // Decodes the serialized navigation argument stored under "arg"
    private val successArg: SuccessArg? = savedStateHandle.get<String>("arg")?.let {
        // If the key is missing, the argument and every field derived from it stay null.
        SuccessArgNavType(true, Json(builderAction = SuccessArgJsonConfig)).parseValue(it)
    } as SuccessArg?
    private val locationUiModel: AppointmentSuccessLocationUiModel? =
        successArg?.appointmentSuccessLocationData

    /**
     * These fields are read once, so later EDR logs always use the IDs from the original argument.
     */
    private val listingId: String? = successArg?.trackId
    private val offerId: String? = successArg?.preValuationId
    private val vehicleValuation: VehicleValuationUiModel? = successArg?.vehicleValuationUiModel
    val sessionId: String? = successArg?.fullAddress

    /**
     * Starts as Init, and only initPageData changes it.
     */
    private val _state: MutableStateFlow<SuccessUiState> = MutableStateFlow(Init)
    val state: StateFlow<SuccessUiState> = _state.asStateFlow()

    /**
     * initPageData runs before the analytics calls, so the request starts first.
     */
    init {
        initPageData()

        analyticsHelper.sendScreenView("Otobid Ekspertiz Randevu Onayland\u0131")
        analyticsLogger.logEvent("ojsddw")
    }

    private fun initPageData() {
        // The request ID comes from the vehicle valuation inside the argument, and is passed as
        // null when that valuation is absent.
        appointmentSuccessUseCase(AppointmentSuccessUseCase.Params(vehicleValuation?.preValuationId))
            .onLoading { _state.value = Loading }
            .onSuccess { response ->
                sendEdrLog(action = SellAutoBidAction.Viewed)
                _state.value = Success(
                    data = response,
                    locationData = locationUiModel
                )
            }
            .onError { throwable ->
                val responseError = (throwable as? SahiException.ApiException)?.error
                if (responseError != null) {
                    logWarningPage(responseError)
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    private fun logWarningPage(throwable: SahiResponseError): Job {
        return sendEdrLog(
            SellAutoBidAction.Viewed,
            SellAutoBidPage.WarningPage,
            throwable.message,
            throwable.code
        )
    }

    /**
     * Builds an EDR log model and launches its send. The page defaults to the appointment success
     * page. A null page or action gives a null field in the model, and the two error fields are
     * filled only by logWarningPage.
     */
    fun sendEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage? = SellAutoBidPage.AutobidAppointmentSuccessPage,
        errorLabel: String? = null,
        errorCode: String? = null,
    ): Job {
        val londonSellAutoBidEdrDomainModel = LondonSellAutoBidEdrDomainModel(
            page = page?.page,
            action = action?.action,
            trackId = listingId,
            preValuationId = offerId,
            errorCode = errorCode,
            errorMessage = errorLabel
        )
        // The returned Job lets a caller cancel the send or wait for it.
        return sendSellAutoBidEdrLogUseCase(SendSellAutoBidEdrLogUseCase.Params(londonSellAutoBidEdrDomainModel))
            .launchIn(viewModelScope)
    }

}
