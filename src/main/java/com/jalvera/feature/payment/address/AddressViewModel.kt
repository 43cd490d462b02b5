/*
 * Backs an address form for the payment feature. It holds one AddressUiState in a StateFlow, fills
 * it either with blank values or from a saved address, and updates it field by field as the screen
 * reports edits and focus changes. Lookups for provinces, districts, neighborhoods, tax offices
 * and the consent text stored under the "GDPR_GENERIC" key run as use-case flows launched in
 * viewModelScope. Each lookup raises the shared isLoading flag and writes its list back into that
 * same state. validateForm and hasValidInvoiceData write error string resources into the fields,
 * saveAddress sends the collected values to the save use case, and EDR events are logged for page
 * views and saves based on the navigation argument.
 */
package com.jalvera.feature.payment.address

import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.extensions.toPlainPhoneNumber
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.feature.utils.isValidIdentityNumber
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.payment.usecase.payment.GetAddressDetailUseCase
import com.jalvera.domain.payment.usecase.payment.GetDistrictsUseCase
import com.jalvera.domain.payment.usecase.payment.GetNeighborhoodUseCase
import com.jalvera.domain.payment.usecase.payment.GetProvincesUseCase
import com.jalvera.domain.payment.usecase.payment.GetTaxOfficeInformationUseCase
import com.jalvera.domain.payment.usecase.payment.InitializeKVKKInfoUseCase
import com.jalvera.domain.payment.usecase.payment.SaveOrUpdateAddressUseCase
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.address.models.AddressInformationUIModel
import com.jalvera.model.location.address.entity.AddressTypeRalEnum
import com.jalvera.feature.payment.address.models.GenericKeyLabelUIModel
import com.jalvera.feature.payment.address.navigation.AddressArg
import com.jalvera.feature.payment.edr.ParisPurchaseFunnelEdrModel
import com.jalvera.feature.payment.edr.PaymentAddressFunnelEdrModel
import com.jalvera.feature.payment.mapper.address.AddressInformationUIMapper
import com.jalvera.feature.payment.mapper.address.GenericKeyValueUIMapper
import com.jalvera.feature.payment.mapper.address.KVKKInfoUIMapper
import com.jalvera.feature.payment.mapper.address.QuartersContainerUIMapper
import com.jalvera.feature.payment.mapper.address.TaxOfficeInformationUIMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Dependencies arrive through Hilt injection. savedStateHandle goes to SahiViewModel and is also
 * read once for the navigation argument. Every state change in this class goes through _uiState.
 * Each public update* method writes a copy of the current state with one field group replaced and
 * isLoading cleared.
 */
