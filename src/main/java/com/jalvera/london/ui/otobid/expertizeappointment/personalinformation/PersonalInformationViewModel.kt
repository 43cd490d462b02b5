/*
 * Backs a form where the seller gives the vehicle owner's name and, optionally, a representative's
 * contact details for an expertise appointment. initPageData joins three loads into one Success
 * page state and prefills the fields, while fetchOtobidTransformAuction fills auctionResponse on
 * its own. The UI writes the public input flows, each validate function sets its matching error
 * flow to a string resource id or null, and isFormValid only reads those errors, so validateForm
 * has to run first. updateVehicleValuation builds a CONTACT_INFO request from the Success state
 * and the inputs, then navigates on success or shows an error bottom sheet.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.extensions.ifSuccess
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.otobid.response.ContactInfo
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.GetVehicleValuationListUseCase
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchDeliveryInformationUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase
import com.jalvera.london.ui.data.AppointmentSuccessLocationData
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.feature.otobid.ui.expertizeappointment.ExpertizeAppointmentErrorType
import com.jalvera.london.ui.otobid.expertizeappointment.errorbottomsheetcontent.ErrorBottomSheetContent
import com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.navigation.PersonalInformationArg
import com.jalvera.london.ui.util.validateTckn
import com.jalvera.london.ui.util.spaceDigits
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class PersonalInformationViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val getVehicleValuationListUseCase: GetVehicleValuationListUseCase,
    private val fetchDeliveryInformationUseCase: FetchDeliveryInformationUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase,
    private val fetchOtobidTransformAuctionUseCase: FetchOtobidTransformAuctionUseCase,
) : SahiViewModel(savedState) {

    /**
     * Read from the "params" saved-state entry. When it is absent, trackId and preValuationId are
     * logged as null and updateVehicleValuation sends a null request.
     */
    val transactionData = savedStateHandle.get<PersonalInformationArg>("params")?.postAuctionTransaction
    /**
     * Starts as Init. It becomes Success only when all three initPageData loads succeed, and Error
     * only when the auction fetch fails. updateVehicleValuation reads the loaded contacts only
     * from Success.
     */
    private val pageStateFlow = MutableStateFlow<PersonalInformationUiState>(Init)
    val pageState = pageStateFlow.asStateFlow()

    /**
     * Stays null until fetchOtobidTransformAuction succeeds. An error does not reset it.
     */
    private val auctionResponseFlow = MutableStateFlow<OtobidTransformAuctionResponse?>(null)
    val auctionResponse = auctionResponseFlow.asStateFlow()

    /**
     * Each input has a paired error flow holding a string resource id, where null means valid.
     * Errors start null, so the form counts as valid until validation runs.
     */
    val ownerNameInput = MutableStateFlow(TextFieldValue(""))
    val ownerNameError = MutableStateFlow<Int?>(null)

    val representativeNameInput = MutableStateFlow(TextFieldValue(""))
    val representativeNameError = MutableStateFlow<Int?>(null)

    val tcknInput = MutableStateFlow(TextFieldValue(""))
    val tcknError = MutableStateFlow<Int?>(null)

    /**
     * Starts at "0" because validatePhoneNumber accepts only 11-character numbers that begin with
     * 0.
     */
    val phoneInput = MutableStateFlow(TextFieldValue("0"))
    val phoneError = MutableStateFlow<Int?>(null)

    val emailInput = MutableStateFlow(TextFieldValue(""))
    val emailError = MutableStateFlow<Int?>(null)

    /**
     * Holds "OWNER" or "REPRESENTATIVE" as set by the UI. It decides whether the representative
     * fields are validated and whether a REPRESENTATIVE entry is sent.
     */
    val contactType = MutableStateFlow("OWNER")

    companion object

    /**
     * Tags the event with the transaction's trackId and preValuationId and launches the send in
     * viewModelScope. Callers ignore the returned Job, so logging never blocks or changes the
     * screen's flow.
     */
    fun sendEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.VehicleOwnerInfoPage,
        errorCode: String? = null,
        errorMessage: String? = null,
    ): Job {
        val edrModel = LondonSellAutoBidEdrModel(
            page = page,
            action = action,
            trackId = transactionData?.trackId,
            preValuationId = transactionData?.preValuationId,
            errorCode = errorCode,
            errorMessage = errorMessage,
        )
        return sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "london/otobid-edr/sell-otobid",
                body = edrModel,
            )
        )
            .launchIn(viewModelScope)
    }

    /**
     * Records that the warning page was shown, carrying the API error's code and client message.
     */
    private fun logWarningPageView(error: SahiResponseError) =
        sendEdrLog(
            action = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = error.code,
            errorMessage = error.clientMessage,
        )

    /**
     * Runs independently of initPageData. On failure it moves the whole page to Error, even if the
     * form data loaded.
     */
    fun fetchOtobidTransformAuction() {
        val params = FetchOtobidTransformAuctionUseCase.Params(transactionData?.preValuationId)
        fetchOtobidTransformAuctionUseCase(params)
            .onSuccess { response -> auctionResponseFlow.value = response }
            .onError { pageStateFlow.value = Error }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun initPageData() {
        // combine emits once each of the three flows has emitted, and again whenever any of them
        // emits a new value. Because the ifSuccess calls are nested, page state and prefill are
        // written only when all three results are successes.
        combine(
            getVehicleValuationListUseCase(GetVehicleValuationListUseCase.Params(transactionData?.preValuationId)),
            fetchDeliveryInformationUseCase(FetchDeliveryInformationUseCase.Params(representative = false)),
            fetchDeliveryInformationUseCase(FetchDeliveryInformationUseCase.Params(representative = true)),
        ) { getVehicleValuationListApi, getDeliveryInformationForOwner, deliveryInformationForDeliveryPerson ->
            getVehicleValuationListApi.ifSuccess { response ->
                getDeliveryInformationForOwner.ifSuccess { ownerInformation ->
                    deliveryInformationForDeliveryPerson.ifSuccess { deliveryPerson ->
                        sendEdrLog(SellAutoBidAction.Viewed)
                        pageStateFlow.value = Success(
                            data = response,
                            ownerResponse = ownerInformation,
                            representativeResponse = deliveryPerson
                        )
                        // The owner field is overwritten only when a name was loaded, so text the
                        // user already typed is otherwise kept.
                        response.ownerContact?.fullName?.let {
                            ownerNameInput.value = TextFieldValue(it)
                        }
                        // Missing representative values fall back to empty text. The phone falls
                        // back to "0" to match phoneInput's initial value.
                        response.representativeContact?.let { representative ->
                            tcknInput.value = TextFieldValue(representative.tckn ?: "")
                            representativeNameInput.value = TextFieldValue(representative.fullName ?: "")
                            emailInput.value = TextFieldValue(representative.email ?: "")
                            phoneInput.value = TextFieldValue(representative.msisdn ?: "0")
                        }
                    }
                }
            }
            // The first failure of the three calls is handed on to the error handling below.
            listOf(getVehicleValuationListApi, getDeliveryInformationForOwner, deliveryInformationForDeliveryPerson)
                .firstOrNull { it is ResultWrapper.Error } ?: getVehicleValuationListApi
        }
            .onError { exception ->
                (exception as? SahiException.ApiException)
                    ?.error
                    ?.let { logWarningPageView(it) }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Maps the API error code to an error type, which is null when the exception has no code. The
     * primary button calls customer service only for SAME_VEHICLE_ERROR and does nothing here for
     * other types. The secondary button runs its callback only after the sheet has finished
     * hiding.
     */
    private fun showErrorBottomSheet(
        exception: SahiException.ApiException,
        callCustomerServiceAction: (() -> Unit)?,
        secondaryButtonAction: ((SahiException.ApiException) -> Unit)?
    ) {
        val errorType = exception.errorCode?.let { ExpertizeAppointmentErrorType.getExpertizeAppointmentErrorType(it) }
        bottomSheetManager.showBottomSheet(
            ErrorBottomSheetContent(
                type = errorType,
                plateNumber = transactionData?.plateNumber.spaceDigits(),
                primaryButtonAction = {
                    if (errorType == ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR) {
                        callCustomerServiceAction?.invoke()
                    }
                },
                secondaryButtonAction = {
                    bottomSheetManager.hideBottomSheet {
                        secondaryButtonAction?.invoke(exception)
                    }
                }
            )
        )
    }

    fun updateVehicleValuation(
        onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
        callCustomerServiceAction: (() -> Unit)?,
        errorBottomSheetSecondaryButtonAction: ((SahiException.ApiException) -> Unit)?
    ) {
        // If the page is not in Success, this is null, so no loaded contacts are reused and the
        // list starts empty.
        val responseData = (pageStateFlow.value as? Success)?.data
        val contactInfoList = arrayListOf<ContactInfo>()
        // Loaded entries keep their order and only the OWNER name is swapped. For example, [OWNER
        // "Ali", X] with "Ayşe" typed becomes [OWNER "Ayşe", X].
        responseData?.contactInfoList
            ?.map { if (it.type == "OWNER") it.copy(fullName = ownerNameInput.value.text) else it }
            ?.let(contactInfoList::addAll)
        // The owner name entered on the form is always sent in the OWNER entry, added when none was
        // loaded; a REPRESENTATIVE entry is only appended when that contact type is chosen.
        if (contactInfoList.none { it.type == "OWNER" }) {
            contactInfoList.add(
                ContactInfo(
                    type = "OWNER",
                    fullName = ownerNameInput.value.text
                )
            )
        }
        // Whitespace is stripped from the phone before sending, so "0532 123 45 67" goes out as
        // "05321234567". Input is not re-validated here, so callers are expected to check
        // isFormValid first.
        if (contactType.value == "REPRESENTATIVE") {
            contactInfoList.add(
                ContactInfo(
                    type = "REPRESENTATIVE",
                    tckn = tcknInput.value.text,
                    fullName = representativeNameInput.value.text,
                    email = emailInput.value.text,
                    msisdn = phoneInput.value.text.filterNot { it.isWhitespace() }
                )
            )
        }
        // Copies the stored request with step set to CONTACT_INFO and the new contact list. The
        // result is null when transactionData or its request is null.
        val vehicleValuationListApiRequest =
            transactionData?.request?.copy(
                step = "CONTACT_INFO",
                contactInfoList = contactInfoList
            )

        vehicleValuationListUseCase(VehicleValuationListUseCase.Params(vehicleValuationListApiRequest))
            .onSuccess { response ->
                sendEdrLog(SellAutoBidAction.ApproveAppointmentButtonClicked)
                // Hands the next step the transaction with the updated request and the
                // appointment's brand, formatted time, address and coordinates. The coordinates
                // are converted to Float and stay null when absent.
                onNavigateToNextStep(
                    transactionData?.copy(
                        request = vehicleValuationListApiRequest,
                        appointmentSuccessLocationData = AppointmentSuccessLocationData(
                            brandName = response.appointmentInfo?.name,
                            appointmentTime = response.appointmentInfo?.dateTimeFormatted,
                            locationName = response.appointmentInfo?.fullAddress,
                            lat = response.appointmentInfo?.latitude?.toFloat(),
                            long = response.appointmentInfo?.longitude?.toFloat()
                        )
                    )
                )
            }
            .onError { exception ->
                (exception as? SahiException.ApiException)?.let {
                    // Only ApiException errors log the warning view and open this screen's sheet.
                    // Other failures go only to the shared error handler.
                    it.error?.let(::logWarningPageView)
                    showErrorBottomSheet(it, callCustomerServiceAction, errorBottomSheetSecondaryButtonAction)
                }
            }
            // These error codes are shown in this screen's own bottom sheet
            .withErrorHandler(
                this,
                listOf(
                    ExpertizeAppointmentErrorType.TIME_PERIOD_ERROR.errorCode,
                    ExpertizeAppointmentErrorType.DEADLINE_EXPIRED_ERROR.errorCode,
                    ExpertizeAppointmentErrorType.SLOT_NOT_AVAILABLE.errorCode,
                    ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR.errorCode
                )
            )
            .launchIn(viewModelScope)
    }

    /**
     * Whitespace is ignored, so "0532 123 45 67" gives 11 characters starting with 0 and passes.
     * "532 123 45 67" has 10 characters and fails. Characters are not checked to be digits.
     */
    fun validatePhoneNumber() {
        val phoneNumber = phoneInput.value.text.filterNot { it.isWhitespace() }
        phoneError.value =
            if (phoneNumber.isNotEmpty() && phoneNumber.startsWith("0") && phoneNumber.length == 11) {
                null
            } else {
                R.string.personal_information_invalid_phone
            }
    }

    fun validateOwnerName() {
        // Only fully empty text fails, so a name made of spaces passes. The representative name
        // check below follows the same rule.
        ownerNameError.value = if (ownerNameInput.value.text.isEmpty()) R.string.personal_information_required_field else null
    }


    fun validateRepresentativeName() {
        representativeNameError.value =
            if (representativeNameInput.value.text.isEmpty()) R.string.personal_information_required_field else null
    }

    fun validateTckn() {
        // validateTckn returns a result carrying an error message resource, or null when the
        // number is valid, which clears the error.
        tcknError.value = tcknInput.value.text.validateTckn()?.errorMessage
    }

    fun validateEmail() {
        val emailPattern = Regex("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}\$")
        val email = emailInput.value.text
        emailError.value =
            if (email.isNotEmpty() && emailPattern.matches(email)) null else R.string.personal_information_invalid_email
    }

    /**
     * Reads the stored errors without re-validating, so it reflects the input only as of the last
     * validate calls.
     */
    fun isFormValid(): Boolean =
        ownerNameError.value == null &&
            representativeNameError.value == null &&
            tcknError.value == null &&
            phoneError.value == null &&
            emailError.value == null

    /**
     * In OWNER mode the representative errors are cleared, so errors left from an earlier
     * REPRESENTATIVE choice cannot make isFormValid return false.
     */
    fun validateForm() {
        validateOwnerName()
        if (contactType.value == "REPRESENTATIVE") {
            validateRepresentativeName()
            validateTckn()
            validatePhoneNumber()
            validateEmail()
        } else {
            representativeNameError.value = null
            tcknError.value = null
            phoneError.value = null
            emailError.value = null
        }
    }
}
