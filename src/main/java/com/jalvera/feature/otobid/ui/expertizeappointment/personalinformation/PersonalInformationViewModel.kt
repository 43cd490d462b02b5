/*
 * Backs a form where the seller gives owner, representative or corporate contact details before an
 * inspection appointment is booked. initPageData loads the valuation and two sets of delivery
 * information. It publishes them through uiState and prefills the form's MutableStateFlow fields.
 * Each field has a matching error flow that holds a string resource id or null.
 * revalidateForLicenseType chooses which validators run and clears the other errors, and
 * isFormValid only reads those errors. submitVehicleValuation builds the contact list from the
 * form, sends the updated valuation, and then navigates on or shows an error bottom sheet.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.otobid.model.CompanyInfoDomainModel
import com.jalvera.domain.otobid.model.ContactInfoDomainModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.GetVehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchDeliveryInformationUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.extensions.insertSpacesAroundDigits
import com.jalvera.feature.otobid.extensions.toVehicleValuationDomainModel
import com.jalvera.feature.otobid.extensions.toVehicleValuationUiModel
import com.jalvera.feature.otobid.model.AppointmentSuccessLocationUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.ExpertizeAppointmentErrorType
import com.jalvera.feature.otobid.ui.expertizeappointment.errorbottomsheetcontent.ErrorBottomSheetContent
import com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.navigation.PersonalInformationArg
import com.jalvera.feature.otobid.util.validateTckn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

/**
 * Holds all form state as public MutableStateFlows, so the UI writes field values directly and
 * then calls the validate methods. Network work runs as flows launched in viewModelScope, so it
 * stops when the view model is cleared.
 */