@HiltViewModel
class AddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initializeKvkkInfoUseCase: InitializeKVKKInfoUseCase,
    private val getAddressDetailUseCase: GetAddressDetailUseCase,
    private val getProvincesUseCase: GetProvincesUseCase,
    private val getDistrictsUseCase: GetDistrictsUseCase,
    private val getNeighborhoodUseCase: GetNeighborhoodUseCase,
    private val getTaxOfficeInformationUseCase: GetTaxOfficeInformationUseCase,
    private val saveOrUpdateAddressUseCase: SaveOrUpdateAddressUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
) : SahiViewModel(savedStateHandle) {

    /**
     * Null when the route carried no AddressArg. Every read below uses safe calls, so a missing
     * argument behaves like a new address that is outside the billing flow and outside the basket
     * route.
     */
    val addressArg: AddressArg? = savedStateHandle.getArg<AddressArg>()
    /**
     * Starts with isLoading true, but init replaces the whole value at once through resetForm.
     * resetForm then starts the province and consent-text loads, which raise the flag again.
     */
    private val _uiState = MutableStateFlow(AddressUiState(isLoading = true))
    /**
     * Read-only view of the same state.
     */
    val uiStateFlow: StateFlow<AddressUiState> = _uiState.asStateFlow()

    init {
        // resetForm runs even when an address id is present. It gives the form blank defaults and
        // starts the province and text loads. loadAddressDetails later overwrites that state with
        // the saved address once its detail call succeeds.
        resetForm()
        if (addressArg?.addressId != null) {
            loadAddressDetails(addressArg.addressId)
        }
    }

    /**
     * Requests the consent text for one fixed key and stores its mapped form as kvkkInfo. It runs
     * from resetForm and again after a saved address loads, because populateForm builds a fresh
     * AddressUiState that does not pass kvkkInfo.
     */
    private fun fetchKvkkInfo() {
        _uiState.update { it.copy(isLoading = true) }
        val kvkkTextKey = "GDPR_GENERIC"
        kvkkTextKey.let { key ->
            initializeKvkkInfoUseCase.invoke(InitializeKVKKInfoUseCase.Params(key))
                .withErrorHandler(this)
                .onSuccess { result ->
                    _uiState.update {
                        // A null result stores null rather than keeping the earlier value, because
                        // the field is set from result?.let.
                        it.copy(
                            isLoading = false,
                            kvkkInfo = result?.let { res -> with(KVKKInfoUIMapper) { res.map() } },
                        )
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Loads the neighborhoods of one district id into neighborhoodList. A null id starts no
     * request. Each quarter is mapped with QuartersContainerUIMapper. A null result or a null
     * quarters list stores null.
     */
    fun loadNeighborhoods(districtId: Int?) {
        _uiState.update { it.copy(isLoading = true) }
        districtId?.let {
            getNeighborhoodUseCase.invoke(GetNeighborhoodUseCase.Params(it))
                .withErrorHandler(this)
                .onSuccess { result ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            neighborhoodList = result?.quarters?.map { item -> with(QuartersContainerUIMapper) { item.map() } },
                        )
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Loads provinces for a country id into cityList, mapping each with GenericKeyValueUIMapper.
     * resetForm always passes 1, and populateForm passes the saved address's countryId.
     */
    fun loadProvinces(countryId: Int?) {
        _uiState.update { it.copy(isLoading = true) }
        countryId?.let {
            getProvincesUseCase.invoke(GetProvincesUseCase.Params(it))
                .withErrorHandler(this)
                .onSuccess { result ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            cityList = result?.provinces?.map { item -> with(GenericKeyValueUIMapper) { item.map() } },
                        )
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Loads tax offices for a city into taxOfficeList and, when selectedTaxOfficeId is given,
     * selects the matching office. Null entries in the result stay as null entries in the list,
     * because each item is mapped through item?.let.
     */
    fun loadTaxOffices(cityId: Int?, selectedTaxOfficeId: Int? = null) {
        _uiState.update { it.copy(isLoading = true) }
        cityId?.let {
            getTaxOfficeInformationUseCase.invoke(GetTaxOfficeInformationUseCase.Params(it))
                .withErrorHandler(this)
                .onSuccess { result ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            taxOfficeList = result?.map { item -> item?.let { office -> with(TaxOfficeInformationUIMapper) { office.map() } } },
                        )
                    }
                    // Restoring a saved tax office only happens after the office list arrives. If
                    // the id is not in the list, no office is selected, and
                    // updateTaxOfficeSelection keeps any earlier error for it.
                    selectedTaxOfficeId?.let { taxOfficeId ->
                        updateTaxOfficeSelection(result?.find { item -> item?.id == taxOfficeId }?.let {
                            // The find result is wrapped with ?.let, so no model is built when
                            // no office matched.
                            GenericKeyLabelUIModel(it.id.toString(), it.name)
                        })
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Replaces the entire state with one built from a saved address; a null model changes nothing.
     * Anything not passed here, such as the lookup lists and kvkkInfo, takes the AddressUiState
     * defaults, which is why the loads at the end follow. The stored phone loses its hyphens, so a
     * saved "+00-123-4567890" shows as "+001234567890", the reverse of formatPhoneNumber. The tax
     * office starts empty and only loadTaxOffices restores it.
     */
    private fun populateForm(model: AddressInformationUIModel?) {
        model?.let {
            // The neighborhood keeps model.districtId as its selectedParentId, which saveAddress
            // sends back as districtId. The townId is stored on the district select instead.
            _uiState.value = AddressUiState(
                isLoading = false,
                addressNameTextFieldData = TextFieldData(text = model.name.orEmpty()),
                nameTextFieldData = TextFieldData(text = model.firstName.orEmpty()),
                surnameTextFieldData = TextFieldData(text = model.lastName.orEmpty()),
                phoneTextFieldData = TextFieldData(text = model.phoneNumber?.replace("-", "").orEmpty()),
                provinceSelectData = SelectData(labelResId = R.string.paymentString9, value = model.city, selectedId = model.cityId),
                districtSelectData = SelectData(labelResId = R.string.paymentString16, value = model.town, selectedId = model.townId),
                neighborhoodSelectData = SelectData(labelResId = R.string.paymentString127, value = model.quarter, selectedId = model.quarterId, selectedParentId = model.districtId),
                fullAddressTextFieldData = TextFieldData(text = model.address.orEmpty()),
                invoiceType = listOf(
                    IndividualInvoiceType(
                        identifierNumberTextFieldData = TextFieldData(text = model.identityNumber.orEmpty()),
                        textResId = R.string.paymentString59,
                        selected = model.type == AddressTypeRalEnum.PERSONAL,
                    ),
                    CorporateInvoiceType(
                        firmNameTextFieldData = TextFieldData(text = model.companyName.orEmpty()),
                        taxOfficeTextFieldData = SelectData(labelResId = R.string.paymentString36, value = null),
                        taxNumberTextFieldData = TextFieldData(text = model.taxNumber.orEmpty()),
                        textResId = R.string.paymentString10,
                        selected = model.type == AddressTypeRalEnum.CORPORATE,
                    ),
                ),
                addressInformation = it,
            )
            // These loads run side by side, and each clears isLoading when its own result arrives,
            // so the flag drops with whichever finishes first. Districts are fetched by cityId and
            // neighborhoods by townId, matching the province and district selections set above.
            loadProvinces(model.countryId)
            // Tax offices are fetched only in the billing flow. The saved taxOfficeId is passed so
            // that the office can be reselected once the list arrives.
            if (addressArg?.displayBillingFlow == true) loadTaxOffices(model.cityId, it.taxOfficeId)
            loadDistricts(model.cityId)
            loadNeighborhoods(model.townId)
        }
    }

    /**
     * Returns the form to blank fields, with the individual invoice type selected and the
     * corporate one unselected. Because it assigns a new AddressUiState, the lists,
     * addressInformation and kvkkInfo take their constructor defaults. The province and
     * consent-text loads below refill what this screen needs first.
     */
    fun resetForm() {
        _uiState.value = AddressUiState(
            isLoading = false,
            addressNameTextFieldData = TextFieldData(text = ""),
            nameTextFieldData = TextFieldData(text = ""),
            surnameTextFieldData = TextFieldData(text = ""),
            phoneTextFieldData = TextFieldData(text = ""),
            provinceSelectData = SelectData(labelResId = R.string.paymentString9, value = null, selectedId = null),
            districtSelectData = SelectData(labelResId = R.string.paymentString16, value = null, selectedId = null),
            neighborhoodSelectData = SelectData(labelResId = R.string.paymentString127, value = null, selectedId = null),
            fullAddressTextFieldData = TextFieldData(text = ""),
            invoiceType = listOf(
                IndividualInvoiceType(
                    identifierNumberTextFieldData = TextFieldData(text = ""),
                    textResId = R.string.paymentString59,
                    selected = true,
                ),
                CorporateInvoiceType(
                    firmNameTextFieldData = TextFieldData(text = ""),
                    taxOfficeTextFieldData = SelectData(labelResId = R.string.paymentString36, value = null, selectedId = null),
                    taxNumberTextFieldData = TextFieldData(text = ""),
                    textResId = R.string.paymentString10,
                    selected = false,
                ),
            ),
        )
        // The country id is fixed at 1 here, the same value saveAddress always sends.
        loadProvinces(countryId = 1)
        fetchKvkkInfo()
    }

    /**
     * Validates both invoice types, writes their error strings back into state, and answers for
     * the selected type only. For the corporate type, firm name, tax office label and tax number
     * must all be non-empty. With no selected type, or a null invoice list, it returns false.
     */
    fun hasValidInvoiceData(): Boolean {
        val stateValue = _uiState.value
        // Any invoice type other than the two known ones passes through unchanged.
        val validatedInvoiceTypes = stateValue.invoiceType?.map { invoiceType ->
            when (invoiceType) {
                is IndividualInvoiceType -> validateIndividualInvoice(invoiceType)
                is CorporateInvoiceType -> validateCorporateInvoice(invoiceType)
                else -> invoiceType
            }
        }
        // The validated list replaces the stored one, so the screen shows the per-field errors
        // that the return value sums up.
        _uiState.update { stateValue.copy(isLoading = false, invoiceType = validatedInvoiceTypes) }
        return when (val invoiceType = validatedInvoiceTypes?.find { type -> type.selected == true }) {
            is IndividualInvoiceType -> {
                // An empty identity number is accepted; a filled one must be valid
                val identityNumber = invoiceType.identifierNumberTextFieldData?.text
                identityNumber.isNullOrEmpty() || identityNumber.isValidIdentityNumber()
            }
            is CorporateInvoiceType -> {
                !invoiceType.firmNameTextFieldData?.text.isNullOrEmpty() &&
                    !invoiceType.taxOfficeTextFieldData?.value.isNullOrEmpty() &&
                    !invoiceType.taxNumberTextFieldData?.text.isNullOrEmpty()
            }
            else -> false
        }
    }

    /**
     * Checks the address fields and, in the billing flow, the invoice fields, and returns true
     * only when all pass. On failure it sets or clears an error resource on every address field,
     * then marks the invoice fields. For example, in the billing flow, with every address field
     * filled, a 13-character plain phone and a selected corporate invoice with an empty firm name,
     * every address error is cleared and the firm name gets its empty-name error.
     */
    fun validateForm(): Boolean {
        val stateValue = _uiState.value
        val addressName = stateValue.addressNameTextFieldData?.text

        val isAddressNameError = addressName.isNullOrEmpty()
        val isNameError = stateValue.nameTextFieldData?.text.isNullOrEmpty()
        val isSurnameError = stateValue.surnameTextFieldData?.text.isNullOrEmpty()
        // The phone is valid only when toPlainPhoneNumber yields at least 13 characters. Null text
        // or a null result counts as length 0.
        val isPhoneError = (stateValue.phoneTextFieldData?.text?.toPlainPhoneNumber()?.length ?: 0) < 13
        val isProvinceError = stateValue.provinceSelectData?.value.isNullOrEmpty()
        val isDistrictError = stateValue.districtSelectData?.value.isNullOrEmpty()
        val isNeighborhoodError = stateValue.neighborhoodSelectData?.value.isNullOrEmpty()
        val isFullAddressError = stateValue.fullAddressTextFieldData?.text.isNullOrEmpty()

        if (!isAddressNameError && !isNameError && !isSurnameError && !isPhoneError && !isProvinceError &&
            !isDistrictError && !isNeighborhoodError && !isFullAddressError
        ) {
            // hasValidInvoiceData runs first, so its invoice errors are written into state even
            // outside the billing flow, where its result is then ignored.
            if (hasValidInvoiceData() || addressArg?.displayBillingFlow != true) {
                return true
            }
        }

        // The error pass reads the state again inside update. District and neighborhood errors
        // depend on their parents: with no province chosen only the province error shows, and a
        // neighborhood error needs both a province and a district.
        _uiState.update { state ->
            val isProvinceFilled = !state.provinceSelectData?.value.isNullOrEmpty()
            val isDistrictFilled = !state.districtSelectData?.value.isNullOrEmpty()
            val phoneText = state.phoneTextFieldData?.text
            state.copy(
                addressNameTextFieldData = state.addressNameTextFieldData?.copy(
                    errorString = if (state.addressNameTextFieldData?.text.isNullOrEmpty()) R.string.addressNameEmptyError else null,
                ),
                nameTextFieldData = state.nameTextFieldData?.copy(
                    errorString = if (state.nameTextFieldData?.text.isNullOrEmpty()) R.string.nameEmptyError else null,
                ),
                surnameTextFieldData = state.surnameTextFieldData?.copy(
                    errorString = if (state.surnameTextFieldData?.text.isNullOrEmpty()) R.string.surnameEmptyError else null,
                ),
                phoneTextFieldData = state.phoneTextFieldData?.copy(
                    errorString = if (!phoneText.isNullOrEmpty() && (phoneText.toPlainPhoneNumber()?.length ?: 0) >= 13) {
                        // A null or empty phone always gets the invalid-phone error, matching the
                        // length check above.
                        null
                    } else {
                        R.string.phoneInvalidError
                    },
                ),
                provinceSelectData = state.provinceSelectData?.copy(
                    errorString = if (state.provinceSelectData?.value.isNullOrEmpty()) R.string.provinceEmptyError else null,
                ),
                districtSelectData = state.districtSelectData?.copy(
                    errorString = if (isProvinceFilled && state.districtSelectData?.value.isNullOrEmpty()) {
                        R.string.districtEmptyError
                    } else {
                        null
                    },
                ),
                neighborhoodSelectData = state.neighborhoodSelectData?.copy(
                    errorString = if (isProvinceFilled && isDistrictFilled && state.neighborhoodSelectData?.value.isNullOrEmpty()) {
                        R.string.neighborhoodEmptyError
                    } else {
                        null
                    },
                ),
                fullAddressTextFieldData = state.fullAddressTextFieldData?.copy(
                    errorString = if (state.fullAddressTextFieldData?.text.isNullOrEmpty()) R.string.fullAddressEmptyError else null,
                ),
            )
        }
        // Also marks the invoice fields with their errors
        hasValidInvoiceData()
        // Reached when any address field failed, or when the invoice data failed in the billing
        // flow.
        return false
    }

    /**
     * Fetches a saved address by id, maps it with AddressInformationUIMapper and hands it to
     * populateForm. It then reloads the consent text that populateForm's new state left out. A
     * null result maps to null, which leaves the form as resetForm built it.
     */
    fun loadAddressDetails(addressId: Int) {
        _uiState.update { it.copy(isLoading = true) }
        getAddressDetailUseCase.invoke(GetAddressDetailUseCase.Params(addressId))
            .withErrorHandler(this)
            .onSuccess { result ->
                populateForm(result?.let { with(AddressInformationUIMapper) { it.map() } })
                fetchKvkkInfo()
            }.launchIn(viewModelScope)
    }

    /**
     * Collects the form into SaveOrUpdateAddressUseCase.Params and, on success, logs the save and
     * marks the state saved with the returned id. It does no validation itself.
     */
    fun saveAddress() {
        _uiState.update { it.copy(isLoading = true) }
        val stateValue = uiStateFlow.value
        // Null when the route gave no id, the same condition the logging below treats as adding a
        // new address.
        val addressId = addressArg?.addressId
        val addressType = resolveAddressType()
        val addressName = stateValue.addressNameTextFieldData?.text ?: ""
        val name = stateValue.nameTextFieldData?.text ?: ""
        val surname = stateValue.surnameTextFieldData?.text ?: ""
        // formatPhoneNumber yields null unless the cleaned text is exactly 13 characters, so a
        // phone of any other length is sent as null.
        val phoneNumber = (stateValue.phoneTextFieldData?.text ?: "").formatPhoneNumber()
        val cityId = stateValue.provinceSelectData?.selectedId
        val townId = stateValue.districtSelectData?.selectedId
        val neighborhoodId = stateValue.neighborhoodSelectData?.selectedId
        // districtId comes from the neighborhood selection's parent id, not from the district
        // select, whose id is sent as townId.
        val districtId = stateValue.neighborhoodSelectData?.selectedParentId
        val fullAddress = stateValue.fullAddressTextFieldData?.text ?: ""
        // The identity number is taken only from a selected individual type, and the three
        // corporate values only from a selected corporate type. The unselected type's values are
        // therefore sent as null even when filled.
        val identityNumber =
            stateValue.invoiceType?.filterIsInstance<IndividualInvoiceType>()?.find { it.selected == true }
                ?.identifierNumberTextFieldData?.text
        val firmName = stateValue.invoiceType?.filterIsInstance<CorporateInvoiceType>()?.find { it.selected == true }
            ?.firmNameTextFieldData?.text
        val taxOfficeId = stateValue.invoiceType?.filterIsInstance<CorporateInvoiceType>()?.find { it.selected == true }
            ?.taxOfficeTextFieldData?.selectedId
        val taxNumber = stateValue.invoiceType?.filterIsInstance<CorporateInvoiceType>()?.find { it.selected == true }
            ?.taxNumberTextFieldData?.text
        // Passed through as it is, so a missing argument sends null rather than false.
        val billingEnabled = addressArg?.displayBillingFlow

        // The country id is fixed at 1, as in resetForm.
        saveOrUpdateAddressUseCase.invoke(
            SaveOrUpdateAddressUseCase.Params(
                addressId = addressId,
                type = addressType,
                addressName = addressName,
                firstName = name,
                lastName = surname,
                phoneNumber = phoneNumber,
                countryId = 1,
                cityId = cityId,
                townId = townId,
                districtId = districtId,
                neighborhoodId = neighborhoodId,
                fullAddress = fullAddress,
                identityNumber = identityNumber,
                firmName = firmName,
                taxOfficeId = taxOfficeId,
                taxNumber = taxNumber,
                isBillingEnabled = billingEnabled,
            ),
        ).withErrorHandler(this)
            .onSuccess { result ->
                logSaveAddressClick(result?.toLong())
                // Logging runs before this update and uses the returned id, widened to Long, as
                // the classified id. A null result logs a null id and stores a null addressId.
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        successfullySaved = true,
                        addressId = result,
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Strips spaces and parentheses and, when exactly 13 characters remain, splits them 3-3-7 with
     * hyphens; any other length gives null. For example, "+00 (123) 456 78 90" becomes
     * "+001234567890" and then "+00-123-4567890". Existing hyphens are not removed, so the
     * 15-character "+00-123-4567890" itself returns null.
     */
    private fun String?.formatPhoneNumber(): String? {
        return this?.replace(" ", "")
            ?.replace("(", "")
            ?.replace(")", "")
            ?.let {
                if (it.length == 13) {
                    val countryCode = it.substring(0, 3)
                    val areaCode = it.substring(3, 6)
                    val subscriberNumber = it.substring(6, 13)
                    String.format("%s-%s-%s", countryCode, areaCode, subscriberNumber)
                } else {
                    null
                }
            }
    }

    /**
     * In the billing flow the selected invoice type decides the type name. Outside it, or when
     * nothing is selected, the loaded address keeps its own type. PERSONAL is the fallback when
     * there is no loaded address or its type is null.
     */
    private fun resolveAddressType(): String {
        val stateValue = uiStateFlow.value
        val selectedType = stateValue.invoiceType?.find { it.selected == true }
        val addressInfo = stateValue.addressInformation

        return if (addressArg?.displayBillingFlow == true) {
            when (selectedType) {
                is CorporateInvoiceType -> AddressTypeRalEnum.CORPORATE.name
                is IndividualInvoiceType -> AddressTypeRalEnum.PERSONAL.name
                else -> addressInfo?.type?.name ?: AddressTypeRalEnum.PERSONAL.name
            }
        } else {
            addressInfo?.type?.name ?: AddressTypeRalEnum.PERSONAL.name
        }
    }

    /**
     * Each text setter replaces the text and clears the field's error until the next validation.
     * It keeps the earlier focus state when none is passed. If the field's data is null, the safe
     * copy keeps it null and the edit is dropped.
     */
    fun updateAddressName(addressName: String, focusStateObject: FocusState? = null) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            addressNameTextFieldData = state.addressNameTextFieldData?.copy(
                text = addressName,
                errorString = null,
                focusState = focusStateObject ?: state.addressNameTextFieldData?.focusState,
            ),
        )
    }

    fun updateName(name: String, focusStateObject: FocusState? = null) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            nameTextFieldData = state.nameTextFieldData?.copy(
                text = name,
                errorString = null,
                focusState = focusStateObject ?: state.nameTextFieldData?.focusState,
            ),
        )
    }

    fun updateSurname(surname: String, focusStateObject: FocusState? = null) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            surnameTextFieldData = state.surnameTextFieldData?.copy(
                text = surname,
                errorString = null,
                focusState = focusStateObject ?: state.surnameTextFieldData?.focusState,
            ),
        )
    }

    /**
     * Text longer than three characters is kept. Shorter text becomes the "+90" prefix while the
     * field is focused, or is cleared when it is not. For example, deleting back to "+9" while
     * focused restores "+90", and leaving the field with only "+90" in it empties the field.
     */
    fun updatePhone(phone: String, focusStateObject: FocusState? = null) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            phoneTextFieldData = state.phoneTextFieldData?.copy(
                text = when {
                    phone.length > 3 -> phone
                    focusStateObject?.isFocused == true -> "+90"
                    // When no focus is passed, the stored focus decides, so a text-only edit made
                    // while focused still gets the prefix.
                    focusStateObject == null && state.phoneTextFieldData?.focusState?.isFocused == true -> "+90"
                    else -> ""
                },
                errorString = null,
                focusState = focusStateObject ?: state.phoneTextFieldData?.focusState,
            ),
        )
    }

    /**
     * Choosing a province clears what depends on it: the district, the neighborhood, the corporate
     * tax office and the neighborhood list. It fetches no districts or tax offices itself. The
     * existing province error stays when the model is null or its label is empty.
     */
    fun updateProvinceSelection(model: GenericKeyLabelUIModel?) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            provinceSelectData = state.provinceSelectData?.copy(
                value = model?.label,
                selectedId = model?.id?.toInt(),
                errorString = if (model?.label?.isNotEmpty() == true) null else state.provinceSelectData?.errorString,
            ),
            districtSelectData = state.districtSelectData?.copy(value = null, selectedId = null),
            neighborhoodSelectData = state.neighborhoodSelectData?.copy(value = null, selectedId = null),
            invoiceType = state.invoiceType?.map {
                when (it) {
                    is CorporateInvoiceType -> it.copy(
                        taxOfficeTextFieldData = it.taxOfficeTextFieldData?.copy(value = null, selectedId = null),
                    )
                    else -> it
                }
            },
            neighborhoodList = emptyList(),
        )
    }

    /**
     * Loads districts for a city into districtList. A null city id starts no request.
     */
    fun loadDistricts(cityId: Int?) {
        _uiState.update { it.copy(isLoading = true) }
        cityId?.let {
            getDistrictsUseCase.invoke(GetDistrictsUseCase.Params(it))
                .withErrorHandler(this)
                .onSuccess { result ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            districtList = result?.districts?.map { item -> with(GenericKeyValueUIMapper) { item.map() } },
                        )
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Stores the neighborhood together with the parent id it was chosen under, which saveAddress
     * later sends as districtId. Unlike the province and district setters, it clears nothing else.
     */
    fun updateNeighborhoodSelection(selectedParentId: Int?, model: GenericKeyLabelUIModel?) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            neighborhoodSelectData = state.neighborhoodSelectData?.copy(
                value = model?.label,
                selectedId = model?.id?.toInt(),
                errorString = if (model?.label?.isNotEmpty() == true) null else state.neighborhoodSelectData?.errorString,
                selectedParentId = selectedParentId,
            ),
        )
    }

    /**
     * Selecting a district clears the neighborhood selection and its error, because the old
     * neighborhood was chosen under another district. neighborhoodList is left as it is.
     */
    fun updateDistrictSelection(model: GenericKeyLabelUIModel?) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            districtSelectData = state.districtSelectData?.copy(
                value = model?.label,
                selectedId = model?.id?.toInt(),
                errorString = if (model?.label?.isNotEmpty() == true) null else state.districtSelectData?.errorString,
            ),
            neighborhoodSelectData = state.neighborhoodSelectData?.copy(value = null, selectedId = null, errorString = null),
        )
    }

    fun updateFullAddress(fullAddress: String, focusStateObject: FocusState? = null) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            fullAddressTextFieldData = state.fullAddressTextFieldData?.copy(
                text = fullAddress,
                errorString = null,
                focusState = focusStateObject ?: state.fullAddressTextFieldData?.focusState,
            ),
        )
    }

    /**
     * Selects the type whose textResId matches the argument and unselects the other, so a null
     * argument unselects both. The identity, firm name and tax number fields are rebuilt from
     * their text alone, so their other properties take the TextFieldData defaults. The corporate
     * tax office is emptied on every call, whichever type is chosen.
     */
    fun updateInvoiceType(invoiceType: InvoiceType?) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            invoiceType = state.invoiceType?.map {
                when (it) {
                    is IndividualInvoiceType -> {
                        it.copy(
                            identifierNumberTextFieldData = TextFieldData(
                                text = it.identifierNumberTextFieldData?.text.orEmpty(),
                            ),
                            selected = invoiceType?.textResId == it.textResId,
                        )
                    }
                    is CorporateInvoiceType -> {
                        it.copy(
                            firmNameTextFieldData = TextFieldData(text = it.firmNameTextFieldData?.text.orEmpty()),
                            taxOfficeTextFieldData = SelectData(labelResId = R.string.paymentString36, value = null, selectedId = null),
                            taxNumberTextFieldData = TextFieldData(text = it.taxNumberTextFieldData?.text.orEmpty()),
                            selected = invoiceType?.textResId == it.textResId,
                        )
                    }
                    else -> it
                }
            },
        )
    }

    /**
     * Writes only into IndividualInvoiceType entries, and the corporate entry passes through
     * unchanged. updateFirmName and updateTaxNumber follow the same pattern for the corporate
     * entry.
     */
    fun updateIdentifierNumber(identifierNumber: String, focusStateObject: FocusState? = null) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            invoiceType = state.invoiceType?.map {
                when (it) {
                    is IndividualInvoiceType -> it.copy(
                        identifierNumberTextFieldData = it.identifierNumberTextFieldData?.copy(
                            text = identifierNumber,
                            errorString = null,
                            focusState = focusStateObject ?: it.identifierNumberTextFieldData?.focusState,
                        ),
                    )
                    else -> it
                }
            },
        )
    }

    fun updateFirmName(firmName: String, focusStateObject: FocusState? = null) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            invoiceType = state.invoiceType?.map {
                when (it) {
                    is CorporateInvoiceType -> it.copy(
                        firmNameTextFieldData = it.firmNameTextFieldData?.copy(
                            text = firmName,
                            errorString = null,
                            focusState = focusStateObject ?: it.firmNameTextFieldData?.focusState,
                        ),
                    )
                    else -> it
                }
            },
        )
    }

    fun updateTaxNumber(taxNumber: String, focusStateObject: FocusState? = null) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            invoiceType = state.invoiceType?.map {
                when (it) {
                    is CorporateInvoiceType -> it.copy(
                        taxNumberTextFieldData = it.taxNumberTextFieldData?.copy(
                            text = taxNumber,
                            errorString = null,
                            focusState = focusStateObject ?: it.taxNumberTextFieldData?.focusState,
                        ),
                    )
                    else -> it
                }
            },
        )
    }

    /**
     * A null model clears both the label and the id of the corporate tax office. The error is
     * cleared only when a non-empty label arrives.
     */
    fun updateTaxOfficeSelection(model: GenericKeyLabelUIModel?) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            invoiceType = state.invoiceType?.map {
                when (it) {
                    is CorporateInvoiceType -> it.copy(
                        taxOfficeTextFieldData = it.taxOfficeTextFieldData?.copy(
                            value = model?.label,
                            selectedId = model?.id?.toInt(),
                            errorString = if (model?.label?.isNotEmpty() == true) {
                                null
                            } else {
                                it.taxOfficeTextFieldData?.errorString
                            },
                        ),
                    )
                    else -> it
                }
            },
        )
    }

    /**
     * Returns a copy whose identity error is set only when the text is present and fails
     * isValidIdentityNumber. This matches the acceptance rule in hasValidInvoiceData. It writes no
     * state itself.
     */
    fun validateIndividualInvoice(invoiceType: IndividualInvoiceType) = invoiceType.copy(
        identifierNumberTextFieldData = invoiceType.identifierNumberTextFieldData?.copy(
            errorString = invoiceType.identifierNumberTextFieldData?.text.let {
                when {
                    !it.isNullOrEmpty() && !it.isValidIdentityNumber() -> R.string.paymentString55
                    else -> null
                }
            },
        ),
    )

    /**
     * Returns a copy with the firm name, tax office and tax number errors set or cleared. It also
     * reads uiStateFlow for the province, so the result depends on the current state as well as on
     * the argument.
     */
    fun validateCorporateInvoice(invoiceType: CorporateInvoiceType) = invoiceType.copy(
        firmNameTextFieldData = invoiceType.firmNameTextFieldData?.copy(
            errorString = if (invoiceType.firmNameTextFieldData?.text.isNullOrEmpty()) {
                R.string.paymentString34
            } else {
                null
            },
        ),
        taxOfficeTextFieldData = invoiceType.taxOfficeTextFieldData?.copy(
            errorString = if (invoiceType.taxOfficeTextFieldData?.value.isNullOrEmpty()) {
                // The tax office is only required once a province has been chosen
                if (uiStateFlow.value.provinceSelectData?.value != null) R.string.paymentString24 else null
            } else {
                null
            },
        ),
        taxNumberTextFieldData = invoiceType.taxNumberTextFieldData?.copy(
            errorString = invoiceType.taxNumberTextFieldData?.text.orEmpty().let {
                // For example, an empty number gets the empty error, "12345" gets the length
                // error, and any ten or more characters pass. The characters are not checked to be
                // digits.
                when {
                    it.isEmpty() -> R.string.taxNumberEmptyError
                    it.length < 10 -> R.string.paymentString27
                    else -> null
                }
            },
        ),
    )

    /**
     * Page and action names, plus the address-type values, sent with the funnel events.
     */
    companion object {
        private const val PARIS_PAYMENT_FUNNEL_PAGE_NAME = "AddNewAddressPage"
        private const val PARIS_ADD_NEW_ADDRESS_PAGE_VIEW_ACTION_NAME = "AddNewAddressPageView"
        private const val PARIS_ADD_NEW_ADDRESS_PAGE_NAME = "AddNewAddressPopUp"
        private const val PARIS_EDIT_ADDRESS_PAGE_NAME = "EditAddressPopUp"
        private const val PARIS_ADD_NEW_ADDRESS_POPUP_VIEW_ACTION_NAME = "AddNewAddressPopUpView"
        private const val PARIS_EDIT_ADDRESS_PAGE_VIEW_ACTION_NAME = "EditAddressPopUpView"
        private const val PARIS_SAVE_AND_GO_TO_PAYMENT_ACTION_NAME = "SaveAndGoToPaymentClick"
        private const val PARIS_SAVE_ACTION_NAME = "SaveClick"
        private const val CC_SLUG_ID_BOTH = "BOTH"
        private const val CC_SLUG_ID_BILLING = "BILLING"
        private const val CC_SLUG_ID_BUYER = "BUYER"
    }

    /**
     * Sends one event to the "paris/trace" path with the route's trackId and abTestGroup, and
     * always sends hasAddress and addressId as null. The returned flow is launched in
     * viewModelScope and its result is not observed here.
     */
    fun logParisPurchaseFunnel(page: String, action: String, classifiedId: Long?, addressType: String?) {
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                "paris/trace",
                ParisPurchaseFunnelEdrModel(
                    page = page,
                    action = action,
                    uniqTrackId = addressArg?.trackId,
                    classifiedId = classifiedId,
                    hasAddress = null,
                    addressId = null,
                    addressType = addressType,
                    abTestGroup = addressArg?.abTestGroup,
                ),
            ),
        ).launchIn(viewModelScope)
    }

    /**
     * Sends the payment address funnel event with parisTrackId and basketId from the route. It
     * then forwards the same page, action and type to logParisPurchaseFunnel, so each call
     * produces two events.
     */
    fun logPaymentAddressFunnel(
        page: String?,
        action: String?,
        hasAddress: Boolean?,
        classifiedId: Long?,
        addressType: String?,
    ) {
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                "secureTrade/paymentAddressFunnelEdr/trigger",
                PaymentAddressFunnelEdrModel(
                    page = page,
                    action = action,
                    uniqTrackId = addressArg?.parisTrackId,
                    basketItemId = addressArg?.basketId,
                    hasAddress = hasAddress,
                    addressId = null,
                    addressType = addressType,
                    abTestGroup = addressArg?.abTestGroup,
                ),
            ),
        ).launchIn(viewModelScope)
        // A null page or action becomes an empty string, because logParisPurchaseFunnel takes
        // non-null values.
        logParisPurchaseFunnel(page ?: "", action ?: "", classifiedId, addressType)
    }

    /**
     * From the basket route, a fixed page view is logged with no address. Otherwise the page and
     * action names depend on whether an address id was given, and the type follows the precedence
     * below.
     */
    fun logAddressPageView() {
        if (addressArg?.startRoute == AddressArg.StartRoute.BASKET) {
            logPaymentAddressFunnel(
                page = PARIS_PAYMENT_FUNNEL_PAGE_NAME,
                action = PARIS_ADD_NEW_ADDRESS_PAGE_VIEW_ACTION_NAME,
                hasAddress = false,
                classifiedId = null,
                addressType = null,
            )
        } else {
            // The shipment-and-billing flag wins over billing alone, so a route with both flags
            // set logs BOTH, and one with neither logs BUYER.
            val addressType = when {
                addressArg?.displayBillingShipmentFlow == true -> CC_SLUG_ID_BOTH
                addressArg?.displayBillingFlow == true -> CC_SLUG_ID_BILLING
                else -> CC_SLUG_ID_BUYER
            }
            // The classified id is the address id when present, else firmId, widened to Long.
            logPaymentAddressFunnel(
                page = if (addressArg?.addressId == null) {
                    PARIS_ADD_NEW_ADDRESS_PAGE_NAME
                } else {
                    PARIS_EDIT_ADDRESS_PAGE_NAME
                },
                action = if (addressArg?.addressId == null) {
                    PARIS_ADD_NEW_ADDRESS_POPUP_VIEW_ACTION_NAME
                } else {
                    PARIS_EDIT_ADDRESS_PAGE_VIEW_ACTION_NAME
                },
                hasAddress = true,
                classifiedId = (addressArg?.addressId ?: addressArg?.firmId)?.toLong(),
                addressType = addressType,
            )
        }
    }

    /**
     * Mirrors logAddressPageView for the save action, with three differences. The basket route
     * always reports BOTH as the address type. Outside it, a new address logs the
     * save-and-go-to-payment action and an edit logs the plain save action. The classified id is
     * the id returned by the save.
     */
    private fun logSaveAddressClick(classifiedId: Long?) {
        if (addressArg?.startRoute == AddressArg.StartRoute.BASKET) {
            logPaymentAddressFunnel(
                page = PARIS_PAYMENT_FUNNEL_PAGE_NAME,
                action = PARIS_SAVE_AND_GO_TO_PAYMENT_ACTION_NAME,
                hasAddress = false,
                classifiedId = null,
                addressType = CC_SLUG_ID_BOTH,
            )
        } else {
            val addressType = when {
                addressArg?.displayBillingShipmentFlow == true -> CC_SLUG_ID_BOTH
                addressArg?.displayBillingFlow == true -> CC_SLUG_ID_BILLING
                else -> CC_SLUG_ID_BUYER
            }
            logPaymentAddressFunnel(
                page = if (addressArg?.addressId == null) {
                    PARIS_ADD_NEW_ADDRESS_PAGE_NAME
                } else {
                    PARIS_EDIT_ADDRESS_PAGE_NAME
                },
                action = if (addressArg?.addressId == null) {
                    PARIS_SAVE_AND_GO_TO_PAYMENT_ACTION_NAME
                } else {
                    PARIS_SAVE_ACTION_NAME
                },
                hasAddress = true,
                classifiedId = classifiedId,
                addressType = addressType,
            )
        }
    }
}
