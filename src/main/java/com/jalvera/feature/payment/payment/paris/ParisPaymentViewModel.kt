/*
 * Drives a basket payment screen. On creation it loads the basket and the user's addresses and
 * sends a screen-view event, then exposes screen state, the purchase result and a one-shot proceed
 * request as StateFlows. It extends PaymentChoiceViewModel and shares state with it:
 * paymentChoiceState and paymentChoiceFlow (card entry, saved cards, installments),
 * paymentInitializeModel (basket id, BIN, installment count, total, address ids) and
 * errorBottomSheetState, and it overrides that parent's hooks. Choosing an address pushes its ids
 * into paymentInitializeModel and refetches the distance sales text. Choosing an installment
 * refills agreement placeholders and price info. EDR and analytics events are sent without waiting
 * on them.
 */
package com.jalvera.feature.payment.payment.paris

import android.os.Bundle
import android.widget.CheckBox
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.util.extension.removeWhitespace
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticScreenViewEventUseCase
import com.jalvera.common.network.SahiException
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.masterpass.usecase.masterpass.CheckMasterpassServiceUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.GetMasterPassCardListUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.InitialParametersUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.LinkCartOrUserUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassControlStateUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.PaymentFinalizeUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.PurchaseSelectedCardMasterPassUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.RegisterAndPurchaseUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.SetInitialParametersMasterpasssServiceUsecase
import com.jalvera.domain.payment.model.SavedCardInfoItemDomainModel
import com.jalvera.domain.payment.usecase.payment.CheckIdentityNumberRequiredUseCase
import com.jalvera.domain.payment.usecase.payment.DeleteAddressUseCase
import com.jalvera.domain.payment.usecase.payment.DistanceSalesWithUpdatedAddressAgreementUseCase
import com.jalvera.domain.payment.usecase.payment.GetAddressesUseCase
import com.jalvera.domain.payment.usecase.payment.ParisPaymentInstallmentMetaUseCase
import com.jalvera.domain.payment.usecase.payment.ParisPaymentPurchaseUseCase
import com.jalvera.domain.payment.usecase.payment.PaymentBasketUseCase
import com.jalvera.domain.payment.usecase.payment.SavedCardInfoItemsUseCase
import com.jalvera.feature.payment.address.models.AddressInformationUIModel
import com.jalvera.feature.payment.edr.ParisPurchaseFunnelEdrModel
import com.jalvera.feature.payment.edr.PaymentAddressEdrModel
import com.jalvera.feature.payment.edr.PaymentAddressFunnelEdrModel
import com.jalvera.feature.payment.mapper.ParisBasketUIModelMapper
import com.jalvera.feature.payment.mapper.address.AddressInformationUIMapper
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.paris.model.AgreementUIModel
import com.jalvera.feature.payment.payment.paris.model.CalculatedPriceInfoUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisInstallmentUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisPaymentPurchaseUIModel
import com.jalvera.feature.payment.payment.paris.model.PaymentErrorBottomSheetUIData
import com.jalvera.feature.payment.payment.paris.model.PaymentErrorType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * The constructor parameters declared without val are only passed on to the parent. Only the first
 * nine are kept as fields here.
 */