@HiltViewModel
class PersonalInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val getValuationListUseCase: GetVehicleValuationListUseCase,
    private val deliveryInfoUseCase: FetchDeliveryInformationUseCase,
    private val valuationListUseCase: VehicleValuationListUseCase,
    private val transformAuctionUseCase: FetchOtobidTransformAuctionUseCase,
) : SahiViewModel(savedStateHandle) {

    /**
     * Reads the JSON navigation argument stored under "arg". A missing key leaves this null, and
     * then every value derived from it is null too. Malformed JSON makes decodeFromString throw
     * while the view model is being built. Unknown keys are ignored, so extra fields in the
     * argument do not break decoding; null fields, which the destination's nav type leaves out
     * when it writes the argument, read back as null.
     */
    private val navArg: PersonalInformationArg? =
        savedStateHandle.get<String>("arg")?.let { jsonString ->
            Json {
                // Lenient parsing also accepts JSON that is not strictly valid, such as unquoted
                // keys or string values.
                isLenient = true
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString<PersonalInformationArg>(jsonString)
        }

    /**
     * trackId and preValuationId are sent with every log event and passed on to the next step.
     * vehicleId is also the preValuationId in both load requests.
     */
    val referenceId = navArg?.trackId
    val vehicleId = navArg?.preValuationId
    /**
     * Serves as the base of the request built in submitVehicleValuation. If it is null, the
     * request sent is null too.
     */
    private val vehicleValuation = navArg?.vehicleValuationUiModel
    /**
     * Used only as the plate text in the error bottom sheet. It can be null when the argument is
     * missing.
     */
    private val displayTitle = navArg?.plateNumber

    /**
     * Logs a view of the warning page, using the server error's code and message.
     */
    private fun logWarningPageView(error: SahiResponseError) = sendSellAutoBidLog(
        action = SellAutoBidAction.Viewed,
        page = SellAutoBidPage.WarningPage,
        errorCode = error.code,
        errorMessage = error.message,
    )

    /**
     * Each call launches a separate collection of the log flow and returns its Job. Callers do not
     * wait for it, and its result is not read. When the page is not given, the event is logged as
     * VehicleOwnerInfoPage. A null action is sent as a null action string.
     */
    fun sendSellAutoBidLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.VehicleOwnerInfoPage,
        errorCode: String? = null,
        errorMessage: String? = null,
    ) = sendEdrLogUseCase(
        SendSellAutoBidEdrLogUseCase.Params(
            LondonSellAutoBidEdrDomainModel(
                page = page.page,
                action = action?.action,
                trackId = referenceId,
                preValuationId = vehicleId,
                errorCode = errorCode,
                errorMessage = errorMessage,
            ),
        ),
    ).launchIn(viewModelScope)

    /**
     * Stays Init until all three requests in initPageData succeed, then becomes Success. Only a
     * failed fetchTransformAuction sets Error. A failure in initPageData only logs and leaves the
     * state unchanged.
     */
    private val _uiState = MutableStateFlow<PersonalInformationUiState>(PersonalInformationUiState.Init)
    val uiState: StateFlow<PersonalInformationUiState> = _uiState.asStateFlow()

    /**
     * Stays null until fetchTransformAuction succeeds.
     */
    private val _transformAuction = MutableStateFlow<OtobidTransformAuctionDomainModel?>(null)
    val transformAuction: StateFlow<OtobidTransformAuctionDomainModel?> = _transformAuction.asStateFlow()

    private fun showApiError(
        exception: SahiException.ApiException,
        sameVehicleAction: (() -> Unit)?,
        invalidRequestAction: ((SahiException.ApiException) -> Unit)?,
    ) {
        // type is null when the exception has no error code. It is also whatever
        // getExpertizeAppointmentErrorType returns for that code.
        val type = exception.errorCode?.let {
            ExpertizeAppointmentErrorType.getExpertizeAppointmentErrorType(it)
        }
        // The primary button does something only for the same-vehicle error. The secondary button
        // first hides the sheet and passes the exception to invalidRequestAction in the hide
        // callback, so that action runs after the sheet is dismissed.
        bottomSheetManager.showBottomSheet(
            ErrorBottomSheetContent(
                type = type,
                plateNumber = displayTitle.insertSpacesAroundDigits(),
                onPrimaryAction = { invokeSameVehicleAction(type, sameVehicleAction) },
                onSecondaryClick = {
                    bottomSheetManager.hideBottomSheet { invalidRequestAction?.invoke(exception) }
                },
            ),
        )
    }

    private fun invokeSameVehicleAction(
        type: ExpertizeAppointmentErrorType?,
        sameVehicleAction: (() -> Unit)?,
    ) {
        // With any other type, including null, the primary button leaves the sheet as it is and
        // calls nothing.
        if (type == ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR) {
            sameVehicleAction?.invoke()
        }
    }

    /**
     * Either "OWNER" or "REPRESENTATIVE". It decides whether submit adds a REPRESENTATIVE entry
     * and whether the representative fields are validated.
     */
    val ownerType = MutableStateFlow("OWNER")

    /**
     * Despite its name, this holds the owner's full name. initPageData prefills it from
     * ownerContactInfo.fullName, and submit sends it as the OWNER entry's fullName.
     */
    val surname = MutableStateFlow<TextFieldValue?>(TextFieldValue(""))
    val surnameError = MutableStateFlow<Int?>(null)

    val fullName = MutableStateFlow<TextFieldValue?>(TextFieldValue(""))
    val fullNameError = MutableStateFlow<Int?>(null)

    val tckn = MutableStateFlow<TextFieldValue?>(TextFieldValue(""))
    val tcknError = MutableStateFlow<Int?>(null)

    /**
     * Starts as "0" so the input begins with the leading zero. That text alone still fails
     * validatePhone because its length is 1.
     */
    val phone = MutableStateFlow<TextFieldValue?>(TextFieldValue("0"))
    val phoneError = MutableStateFlow<Int?>(null)

    val email = MutableStateFlow<TextFieldValue?>(TextFieldValue(""))
    val emailError = MutableStateFlow<Int?>(null)

    /**
     * Either "LICENSE_INDIVIDUAL" or "LICENSE_CORPORATE". The corporate value changes both the
     * validation and the contacts that are submitted.
     */
    val licenseType = MutableStateFlow("LICENSE_INDIVIDUAL")

    val corporateName = MutableStateFlow<TextFieldValue?>(TextFieldValue(""))
    val corporateNameError = MutableStateFlow<Int?>(null)

    val taxNumber = MutableStateFlow<TextFieldValue?>(TextFieldValue(""))
    val taxNumberError = MutableStateFlow<Int?>(null)

    val corporateRepName = MutableStateFlow<TextFieldValue?>(TextFieldValue(""))
    val corporateRepNameError = MutableStateFlow<Int?>(null)

    val corporatePhone = MutableStateFlow<TextFieldValue?>(TextFieldValue("0"))
    val corporatePhoneError = MutableStateFlow<Int?>(null)

    fun validateFullName() {
        val value = fullName.value?.text
        fullNameError.value = if (value.isNullOrEmpty()) R.string.error_field_required else null
    }

    fun validateSurname() {
        val value = surname.value?.text
        surnameError.value = if (value.isNullOrEmpty()) R.string.error_field_required else null
    }

    // A valid phone number has 11 digits and starts with 0, whitespace ignored
    fun validatePhone() {
        // Whitespace is removed before the checks. For example, "0 555 000 00 00" becomes
        // "05550000000": it has 11 characters and starts with 0, so it passes. The check counts
        // characters and does not test that they are digits.
        val value = phone.value?.text?.filterNot { it.isWhitespace() }
        phoneError.value = when {
            value.isNullOrEmpty() || !value.startsWith("0") || value.length != 11 ->
                R.string.error_invalid_phone_number
            else -> null
        }
    }

    fun validateTaxNumber() {
        val value = taxNumber.value?.text
        // Empty gives the "required" message. Fewer than 10 characters gives "invalid", so
        // "123456789" fails. There is no upper limit, so 11 or more characters pass.
        taxNumberError.value = when {
            value.isNullOrEmpty() -> R.string.error_tax_number_required
            value.length < 10 -> R.string.error_tax_number_invalid
            else -> null
        }
    }

    fun validateTckn() {
        // The shared TCKN check returns either null or a result whose errorMessage becomes the
        // error.
        tcknError.value = validateTckn(tckn.value?.text)
            ?.errorMessage
    }

    fun fetchTransformAuction() {
        // The vehicleId from the navigation argument is used as the preValuationId.
        transformAuctionUseCase(
            FetchOtobidTransformAuctionUseCase.Params(
                preValuationId = vehicleId,
            ),
        )
            .onSuccess {
                _transformAuction.value = it
            }
            .onError {
                // Only this failure moves uiState to Error, whatever the current state is.
                _uiState.value = PersonalInformationUiState.Error
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun validateCorporateName() {
        val value = corporateName.value?.text
        corporateNameError.value = if (value.isNullOrEmpty()) R.string.error_company_name_required else null
    }

    fun validateCorporateRepName() {
        val value = corporateRepName.value?.text
        corporateRepNameError.value = if (value.isNullOrEmpty()) R.string.error_field_required else null
    }

    fun validateCorporatePhone() {
        // Uses the same rule as validatePhone, applied to the corporate phone field.
        val value = corporatePhone.value?.text?.filterNot { it.isWhitespace() }
        corporatePhoneError.value = when {
            value.isNullOrEmpty() || !value.startsWith("0") || value.length != 11 ->
                R.string.error_invalid_phone_number
            else -> null
        }
    }

    fun validateEmail() {
        val emailRegex = Regex("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}\$")
        val value = email.value?.text
        emailError.value = when {
            value.isNullOrEmpty() -> R.string.error_invalid_email
            !emailRegex.matches(value) -> R.string.error_invalid_email
            else -> null
        }
    }

    /**
     * Only these nine errors are checked. Each one is null until its validator runs or
     * revalidateForLicenseType clears it, so the result depends on validations already performed.
     */
    fun isFormValid(): Boolean {
        // A field that was never validated still counts as valid here. Callers should run
        // revalidateForLicenseType first.
        return surnameError.value == null &&
            fullNameError.value == null &&
            tcknError.value == null &&
            phoneError.value == null &&
            emailError.value == null &&
            corporateNameError.value == null &&
            taxNumberError.value == null &&
            corporateRepNameError.value == null &&
            corporatePhoneError.value == null
    }

    fun revalidateForLicenseType() {
        // For the corporate case, all four corporate fields are validated and the owner-name check
        // is skipped. fullNameError is cleared here, and the second block clears it again.
        if (licenseType.value == "LICENSE_CORPORATE") {
            validateTaxNumber()
            validateCorporateName()
            validateCorporateRepName()
            validateCorporatePhone()
            fullNameError.value = null
        } else {
            // For an individual license, corporate errors are cleared so that earlier corporate
            // input cannot block isFormValid.
            corporateNameError.value = null
            taxNumberError.value = null
            corporateRepNameError.value = null
            corporatePhoneError.value = null
            validateSurname()
        }

        // Representative fields are checked only for an individual license with a representative.
        // Any other combination clears their errors. For example, a representative with a
        // corporate license gets no representative checks.
        if (ownerType.value == "REPRESENTATIVE" && licenseType.value == "LICENSE_INDIVIDUAL") {
            validateFullName()
            validateTckn()
            validatePhone()
            validateEmail()
        } else {
            fullNameError.value = null
            tcknError.value = null
            phoneError.value = null
            emailError.value = null
        }
    }

    // Loads the valuation first, then the owner and representative delivery info in sequence
    fun initPageData() {
        // All three request flows are built here, but each is collected only inside the success
        // callback of the one before it. If the valuation load fails, the two delivery requests
        // are never launched.
        val vehicleValuationListResponse = getValuationListUseCase(
            GetVehicleValuationListUseCase.Params(
                preValuationId = vehicleId,
            ),
        )
        val ownerInfoResponse = deliveryInfoUseCase(
            FetchDeliveryInformationUseCase.Params(
                representative = false,
            ),
        )
        val representativeInfoResponse = deliveryInfoUseCase(
            FetchDeliveryInformationUseCase.Params(
                representative = true,
            ),
        )
        vehicleValuationListResponse
            .onSuccess { valuationResponse ->
                ownerInfoResponse
                    .onSuccess { ownerInfoResponse ->
                        representativeInfoResponse
                            .onSuccess { representativeInfoResponse ->
                                sendSellAutoBidLog(
                                    action = SellAutoBidAction.Viewed,
                                )
                                // uiState is set before the fields are prefilled, so the UI may
                                // briefly show the form with its default values.
                                _uiState.value = PersonalInformationUiState.Success(
                                    data = valuationResponse,
                                    ownerResponse = ownerInfoResponse,
                                    representativeResponse = representativeInfoResponse,
                                )
                                // The owner's name fills both the owner name and the corporate
                                // representative name. The owner's msisdn goes only to the
                                // corporate phone.
                                valuationResponse.ownerContactInfo?.fullName?.let { fullName ->
                                    surname.value = TextFieldValue(fullName)
                                    corporateRepName.value = TextFieldValue(fullName)
                                }
                                valuationResponse.ownerContactInfo?.msisdn?.let { msisdn ->
                                    corporatePhone.value = TextFieldValue(msisdn)
                                }
                                valuationResponse.representativeContactInfo?.let { representativeInfo ->
                                    tckn.value = TextFieldValue(representativeInfo.tckn.orEmpty())
                                    fullName.value = TextFieldValue(representativeInfo.fullName.orEmpty())
                                    email.value = TextFieldValue(representativeInfo.email.orEmpty())
                                    // A missing representative phone falls back to "0", the same
                                    // as the field's initial value.
                                    phone.value = TextFieldValue(representativeInfo.msisdn ?: "0")
                                }
                            }.onError {
                                // Only API exceptions that carry an error model are logged as a
                                // warning-page view. Other failures go only to the shared error
                                // handler.
                                val errorModel = (it as? SahiException.ApiException)?.error
                                errorModel?.let { logWarningPageView(it) }
                            }.withErrorHandler(this).launchIn(viewModelScope)
                    }.onError {
                        val errorModel = (it as? SahiException.ApiException)?.error
                        errorModel?.let { logWarningPageView(it) }
                    }.withErrorHandler(this).launchIn(viewModelScope)
            }.onError {
                val errorModel = (it as? SahiException.ApiException)?.error
                errorModel?.let { logWarningPageView(it) }
            }.withErrorHandler(this).launchIn(viewModelScope)
    }

    fun submitVehicleValuation(
        onNavigateToNextStep:
            (
            referenceId: String?,
            vehicleId: String?,
            vehicleValuation: VehicleValuationUiModel?,
            appointmentSuccessLocationDetail: AppointmentSuccessLocationUiModel,
            address: String?,
        ) -> Unit,
        sameVehicleAction: (() -> Unit)?,
        invalidRequestAction: ((SahiException.ApiException) -> Unit)?,
    ) {
        // If uiState is not Success, there is no base contact list. The list then holds only the
        // OWNER entry added below.
        val baseResponse = (_uiState.value as? PersonalInformationUiState.Success)?.data
        val contactInfoList = mutableListOf<ContactInfoDomainModel>()
        baseResponse?.contactInfoList?.let {
            // Existing contacts are kept. Only the OWNER entry's fullName is replaced with the
            // form value.
            contactInfoList.addAll(it.map { contact -> if (contact.type == "OWNER") contact.copy(fullName = surname.value?.text) else contact })
        }
        // The owner name entered on the form is always sent in the OWNER entry.
        if (contactInfoList.none { it.type == "OWNER" }) {
            contactInfoList.add(ContactInfoDomainModel(type = "OWNER", tckn = null, fullName = surname.value?.text, email = null, msisdn = null))
        }
        // The REPRESENTATIVE entry is appended after the owner. For example, the base list [OWNER,
        // X] becomes [OWNER, X, REPRESENTATIVE].
        if (ownerType.value == "REPRESENTATIVE") {
            contactInfoList.add(
                ContactInfoDomainModel(
                    type = "REPRESENTATIVE",
                    tckn = tckn.value?.text,
                    fullName = fullName.value?.text,
                    email = email.value?.text,
                    msisdn = phone.value?.text?.filterNot { it.isWhitespace() },
                ),
            )
        }
        // A corporate license replaces all existing contacts with the corporate representative
        if (licenseType.value == "LICENSE_CORPORATE") {
            // Clearing runs after the owner and representative entries were added. A corporate
            // submit therefore sends exactly one contact, whatever ownerType is.
            contactInfoList.clear()
            contactInfoList.add(
                ContactInfoDomainModel(
                    type = "CORPORATE_REPRESENTATIVE",
                    tckn = null,
                    fullName = corporateRepName.value?.text,
                    email = null,
                    msisdn = corporatePhone.value?.text?.filterNot { it.isWhitespace() },
                ),
            )
        }
        // The step is set to "CONTACT_INFO" on the copy, and the navigation argument's model is
        // left unchanged.
        var updatedValuation = vehicleValuation
            ?.toVehicleValuationDomainModel()
            ?.copy(
                contactInfoList = contactInfoList,
                step = "CONTACT_INFO",
            )
        // companyInfo is set only for a corporate license. Otherwise the value from the copied
        // valuation is kept.
        if (licenseType.value == "LICENSE_CORPORATE") {
            updatedValuation?.companyInfo = CompanyInfoDomainModel(
                name = corporateName.value?.text,
                vkn = taxNumber.value?.text,
            )
        }
        // On success, the approve event is logged and the appointment details from the response
        // are passed to the next step. The latitude and longitude are converted to Float.
        valuationListUseCase(
            VehicleValuationListUseCase.Params(
                request = updatedValuation,
            ),
        ).onSuccess { contactInfoResponse ->
            sendSellAutoBidLog(
                action = SellAutoBidAction.ApproveAppointmentButtonClicked,
            )
            onNavigateToNextStep(
                referenceId,
                vehicleId,
                updatedValuation?.toVehicleValuationUiModel(),
                AppointmentSuccessLocationUiModel(
                    name = contactInfoResponse.appointmentInfo?.name,
                    dateTime = contactInfoResponse.appointmentInfo?.dateTimeFormatted,
                    formattedAddress = contactInfoResponse.appointmentInfo?.fullAddress,
                    latitude = contactInfoResponse.appointmentInfo?.latitude?.toFloat(),
                    longitude = contactInfoResponse.appointmentInfo?.longitude?.toFloat(),
                ),
                contactInfoResponse.appointmentInfo?.fullAddress,
            )
        }.onError {
            // An API error is logged and shown in the bottom sheet. withErrorHandler below also
            // receives the error codes of the four appointment error types.
            val errorModel = (it as? SahiException.ApiException)?.error
            errorModel?.let { logWarningPageView(it) }
            if (it is SahiException.ApiException) {
                showApiError(
                    exception = it,
                    sameVehicleAction = sameVehicleAction,
                    invalidRequestAction = invalidRequestAction,
                )
            }
        }.withErrorHandler(
            this,
            listOf(
                ExpertizeAppointmentErrorType.TIME_PERIOD_ERROR.errorCode,
                ExpertizeAppointmentErrorType.DEADLINE_EXPIRED_ERROR.errorCode,
                ExpertizeAppointmentErrorType.SLOT_NOT_AVAILABLE.errorCode,
                ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR.errorCode,
            ),
        ).launchIn(viewModelScope)
    }

    companion object
}
