/*
 * Drives the basic vehicle info step of a sell flow. On creation it loads the saved valuation and
 * its supplementary info together and exposes them as one UI state. It also holds the plate,
 * option and mileage inputs along with their error flags. The screen writes the input flows
 * directly, calls the validate methods to set error text and visibility, and then calls
 * updateVehicleValuation, which sends the cleaned inputs with the loaded vehicle id and navigates
 * on success. API errors from loading or saving are logged as warning-page events, tagged with the
 * navigation's track and valuation ids.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.extensions.formatNumber
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.onError
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.otobid.model.JatoVehicleInputDomainModel
import com.jalvera.domain.otobid.model.JatoVehicleOptionDomainModel
import com.jalvera.domain.otobid.model.SelectionContentDomainModel
import com.jalvera.domain.otobid.model.SelectionDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.GetVehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.SupplementaryInfoUseCase
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.extensions.toVehicleValuationUiModel
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.basicinfo.navigation.BasicInfoArg
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject

@HiltViewModel
internal class BasicInfoViewModel @Inject constructor(
    private val sendSellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val getVehicleValuationListUseCase: GetVehicleValuationListUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase,
    private val supplementaryInfoUseCase: SupplementaryInfoUseCase,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    /**
     * Read from the saved state. When no argument is present, every value derived from it below is
     * null.
     */
    private val navArg = savedStateHandle.getArg<BasicInfoArg>()
    val listingId = navArg?.trackId
    val valuationId = navArg?.preValuationId
    private val initialInput = navArg?.preSelectedKm
    val preSelectedAddress = navArg?.preSelectedAddressUiModel

    /**
     * Starts at Init and is only ever set to Success, by fetchVehicleValuation.
     */
    private val mutableVehicleValuationState =
        MutableStateFlow<BasicInfoUiState>(Init)
    val vehicleValuationState =
        mutableVehicleValuationState.asStateFlow()

    /**
     * The input flows below are public and mutable, so the screen writes user edits straight into
     * them. Each pair of error flows is filled only by the matching validate method.
     */
    val textInputState = MutableStateFlow(TextFieldValue())
    val textErrorVisible = MutableStateFlow(false)
    val textErrorMessage = MutableStateFlow("")

    val selectedOption = MutableStateFlow<JatoVehicleOptionDomainModel?>(null)
    val optionErrorVisible = MutableStateFlow(false)
    val optionErrorMessage = MutableStateFlow("")

    /**
     * Pre-filled with the mileage passed in navigation, or empty when none was given.
     */
    val mileageInput = MutableStateFlow(TextFieldValue(initialInput ?: ""))
    val mileageErrorVisible = MutableStateFlow(false)
    val mileageErrorMessage = MutableStateFlow("")

    init {
        fetchVehicleValuation()
    }

    /**
     * Runs at init and is public, so it can be called again. Each call starts a new collection in
     * viewModelScope, with both loads keyed by valuationId.
     */
    fun fetchVehicleValuation() {
        // The state becomes Success only once both sources have emitted and both results
        // succeeded. A failure from either one leaves the state at Init. Each source's Finish
        // is left out, so it does not take the place of its Success.
        combine(
            getVehicleValuationListUseCase(GetVehicleValuationListUseCase.Params(valuationId)).filterNot { it is ResultWrapper.Finish },
            supplementaryInfoUseCase(SupplementaryInfoUseCase.Params(valuationId)).filterNot { it is ResultWrapper.Finish }
        ) { valuationResult, infoResult ->
            valuationResult.onSuccess { valuationResponse ->
                infoResult.onSuccess { infoResponse ->
                    mutableVehicleValuationState.value = Success(
                        valuationResponse,
                        infoResponse
                    )
                }
            }
            // An error from either source is passed on to the handlers below.
            infoResult as? ResultWrapper.Error ?: valuationResult
        }.onError { throwable ->
            (throwable as? SahiException.ApiException)?.error?.let(::sendWarningLog)
        }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Reports an API error as a Viewed event on the warning page, carrying the server's code and
     * message.
     */
    private fun sendWarningLog(error: SahiResponseError) = sendSellAutoBidLog(
        action = SellAutoBidAction.Viewed,
        page = SellAutoBidPage.WarningPage,
        errorCode = error.code,
        errorMessage = error.message
    )

    /**
     * Builds one event with the navigation's track and valuation ids and launches the send without
     * waiting for it. The page defaults to the vehicle info page, and a null action or page is
     * sent as null.
     */
    private fun sendSellAutoBidLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage? = SellAutoBidPage.VehicleInfoPage,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = sendSellAutoBidEdrLogUseCase(
        SendSellAutoBidEdrLogUseCase.Params(
            LondonSellAutoBidEdrDomainModel(
                page = page?.page,
                action = action?.action,
                trackId = listingId,
                preValuationId = valuationId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)

    fun updateVehicleValuation(
        onNavigateToPaintedChanged: (
            listingId: String?,
            valuationId: String?,
            vehicleValuationUiModel: VehicleValuationUiModel,
            hasColor: Boolean?,
            preSelectedAddressUiModel: PreSelectedAddressUiModel?,
        ) -> Unit
    ) {
        // If the valuation has not loaded yet, the cast gives null, so the selection id sent is
        // null.
        val state = vehicleValuationState.value as? Success
        val jatoVehicle = state?.jatoVehicleResponse?.id
        // Whitespace is stripped from the plate and everything but digits from the mileage, so "B
        // 12 CD" is sent as "B12CD" and "12.500" as "12500".
        val updatedTextInput = textInputState.value.text.filterNot { it.isWhitespace() }
        val updatedSelectedOption = selectedOption.value?.id
        val koffKM = mileageInput.value.text.filter { it.isDigit() }

        // Only the supplementary info step is filled in; every field for later steps is sent as
        // null.
        val vehicleValuationDomainModel = VehicleValuationDomainModel(
            preValuationId = valuationId,
            step = "VEHICLE_SUPPLEMENTARY_INFO",
            subStep = null,
            selection = SelectionDomainModel(
                id = jatoVehicle,
                content = SelectionContentDomainModel(
                    km = koffKM,
                    color = updatedSelectedOption,
                    plate = updatedTextInput
                )
            ),
            parts = null,
            vehicleExtraAttributes = null,
            appointmentDate = null,
            appointmentTimeSlotId = null,
            appointmentAddressId = null,
            contactInfoList = null,
            companyInfo = null
        )
        // On success the continue click is logged before navigating, and hasColor comes from the
        // response's isNewColors flag. On an API error a warning is logged instead and nothing
        // navigates.
        vehicleValuationListUseCase(
            VehicleValuationListUseCase.Params(vehicleValuationDomainModel)
        ).onSuccess {
            sendSellAutoBidLog(action = SellAutoBidAction.ContinueButtonClicked)
            onNavigateToPaintedChanged(
                listingId,
                valuationId,
                vehicleValuationDomainModel.toVehicleValuationUiModel(),
                it.flags?.isNewColors,
                preSelectedAddress
            )
        }.onError { throwable ->
            (throwable as? SahiException.ApiException)?.error?.let { error ->
                sendWarningLog(error)
            }
        }.withErrorHandler(this)
            .launchIn(viewModelScope)

    }

    /**
     * The message is always set but shown only while no option is selected. Nothing is returned,
     * so callers read optionErrorVisible.
     */
    fun validateOption(context: Context) {
        optionErrorMessage.value = context.getString(R.string.vehicle_info_additional_questions_error_message)
        optionErrorVisible.value = selectedOption.value == null
    }

    /**
     * Returns true when a mileage error was found. Returns false when the value passes, or when no
     * input rules are given, in which case the error state is left unchanged.
     */
    fun validateMileage(context: Context, input: JatoVehicleInputDomainModel?): Boolean {
        if (input == null) return false

        // The raw text is parsed, not the digit-only form sent on save, so "12.500" fails here as
        // not a number.
        val value = mileageInput.value.text.toLongOrNull()
        val error = when {
            value == null -> context.getString(R.string.vehicle_info_additional_questions_mileage_error_message_1)
            // A missing max falls back to Int.MAX_VALUE. With max 300000, an entry of 300001 is
            // rejected and 300000 passes.
            value > (input.max ?: Int.MAX_VALUE) ->
                context.getString(
                    R.string.vehicle_info_mileage_error_message,
                    input.max?.formatNumber()
                )

            // The lower bound is exclusive, so with min 0 an entry of 0 is rejected. A missing min
            // falls back to Int.MIN_VALUE.
            value <= (input.min ?: Int.MIN_VALUE) ->
                context.getString(
                    R.string.vehicle_info_mileage_error_message_2,
                    input.min?.formatNumber()
                )

            else -> null
        }

        // A null error clears and hides the message, so a passing value resets any earlier error.
        mileageErrorMessage.value = error.orEmpty()
        mileageErrorVisible.value = error?.isNotBlank() == true

        return error?.isNotBlank() == true
    }

    /**
     * Follows the same contract as validateMileage: true means an error was set, and null input
     * rules skip validation and return false.
     */
    fun validateTextInput(context: Context, input: JatoVehicleInputDomainModel?): Boolean {
        if (input == null) return false

        val text = textInputState.value.text.filterNot { it.isWhitespace() }
        // Every slash is removed before compiling, so "/^[A-Z0-9]+$/" becomes "^[A-Z0-9]+$". With
        // no regex, only emptiness is checked.
        val textRegex = input.regex?.replace("/", "")?.toRegex()

        val error = when {
            text.isEmpty() -> context.getString(R.string.validation_empty_text_field)
            // matches needs the whole whitespace-free text to fit the pattern, not just part of
            // it.
            textRegex != null && !text.matches(textRegex) -> context.getString(R.string.validation_invalid_text_field)
            else -> null
        }
        textErrorMessage.value = error.orEmpty()
        textErrorVisible.value = error?.isNotBlank() == true
        return error?.isNotBlank() == true
    }
}