@HiltViewModel
class ParisPaymentViewModel @Inject constructor(
    private val paymentBasketUseCase: PaymentBasketUseCase,
    private val installmentMetaUseCase: ParisPaymentInstallmentMetaUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val distanceSalesWithUpdatedAddressAgreementUseCase: DistanceSalesWithUpdatedAddressAgreementUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val checkIdentityNumberRequiredUseCase: CheckIdentityNumberRequiredUseCase,
    private val parisPaymentPurchaseUseCase: ParisPaymentPurchaseUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val sendGoogleAnalyticScreenViewEventUseCase: SendGoogleAnalyticScreenViewEventUseCase,
    sahiSession: SahiSession,
    initialParametersUseCase: InitialParametersUseCase,
    formDataUseCase: FormDataUseCase,
    initParamMasterpasssServiceUsecase: SetInitialParametersMasterpasssServiceUsecase,
    checkMasterpassServiceUseCase: CheckMasterpassServiceUseCase,
    masterpassControlStateUseCase: MasterpassControlStateUseCase,
    getMasterPassCardList: GetMasterPassCardListUseCase,
    linkCartUseCase: LinkCartOrUserUseCase,
    savedCardInfoItemsUseCase: SavedCardInfoItemsUseCase,
    registerAndPurchaseUseCase: RegisterAndPurchaseUseCase,
    purchaseSelectedCardUseCase: PurchaseSelectedCardMasterPassUseCase,
    paymentFinalizeUseCase: PaymentFinalizeUseCase,
    masterpassEdr: MasterpassFunnelEDRUseCase,
    savedStateHandle: SavedStateHandle
) : PaymentChoiceViewModel(
    sahiSession = sahiSession,
    initialParametersUseCase = initialParametersUseCase,
    formDataUseCase = formDataUseCase,
    initParamMasterpasssServiceUsecase = initParamMasterpasssServiceUsecase,
    checkMasterpassServiceUseCase = checkMasterpassServiceUseCase,
    masterpassControlStateUseCase = masterpassControlStateUseCase,
    getMasterPassCardList = getMasterPassCardList,
    linkCartUseCase = linkCartUseCase,
    savedCardInfoItemsUseCase = savedCardInfoItemsUseCase,
    registerAndPurchaseUseCase = registerAndPurchaseUseCase,
    purchaseSelectedCardUseCase = purchaseSelectedCardUseCase,
    paymentFinalizeUseCase = paymentFinalizeUseCase,
    masterpassEdr = masterpassEdr,
    savedStateHandle = savedStateHandle
) {
    // Starts with skeleton = true, so placeholders show until setProgressVisible(false) runs. In
    // this class, only the basket error path in loadBasket calls it.
    private val _uiState = MutableStateFlow(ParisPaymentUIModel(skeleton = true))
    val uiState: StateFlow<ParisPaymentUIModel> = _uiState.asStateFlow()
    // Stays null until submitPurchase gets a non-null result or setPurchaseResultValue is called.
    private val _purchaseResult = MutableStateFlow<ParisPaymentPurchaseUIModel?>(null)
    val purchaseResult: StateFlow<ParisPaymentPurchaseUIModel?> = _purchaseResult.asStateFlow()

    // Tri-state value: null means no pending request, and true is set by onProceedRequested when
    // the user is not approved. clearProceedRequest puts it back to null so the UI acts on it
    // once.
    private val _proceedRequest = MutableStateFlow<Boolean?>(null)
    val proceedRequest: StateFlow<Boolean?> = _proceedRequest.asStateFlow()

    // loadBasket and loadAddressList launch concurrently. Both write the selected delivery and
    // invoice addresses, so whichever finishes last decides them. The basket id is copied into
    // paymentInitializeModel before either result arrives.
    init {
        loadBasket()
        paymentInitializeModel.basketId = paymentArg?.basketId
        loadAddressList()
        sendScreenView()
    }

    // The analytics event is fire-and-forget in viewModelScope. Its result and errors are not
    // observed here.
    private fun sendScreenView() {
        val bundle = Bundle().apply {
            putString("kategori_1", "\u0130kinci El ve S\u0131f\u0131r Al\u0131\u015fveri\u015f")
        }
        sendGoogleAnalyticScreenViewEventUseCase.execute(
            SendGoogleAnalyticScreenViewEventUseCase.Params("Sepet_\u00d6deme Bilgileri", bundle)
        ).launchIn(viewModelScope)
    }

    override fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(loading = isLoading) }
    }

    // Stores the payment id in screen state as paymentId. Nothing else in this class reads it.
    override fun setOrderId(paymentId: String) {
        _uiState.update { it.copy(paymentId = paymentId) }
    }

    // Toggles the skeleton placeholders rather than the loading flag that setLoading controls.
    override fun setProgressVisible(isVisible: Boolean) {
        _uiState.update { it.copy(skeleton = isVisible) }
    }

    override fun fetchInstallmentCount(
        binNumber: String?,
        hasCardDiscountFlagMP: Boolean,
        hasIdentityNumber: Boolean
    ) {
        // A fetch happens only when the selected saved card has no installment model and a
        // non-empty BIN is given. With no saved card selected, the first check is null, so typing
        // a new card's BIN also fetches.
        if (paymentChoiceState.value.selectedCardItem?.installmentUIModel == null && binNumber != null && binNumber.isNotEmpty()) {
            installmentMetaUseCase.invoke(
                ParisPaymentInstallmentMetaUseCase.Params(
                    binNumber,
                    paymentArg?.basketId.orEmpty(),
                    hasCardDiscountFlagMP
                ),
            ).onSuccess {
                // The result goes through the parent's applyInstallmentCount, together with
                // whether another card is selected and the raw BIN.
                applyInstallmentCount(it, paymentChoiceState.value.isOtherCardSelected, binNumber)
            }.launchIn(viewModelScope)
        } else {
            if (hasIdentityNumber) {
                // getAndUpdate returns the state from before the change. So the previously chosen
                // installment is still reapplied even when a null BIN has just cleared
                // installmentUIModel. With no earlier choice, agreement texts and price fall back
                // to the basket's defaults.
                val previous = paymentChoiceState.getAndUpdate {
                    it.copy(
                        cardNumberEdittextData = it.cardNumberEdittextData.copy(errorString = null),
                        installmentUIModel = if (binNumber == null) null else it.installmentUIModel
                    )
                }
                previous.installmentUIModel?.selectedItem?.let { selectInstallment(it) }
                    ?: run {
                        updateAgreementTexts(uiState.value.basketUIModel?.agreementInfo?.parameterValues?.toStringMap())
                        updatePriceInfo(uiState.value.basketUIModel?.orderSummary?.calculatedPriceInfo)
                    }
            } else {
                // Without an identity number, only a saved card's already chosen installment is
                // reapplied. Otherwise nothing changes.
                paymentChoiceState.value.selectedCardItem?.installmentUIModel?.selectedItem?.let { installment ->
                    selectInstallment(installment)
                }
            }
        }
        // Whitespace is removed and the first six characters are kept, but only if exactly six
        // remain. For example, "4543 2112" gives 454321, while "4543" stores null.
        paymentInitializeModel.binNumber =
            binNumber?.removeWhitespace()?.take(6)?.takeIf { it.length == 6 }?.toInt()
    }

    // When the bottom-sheet flag is true, the picked address becomes the delivery address. When it
    // is false or null, it becomes the invoice address, unless invoice and delivery are marked the
    // same, in which case invoice follows delivery.
    fun selectAddress(address: AddressInformationUIModel) {
        val delivery = if (_uiState.value.isAddressBottomSheetOpenForDeliveryAddress == true) address else _uiState.value.selectedDeliveryAddress

        val invoice = if (_uiState.value.invoiceAndDeliveryAddressAreSame) {
            delivery
        } else {
            if (_uiState.value.isAddressBottomSheetOpenForDeliveryAddress == true) _uiState.value.selectedInvoiceAddress else address
        }

        // Resetting the flag to null means that updateDistanceSalesAgreement, called next, takes
        // the invoice id from selectedInvoiceAddress.
        _uiState.update { state ->
            state.copy(
                selectedDeliveryAddress = delivery,
                selectedInvoiceAddress = invoice,
                isAddressBottomSheetOpenForDeliveryAddress = null
            )
        }
        // Both calls read the state just updated above, so they must come after the update.
        updateDistanceSalesAgreement()
        syncPaymentInitialize()
    }

    fun toggleAgreement(): Boolean {
        // The two error flags come only from the checkbox states. The marketplace error can show
        // even when the basket already records acceptance.
        _uiState.update { state ->
            state.copy(
                isDistanceSalesAgreementErrorVisibility = !state.isDistanceSalesAgreementCheckboxChecked,
                isMarketPlaceProviderAgreementErrorVisibility = !state.isMarketPlaceProviderAgreementCheckboxChecked
            )
        }
        // Returns true only when distance sales is checked and the marketplace provider agreement
        // is either checked or already accepted on the basket; an unchecked box shows its error.
        if (uiState.value.isDistanceSalesAgreementCheckboxChecked) {
            val accepted = uiState.value.basketUIModel?.agreementInfo?.marketPlaceProviderAgreementAccepted == true
            if (accepted || uiState.value.isMarketPlaceProviderAgreementCheckboxChecked) {
                return true
            }
        }
        return false
    }

    fun onCheckBoxClick(checkBox: CheckBox) {
        // A selected saved card goes down the saved-card purchase path. Otherwise the new-card
        // path runs, which depends on the checkbox state.
        if (paymentChoiceFlow.value.selectedCardItem != null) {
            purchaseSavedCard()
        } else {
            purchaseNewCard(checkBox)
        }
    }

    fun deleteAddress(addressId: Long) {
        // On success the list is reloaded, and loadAddressList then falls back to the first
        // address if a selected one was deleted. Failure has no handler here.
        deleteAddressUseCase.invoke(DeleteAddressUseCase.Params(addressId))
            .onSuccess { success ->
                "deleteAddress: success:$success"
                loadAddressList()
            }
            .launchIn(viewModelScope)
    }

    // withErrorHandler(this) passes failures to this ViewModel's error handling. The onError
    // branch clears only the list and keeps the current selections.
    fun loadAddressList() {
        getAddressesUseCase.invoke(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess {
                // If the saved selection's id is no longer in the list, for example after a
                // delete, the first address is used instead. An empty or null list leaves both
                // selections null.
                val mapped = it?.map({ with(AddressInformationUIMapper) { it.map() } })
                // The ids are compared with the selections held when the result arrives, not when
                // the request started.
                val selectedDelivery = mapped?.find { addr ->
                    addr.id == uiState.value.selectedDeliveryAddress?.id
                } ?: mapped?.firstOrNull()
                val selectedInvoice = mapped?.find { addr ->
                    addr.id == uiState.value.selectedInvoiceAddress?.id
                } ?: mapped?.firstOrNull()
                _uiState.update { current ->
                    current.copy(
                        selectedDeliveryAddress = selectedDelivery,
                        selectedInvoiceAddress = selectedInvoice,
                        addressList = mapped
                    )
                }
            }
            .onError {
                _uiState.update { state -> state.copy(addressList = null) }
            }
            .launchIn(viewModelScope)
    }

    override fun handlePurchaseError(error: Throwable) {
        // Only an ApiException supplies an error code. If no matching error type is found, the
        // generic handleError runs instead. Loading is cleared either way.
        showErrorDialog((error as? SahiException.ApiException)?.error?.code) { handleError(error) }
        setLoading(false)
    }

    fun loadBasket() {
        // An absent basket id is sent as an empty string.
        val basketId = paymentArg?.basketId.orEmpty()
        paymentBasketUseCase.invoke(
            PaymentBasketUseCase.Params(basketId = basketId)
        ).onSuccess { basket ->
            val basketUIModel = basket?.let({ with(ParisBasketUIModelMapper) { it.map() } })

            // The basket's 3D flag both enables 3D and preselects it. A null basket leaves both
            // false.
            paymentChoiceState.update {
                it.copy(
                    isEnableThreeDRequired = basketUIModel?.threeDRequired ?: false,
                    isThreedSelected = basketUIModel?.threeDRequired ?: false,
                    hasInstallmentCampaign = basketUIModel?.campaignInfo?.hasInstallmentCampaign,
                    installmentCampaignDescription = basketUIModel?.campaignInfo?.installmentCampaignDescription,
                    hasSavedCardCampaign = basketUIModel?.campaignInfo?.hasSavedCardCampaign,
                    savedCardCampaignDescription = basketUIModel?.campaignInfo?.savedCardCampaignDescription
                )
            }

            // Invoice and delivery are reset to "same" on every basket load.
            // invoiceAddressAvailable defaults to true when the basket does not say.
            _uiState.update {
                it.copy(
                    basketUIModel = basketUIModel,
                    parameterValues = basketUIModel?.agreementInfo?.parameterValues?.toStringMap(),
                    selectedDeliveryAddress = basketUIModel?.shippingInfo?.deliveryAddress,
                    selectedInvoiceAddress = basketUIModel?.shippingInfo?.invoiceAddress,
                    invoiceAndDeliveryAddressAreSame = true,
                    invoiceAddressAvailable = basketUIModel?.shippingInfo?.invoiceAddressAvailable ?: true,
                    calculatedPriceInfo = basketUIModel?.orderSummary?.calculatedPriceInfo
                )
            }

            // The parent hook runs only for a non-null basket.
            basketUIModel?.let { onBasketLoaded(it) }
            // This must follow the state update above, because updateAgreementTexts reads the
            // agreement contents from the stored basketUIModel.
            updateAgreementTexts(basketUIModel?.agreementInfo?.parameterValues?.toStringMap())
            sendAddressFunnelEdr(
                pageName = "DeliveryAndPaymentPage",
                event = "DeliveryAndPaymentPageView",
                advertId = basketUIModel?.shippingInfo?.deliveryAddress?.id?.toLong(),
                info = "BOTH"
            )
            // Proceeding is tried only after a successful basket load.
            this.onProceedRequested()
        }.withErrorHandler(this).onError {
            // Only the error path clears the skeleton here. On success, clearing it is left to
            // other callers.
            setProgressVisible(false)
        }.launchIn(viewModelScope)
    }

    override fun showErrorDialog(serverErrorStatus: String?, isNotPaymentError: () -> Unit) {
        // An entry must match both the server code and the basket's hasOffer flag, with a missing
        // basket counting as false. A code that exists only for the other hasOffer value finds
        // nothing and falls back to isNotPaymentError.
        val errorData = PaymentErrorType.entries.find {
            it.errorCode == serverErrorStatus &&
                    it.hasOffer == (_uiState.value.basketUIModel?.orderSummary?.hasOffer ?: false)
        }
        // The bottom-sheet state is replaced with the matched type's texts, so the screen can show
        // a payment-specific error.
        errorData?.let { data ->
            errorBottomSheetState.update {
                PaymentErrorBottomSheetUIData(
                    errorCode = data.errorCode,
                    title = data.title,
                    detail = data.detail,
                    buttonText = data.buttonText
                )
            }
        } ?: isNotPaymentError()
    }

    override fun purchaseNewCard(checkBox: CheckBox) {
        // A checked box hands off to the parent's new-card flow. An unchecked one sends the card
        // details directly through submitPurchase.
        if (checkBox.isChecked) {
            super.purchaseNewCard(checkBox)
        } else {
            submitPurchase()
        }
    }

    fun onProceedRequested() {
        // isUserApproved comes from the parent. If it is false, a proceed request is raised and
        // the fallback is shown instead of starting MasterPass.
        if (isUserApproved()) {
            initializeMasterPass()
        } else {
            _proceedRequest.value = true
            showSahiPayFallback()
        }
    }

    fun onAddressScreenReturn(addressId: Int) {
        // Unlike loadAddressList, this keeps no earlier selection. It selects only the returned
        // id, through selectAddress, so the bottom-sheet flag again decides which role the address
        // takes. If the id is missing, the selections stay unchanged.
        getAddressesUseCase.invoke(
            BaseUseCase.Params()
        ).withErrorHandler(this).onSuccess {
            val mapped = it?.map { x ->
                with(AddressInformationUIMapper) { x.map() }
            }
            _uiState.update { u ->
                u.copy(addressList = mapped)
            }
            mapped?.find { r -> r.id == addressId }?.let { selectAddress(it) }
        }.onError {
            _uiState.update { state -> state.copy(addressList = null) }
        }.launchIn(viewModelScope)
    }

    fun setEditMode(isEdit: Boolean) {
        // The distance sales checkbox is set to match edit mode.
        _uiState.update { state ->
            state.copy(isEditMode = isEdit, isDistanceSalesAgreementCheckboxChecked = isEdit)
        }
    }

    fun setSameAddressForInvoice(checked: Boolean) {
        // The invoice address is replaced with the delivery address even when checked is false.
        // Afterwards the agreement is refetched and the ids are resynced.
        _uiState.update { state -> state.copy(selectedInvoiceAddress = _uiState.value.selectedDeliveryAddress, invoiceAndDeliveryAddressAreSame = checked) }
        updateDistanceSalesAgreement()
        syncPaymentInitialize()
    }

    override fun sendDeliveryPaymentEdrEvent(
        page: String,
        action: String,
        advertId: Long?,
        info: String?
    ) {
        // The fifth argument is passed as null, and a missing path is sent as an empty string.
        val edrModel = ParisPurchaseFunnelEdrModel(
            page,
            action,
            paymentArg?.trackId,
            paymentArg?.classifiedId,
            null,
            advertId,
            info,
            paymentArg?.path.orEmpty()
        )
        // These params are built only to get the url. The body sent is the model encoded to a JSON
        // string with the shared Json instance.
        val params = SendEdrLogUseCase.Params("paris/trace", edrModel)
        val body = edrModel.let {
            sendEdrLogUseCase.json.encodeToString(ParisPurchaseFunnelEdrModel.serializer(), it)
        }
        sendEdrLogUseCase.execute(SendEdrLogUseCase.Params(params.url, body)).launchIn(viewModelScope)
    }

    fun setBillingMode(isBilling: Boolean) {
        // The marketplace provider checkbox is set to match billing mode.
        _uiState.update { it.copy(isBillingMode = isBilling, isMarketPlaceProviderAgreementCheckboxChecked = isBilling) }
    }

    fun submitPurchase() {
        // Loading stays on until the purchase succeeds or handlePurchaseError clears it.
        setLoading(true)
        // The card entry and screen state are read once, so the request uses the values that are
        // current at this call.
        val model = paymentChoiceFlow.value
        val ui = uiState.value
        // Month and year are parsed from the selected option texts. The identity number comes from
        // the invoice address, and the commission comes from the latest price info.
        val params = ParisPaymentPurchaseUseCase.Params(
            itemId = paymentArg?.basketId ?: "",
            cardOwner = model.userNameEdittextData.text ?: "",
            cardNumber = model.cardNumberEdittext?.editableText.toString().removeWhitespace(),
            month = model.selectedMonthOptionText?.toInt(),
            year = model.selectedYearOptionText?.toInt(),
            cvv = model.cvvEdittextData.text,
            commissionAmount = ui.calculatedPriceInfo?.bankCommissionAmount,
            installment = model.installmentUIModel?.selectedItem?.count,
            use3D = model.isThreedSelected,
            identityNumber = ui.selectedInvoiceAddress?.identityNumber
        )
        parisPaymentPurchaseUseCase.invoke(params)
            .onSuccess { result ->
                setLoading(false)
                // A null result clears loading but leaves purchaseResult as it was.
                result?.let {
                    _purchaseResult.value = ParisPaymentPurchaseUIModel(
                        status = it.status,
                        htmlContent = it.htmlContent,
                        htmlContentEncoded = it.htmlContentEncoded,
                        redirectUrl = it.redirectUrl,
                        paymentId = it.paymentId,
                        secureTradeId = it.secureTradeId,
                        threeDSessionId = it.threeDSessionId,
                        errorCode = it.errorCode,
                        errorDescription = it.errorDescription,
                        usedCardBankId = it.usedCardBankId,
                        posterTradeId = it.posterTradeId,
                        depositId = it.depositId,
                        authCode = it.authCode
                    )
                }
            }
            .onError {
                // Shows a matching payment error sheet or the generic error and clears loading.
                handlePurchaseError(it)
            }
            .launchIn(viewModelScope)
    }

    fun replaceAgreementPlaceholders(
        content: String?,
        parameterMap: HashMap<String, String>?
    ): String? {
        // Each key is replaced literally wherever it appears, in the map's iteration order. For
        // example, "Total {t}" with {"{t}" to "100"} gives "Total 100". A null map returns the
        // content unchanged, and null content returns null.
        var agreementContent = content
        if (agreementContent != null) {
            parameterMap?.let {
                it.forEach { (key, value) ->
                    agreementContent = agreementContent?.replace(key, value)
                }
            }
        }
        return agreementContent
    }

    // Call after the UI has handled a proceed request so that it is not acted on again.
    fun clearProceedRequest() {
        _proceedRequest.value = null
    }

    fun sendAddressEdr(advertId: Long?) {
        // Carries the ids and texts of the currently selected delivery and invoice addresses, with
        // each id converted to Long.
        val edrModel = PaymentAddressEdrModel(
            paymentArg?.trackId,
            advertId,
            paymentArg?.classifiedId,
            _uiState.value.selectedDeliveryAddress?.address,
            _uiState.value.selectedDeliveryAddress?.id?.toLong(),
            _uiState.value.selectedInvoiceAddress?.address,
            _uiState.value.selectedInvoiceAddress?.id?.toLong(),
            paymentArg?.path.orEmpty()
        )
        val params = SendEdrLogUseCase.Params("secureTrade/paymentAddressEdr/trigger", edrModel)
        val body = edrModel.let {
            sendEdrLogUseCase.json.encodeToString(PaymentAddressEdrModel.serializer(), it)
        }
        sendEdrLogUseCase.execute(SendEdrLogUseCase.Params(params.url, body)).launchIn(viewModelScope)
    }

    // Sends two events: this funnel event, and then the delivery-payment event with null page and
    // event turned into empty strings.
    fun sendAddressFunnelEdr(
        pageName: String?,
        event: String?,
        advertId: Long?,
        info: String?
    ) {
        // The fifth field is always true in this model.
        val edrModel = PaymentAddressFunnelEdrModel(
            pageName,
            event,
            paymentArg?.trackId,
            paymentArg?.basketId,
            true,
            advertId,
            info,
            paymentArg?.path.orEmpty()
        )
        val params = SendEdrLogUseCase.Params("secureTrade/paymentAddressFunnelEdr/trigger", edrModel)
        val body = edrModel.let {
            sendEdrLogUseCase.json.encodeToString(PaymentAddressFunnelEdrModel.serializer(), it)
        }
        sendEdrLogUseCase.execute(SendEdrLogUseCase.Params(params.url, body)).launchIn(viewModelScope)

        sendDeliveryPaymentEdrEvent(pageName.orEmpty(), event.orEmpty(), advertId, info)
    }

    fun setSelectedAddress(addressItem: AddressInformationUIModel) {
        _uiState.update { it.copy(selectedAddressItem = addressItem) }
    }

    fun setSaveAddressEnabled(enabled: Boolean) {
        // Sets the flag that selectAddress and updateDistanceSalesAgreement read to decide whether
        // the address being handled is the delivery address.
        _uiState.update { it.copy(isAddressBottomSheetOpenForDeliveryAddress = enabled) }
    }

    // The order matters here. The agreement texts take this installment's parameters, the count is
    // recorded for payment initialization, and the price update also sets
    // paymentInitializeModel.total.
    fun selectInstallment(model: ParisInstallmentUIModel) {
        updateAgreementTexts(model.agreementParameterValues?.toStringMap())
        paymentInitializeModel.installmentCount = model.count
        this.updatePriceInfo(model.calculatedPriceInfo)
    }

    override fun applySelectedInstallment(installment: ParisInstallmentUIModel, bin: String?) {
        this.selectInstallment(installment)
        // A non-null BIN means the saved-card path: the choice is written into the selected card's
        // own installment model, and the BIN is stored. Otherwise the choice goes into the
        // new-card installment model.
        if (bin != null) {
            paymentChoiceState.update { choice ->
                val card = choice.selectedCardItem?.let { cardModel ->
                    cardModel.copy(
                        installmentUIModel = choice.selectedCardItem?.installmentUIModel?.copy(selectedItem = installment)
                    )
                }
                choice.copy(selectedCardItem = card)
            }
            paymentInitializeModel.binNumber = bin.toInt()
        } else {
            paymentChoiceState.update {
                it.copy(installmentUIModel = it.installmentUIModel?.copy(selectedItem = installment))
            }
        }
    }

    fun updateAgreementTexts(map: HashMap<String, String>?) {
        // A null map falls back to the last stored parameter values. Storing the map lets later
        // calls with null reuse it.
        val parameterMap = map ?: _uiState.value.parameterValues
        // The texts are always rebuilt from the basket's raw contents, which still hold their
        // placeholders. So repeated calls with new values do not compound earlier replacements.
        _uiState.update { state ->
            state.copy(
                servicePriceAgreement = replaceAgreementPlaceholders(
                    state.basketUIModel?.agreementInfo?.servicePriceAgreement?.content,
                    parameterMap
                ),
                distanceSalesAgreement = replaceAgreementPlaceholders(
                    state.basketUIModel?.agreementInfo?.distanceSalesAgreement?.content,
                    parameterMap
                ),
                withdrawalAgreement = replaceAgreementPlaceholders(
                    state.basketUIModel?.agreementInfo?.withdrawalAgreement?.content,
                    parameterMap
                ),
                parameterValues = parameterMap
            )
        }
    }

    fun updatePriceInfo(calculatedPriceInfo: CalculatedPriceInfoUIModel?) {
        // A null price info clears the total used for payment initialization.
        paymentInitializeModel.total = calculatedPriceInfo?.totalAmount
        _uiState.update { it.copy(calculatedPriceInfo = calculatedPriceInfo) }
    }

    fun updateDistanceSalesAgreement() {
        val deliveryId = _uiState.value.selectedDeliveryAddress?.id
        // When the delivery bottom-sheet flag is true, the delivery id is also sent as the invoice
        // id.
        val invoiceId = if (uiState.value.isAddressBottomSheetOpenForDeliveryAddress == true) _uiState.value.selectedDeliveryAddress?.id else _uiState.value.selectedInvoiceAddress?.id
        distanceSalesWithUpdatedAddressAgreementUseCase.invoke(
            DistanceSalesWithUpdatedAddressAgreementUseCase.Params(
                deliveryAddressId = deliveryId,
                invoiceAddressId = invoiceId,
                itemId = _uiState.value.basketUIModel?.basketId
            )
        ).onSuccess {
            // The distance sales content comes back from the server with its placeholders still in
            // place. It replaces the basket's, so this and every later fill of the texts uses it.
            _uiState.update { state ->
                val info = state.basketUIModel?.agreementInfo
                // Only the content is replaced. The previous agreement's parameters are kept. A
                // missing basket or agreement info leaves the state unchanged.
                state.copy(basketUIModel = state.basketUIModel?.copy(agreementInfo = info?.copy(
                    distanceSalesAgreement = AgreementUIModel(it?.content, info.distanceSalesAgreement?.parameters)
                )))
            }
            // Refills every text using the stored parameter values, so the new distance sales
            // content gets the current installment's values.
            updateAgreementTexts(_uiState.value.parameterValues)
        }.withErrorHandler(this).onError {
        }.launchIn(viewModelScope)
    }

    fun setAddressLoading(loading: Boolean) {
        _uiState.update { it.copy(isAddressLoading = loading) }
    }

    fun syncPaymentInitialize() {
        val current = _uiState.value
        // When invoice and delivery are the same, the invoice id copies the delivery id rather
        // than reading the invoice address.
        paymentInitializeModel.addressId = current.selectedDeliveryAddress?.id.toString()
        paymentInitializeModel.invoiceId =
            if (current.invoiceAndDeliveryAddressAreSame) paymentInitializeModel.addressId else current.selectedInvoiceAddress?.id.toString()
    }

    fun setPurchaseResultValue(result: ParisPaymentPurchaseUIModel) {
        _purchaseResult.value = result
    }

    fun updateAddressNameField(addressName: String, focus: FocusState? = null) {
        // Writes into tcknTextFieldUiData and clears its error. A null focus keeps the previous
        // focus state, and nothing changes if that field data is null.
        _uiState.update { state ->
            state.copy(
                tcknTextFieldUiData = state.tcknTextFieldUiData?.let { data ->
                    data.copy(
                        text = addressName,
                        errorString = null,
                        focusState = focus ?: data.focusState,
                    )
                }
            )
        }
    }

    override fun applySavedCards(campaign: List<SavedCardInfoItemDomainModel>) {
        // Cards are matched by BIN and updated in place. If several campaign entries share a BIN,
        // the last one wins in associateBy.
        val current = paymentChoiceState.value.cardList
        val savedMap = campaign.associateBy { it.binNumber }
        current?.filterNotNull()?.forEach { cardModel ->
            savedMap[cardModel.binNumber]?.let { domainModel ->
                cardModel.hasInstallmentCampaign = domainModel.hasInstallmentCampaign
                cardModel.hasDiscountCampaign = domainModel.hasDiscountCampaign
                cardModel.installmentCampaignDescription = domainModel.installmentCampaignDescription
                cardModel.discountCampaignDescription = domainModel.discountCampaignDescription
            }
        }
        // The first card becomes the selected card, replacing any earlier choice.
        val selectedCard = current?.firstOrNull()
        paymentChoiceState.update {
            it.copy(
                cardList = current,
                selectedCardItem = selectedCard
            )
        }
        // Passing hasIdentityNumber = false means a card that already has installments only
        // reapplies its chosen installment. A card without them fetches by BIN.
        fetchInstallmentCount(
            selectedCard?.binNumber,
            selectedCard?.hasDiscountCampaign == true,
            hasIdentityNumber = false
        )
    }

    fun setPaymentEnabled(enabled: Boolean) {
        _uiState.update { it.copy(isEnabled = enabled) }
    }

    // Keys and values are converted with toString. Keys that give the same string collapse, and
    // the last entry wins.
    private fun HashMap<*, *>.toStringMap(): HashMap<String, String> =
        HashMap(entries.associate { (key, value) -> key.toString() to value.toString() })
}
