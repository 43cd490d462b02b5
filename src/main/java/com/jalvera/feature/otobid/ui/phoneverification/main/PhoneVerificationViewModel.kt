/*
 * Drives a phone-number check for a vehicle valuation, using a JSON navigation argument from
 * SavedStateHandle to seed the read-only properties and the editable phone state. submitPhone
 * validates the typed number, builds a modified copy of the argument's valuation model via
 * buildPhoneCheckValuation and passes it to updateVehicleValuation. updateVehicleValuation
 * collects the valuation use case in viewModelScope and maps its loading, success and error
 * emissions onto uiState. API errors are also reported through sendEdrLog, which tags each log
 * with listingId and categoryId.
 */
package com.jalvera.feature.otobid.ui.phoneverification.main

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.feature.otobid.extensions.toVehicleValuationDomainModel
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.SelectionUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.phoneverification.ErrorType
import com.jalvera.feature.otobid.ui.phoneverification.navigation.PhoneVerificationArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class PhoneVerificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendSellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase,
    analyticsHelper: OtobidAnalyticsHelper
) : SahiViewModel(savedStateHandle) {

    // The navigation argument is stored as a JSON string under the "arg" key
    private val phoneVerificationArg: PhoneVerificationArg? =
        savedStateHandle.get<String>("arg")?.let { value ->
            val json = Json {
                // ignoreUnknownKeys accepts fields that PhoneVerificationArg does not declare, and
                // isLenient relaxes quoting, so decoding tolerates looser input.
                ignoreUnknownKeys = true
                isLenient = true
                prettyPrint = false
            }
            // The anonymous NavType is built only to call parseValue; with the nullable serializer
            // a JSON null yields a null argument, as does a missing "arg" key through the safe
            // call.
            object : NavType<PhoneVerificationArg?>(true) {
                override fun get(bundle: Bundle, key: String): PhoneVerificationArg? =
                    bundle.getString(key)?.let { parseValue(it) }

                override fun parseValue(value: String): PhoneVerificationArg? =
                    json.decodeFromString(PhoneVerificationArg.serializer().nullable, value)

                override fun put(bundle: Bundle, key: String, value: PhoneVerificationArg?) {
                    bundle.putString(key, serializeAsValue(value))
                }

                override fun serializeAsValue(value: PhoneVerificationArg?): String =
                    json.encodeToString(PhoneVerificationArg.serializer().nullable, value)
            }.parseValue(value)
        }

    /**
     * These values are each null when the argument is absent; listingId and categoryId become the
     * trackId and preValuationId of every EDR log.
     */
    val listingId = phoneVerificationArg?.trackId
    val categoryId = phoneVerificationArg?.preValuationId
    private val vehicleValuationUiModel = phoneVerificationArg?.vehicleValuationUiModel
    val pageSource = phoneVerificationArg?.carBrand
    val sessionId = phoneVerificationArg?.vehicleInformation
    val preSelectedAddress: PreSelectedAddressUiModel? = phoneVerificationArg?.preSelectedAddressUiModel
    val vehicleType = phoneVerificationArg?.plateNumber
    /**
     * uiState starts at Init and is written only by updateVehicleValuation.
     */
    private val mutableUiState = MutableStateFlow<PhoneVerificationUiState>(PhoneVerificationUiState.Init)
    val uiState: StateFlow<PhoneVerificationUiState> = mutableUiState.asStateFlow()

    val phoneError: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Without an owner phone number the field starts as "0", one character long, so submitPhone
     * flags it until ten characters other than spaces, commas, dots and hyphens are entered.
     */
    val phoneNumber: MutableState<String> = mutableStateOf(phoneVerificationArg?.ownerPhoneNumber ?: "0")
    val loading: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Set only by the 2407 branch of updateVehicleValuation, from the exception message; other
     * outcomes leave it unchanged.
     */
    val errorMessage: MutableState<String?> = mutableStateOf<String?>(null)


    init {
        analyticsHelper.sendScreenView("Otobid OTP Ekran\u0131")
    }

    /**
     * Records a Viewed action on WarningPage with the API error's code and message.
     */
    private fun logWarningPageView(error: SahiResponseError): Job {
        return sendEdrLog(
            action = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = error.code,
            errorMessage = error.message
        )
    }

    fun submitPhone() {
        // Spaces, commas, dots and hyphens are stripped before counting, so "555 123-45" becomes
        // "55512345", eight characters, and sets phoneError; any other character, such as a
        // parenthesis, still counts toward the ten.
        if (phoneNumber.value.replace(" ", "").replace(",", "").replace(".", "").replace("-", "").length < 10)
            phoneError.value = true
        else {
            phoneError.value = false
            updateVehicleValuation(vehicleValuationUiModel = buildPhoneCheckValuation())
        }
    }


    /**
     * Maps each nullable enum to its string, or to null, and launches the use case flow in
     * viewModelScope, so the log ends if the ViewModel is cleared; the returned Job cancels just
     * this log.
     */
    fun sendEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage? = SellAutoBidPage.AutoBidBeginnigPricePage,
        errorCode: String? = null,
        errorMessage: String? = null
    ): Job {
        val params = LondonSellAutoBidEdrDomainModel(
            page = page?.page,
            action = action?.action,
            trackId = listingId,
            preValuationId = categoryId,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
        return sendSellAutoBidEdrLogUseCase.execute(
            SendSellAutoBidEdrLogUseCase.Params(params)
        ).launchIn(viewModelScope)
    }

    /**
     * Sets loading and sends the domain form of the model, or null Params data when the model is
     * null; "2407" goes to withErrorHandler and is also mapped in onError, where every
     * ApiException with a non-null error is first logged as a warning-page view.
     */
    fun updateVehicleValuation(vehicleValuationUiModel: VehicleValuationUiModel?) {
        loading.value = true
        vehicleValuationListUseCase.invoke(VehicleValuationListUseCase.Params(vehicleValuationUiModel?.toVehicleValuationDomainModel()))
            .withErrorHandler(this, listOf("2407"))
            .onLoading {
                mutableUiState.value = PhoneVerificationUiState.Loading
            }
            .onSuccess {
                mutableUiState.value = PhoneVerificationUiState.Success(data = it)
            }
            .onError {
                (it as? SahiException.ApiException)?.error?.let { logWarningPageView(it) }

                // "2407" and "2409" set their own error states; any other error returns uiState
                // to Init so the loading state ends.
                when ((it as? SahiException.ApiException)?.errorCode) {
                    "2407" -> {
                        mutableUiState.value = PhoneVerificationUiState.Error(code = ErrorType.LIMIT_END)
                        errorMessage.value = it.message
                    }
                    "2409" -> mutableUiState.value = PhoneVerificationUiState.Error(code = ErrorType.WRONG_PHONE_NUMBER)
                    else -> mutableUiState.value = PhoneVerificationUiState.Init
                }

            }
            .launchIn(viewModelScope)
    }


    /**
     * Null when the argument had no valuation model; otherwise a copy with step PHONE_CHECK_START,
     * subStep cleared and the phone number exactly as typed, separators included, as the selection
     * id.
     */
    fun buildPhoneCheckValuation(): VehicleValuationUiModel? =
        vehicleValuationUiModel?.copy(
            step = "PHONE_CHECK_START",
            subStep = null,
            selection = SelectionUiModel(
                id = phoneNumber.value,
                content = null
            )
        )
}
