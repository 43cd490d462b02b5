/*
 * Runs card payment through the Masterpass SDK for a screen whose own view model subclasses this
 * one. initializeMasterPass chains several steps: reading settings, setting up the SDK, requesting
 * a form and checking the account. The account state then decides whether cards are listed,
 * linking is offered, or the screen falls back to SAHI_PAY. Purchases with a saved or a new card
 * share handlePurchaseResult, which finalizes on success, raises a verification step, or reports a
 * failure. Card UI state lives in paymentChoiceState, and purchase input lives in the mutable
 * paymentInitializeModel, so the selection setters must run before a purchase call. Loading, order
 * id, installments and error dialogs are left to the subclass.
 */
package com.jalvera.feature.payment.payment

import android.widget.CheckBox
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.ui.composableNavType
import com.jalvera.domain.masterpass.model.CheckMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel
import com.jalvera.domain.masterpass.model.MasterpassEDRAction
import com.jalvera.domain.masterpass.model.MasterpassEDRPage
import com.jalvera.domain.masterpass.model.PaymentInitializeDomainModel
import com.jalvera.domain.masterpass.model.PurchaseSelectedCardDomainModel
import com.jalvera.domain.masterpass.model.RegisterCardResultDomainModel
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
import com.jalvera.domain.payment.usecase.payment.SavedCardInfoItemsUseCase
import com.jalvera.feature.payment.mapper.CardListItemUIMapper
import com.jalvera.feature.payment.payment.paris.model.CardListItemUIModel
import com.jalvera.feature.payment.payment.paris.model.GenericBottomSheetUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisBasketUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisInstallmentUIModel
import com.jalvera.feature.payment.payment.paris.model.PaymentChoiceUIModel
import com.jalvera.feature.payment.payment.paris.model.PaymentErrorBottomSheetUIData
import com.jalvera.feature.payment.payment.paris.model.PaymentStateType
import com.jalvera.feature.payment.payment.paris.model.VerifyUserUIModel
import com.jalvera.feature.payment.payment.paris.navigation.ParisPaymentArg
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Paying by card through Masterpass: starts the SDK, checks the user's Masterpass account, lists
 * or links the saved cards, pays with a saved card or registers and pays with a new one, sends the
 * user to OTP or 3-D Secure when the SDK asks for it, and reports the outcome to the server. The
 * screen around it (basket, addresses, agreements) is the subclass's.
 */
abstract class PaymentChoiceViewModel(
    private val sahiSession: SahiSession,
    private val initialParametersUseCase: InitialParametersUseCase,
    private val formDataUseCase: FormDataUseCase,
    private val initParamMasterpasssServiceUsecase: SetInitialParametersMasterpasssServiceUsecase,
    private val checkMasterpassServiceUseCase: CheckMasterpassServiceUseCase,
    private val masterpassControlStateUseCase: MasterpassControlStateUseCase,
    private val getMasterPassCardList: GetMasterPassCardListUseCase,
    private val linkCartUseCase: LinkCartOrUserUseCase,
    private val savedCardInfoItemsUseCase: SavedCardInfoItemsUseCase,
    private val registerAndPurchaseUseCase: RegisterAndPurchaseUseCase,
    private val purchaseSelectedCardUseCase: PurchaseSelectedCardMasterPassUseCase,
    private val paymentFinalizeUseCase: PaymentFinalizeUseCase,
    private val masterpassEdr: MasterpassFunnelEDRUseCase,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    /**
     * Decoded from the serialized "arg" entry of the saved state. When it is null, every path,
     * basket and track id read from it below goes out as null.
     */
    val paymentArg: ParisPaymentArg? = savedStateHandle.get<String>("arg")?.let {
        composableNavType<ParisPaymentArg>().parseValue(it)
    }

    /** What is sent with the purchase form; the screen fills it as the user chooses. */
    val paymentInitializeModel = PaymentInitializeDomainModel(
        basketId = paymentArg?.basketId,
        classifiedId = paymentArg?.classifiedId?.toString()
    )

    /**
     * Internal rather than private, so other code in this module can update it; readers outside
     * the class use paymentChoiceFlow.
     */
    internal val paymentChoiceState = MutableStateFlow(PaymentChoiceUIModel())
    val paymentChoiceFlow: StateFlow<PaymentChoiceUIModel> = paymentChoiceState.asStateFlow()

    /**
     * Protected so the subclass can set it too; it starts as null.
     */
    protected val errorBottomSheetState = MutableStateFlow<PaymentErrorBottomSheetUIData?>(null)
    val errorBottomSheetFlow: StateFlow<PaymentErrorBottomSheetUIData?> = errorBottomSheetState.asStateFlow()

    private val genericBottomSheetState = MutableStateFlow<GenericBottomSheetUIModel?>(null)
    val genericBottomSheetFlow: StateFlow<GenericBottomSheetUIModel?> = genericBottomSheetState.asStateFlow()

    /**
     * Holds the pending OTP or 3-D Secure request raised by the SDK until clearVerifyUserState
     * sets it back to null.
     */
    private val verifyUserState = MutableStateFlow<VerifyUserUIModel?>(null)
    val verifyUserFlow: StateFlow<VerifyUserUIModel?> = verifyUserState.asStateFlow()

    // The basket item the saved-card campaigns are asked for.
    private var basketItemId: String? = null

    // The payment token of the purchase form, reported back when the payment is finalized.
    private var paymentToken: String? = null

    /**
     * Read from the current session on every access, and falls back to an empty string rather than
     * null when there is no session or user.
     */
    private val userId: String
        get() = sahiSession.sessionFlow.value?.user?.id.orEmpty()

    abstract fun setLoading(isLoading: Boolean)

    abstract fun setOrderId(paymentId: String)

    abstract fun setProgressVisible(isVisible: Boolean)

    /**
     * getInstallmentCount calls this with hasIdentityNumber fixed to true.
     */
    abstract fun fetchInstallmentCount(binNumber: String?, hasCardDiscountFlagMP: Boolean, hasIdentityNumber: Boolean)

    abstract fun handlePurchaseError(error: Throwable)

    /**
     * Callers in this class pass a lambda that opens the generic bottom sheet with the same code
     * and message.
     */
    abstract fun showErrorDialog(serverErrorStatus: String?, isNotPaymentError: () -> Unit)

    abstract fun sendDeliveryPaymentEdrEvent(page: String, action: String, advertId: Long?, info: String?)

    abstract fun applySelectedInstallment(installment: ParisInstallmentUIModel, bin: String?)

    /**
     * Also called with an empty list when the campaign request fails, so the subclass hears back
     * on both outcomes after a card list loads.
     */
    abstract fun applySavedCards(campaign: List<SavedCardInfoItemDomainModel>)

    fun handleError(error: Throwable) {
        onAddError(error)
    }

    fun sendDeliveryAndPaymentEdr(page: String, action: String) {
        sendDeliveryPaymentEdrEvent(page, action, null, null)
    }

    /**
     * The flow is launched in viewModelScope and its result is ignored. The card id sent is
     * whatever paymentInitializeModel holds at call time, so calls made after setSelectedCard
     * carry the chosen card.
     */
    fun sendMasterPassEdr(page: MasterpassEDRPage = MasterpassEDRPage.MasterpassPopup, action: MasterpassEDRAction) {
        masterpassEdr.invoke(
            MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = paymentArg?.trackId,
                page = page,
                action = action,
                cardUniqueId = paymentInitializeModel.cardUniqueId
            )
        ).launchIn(viewModelScope)
    }

    /** The basket fixes the classified and basket item the purchase is made for. */
    fun onBasketLoaded(basket: ParisBasketUIModel) {
        // Kept for fetchSavedCardCampaigns, which sends it with the card BINs.
        basketItemId = basket.basketItemId
        // Keeps the classified id from the navigation argument when the basket carries none.
        paymentInitializeModel.classifiedId = basket.classifiedId ?: paymentInitializeModel.classifiedId
        // listOfNotNull turns a missing item id into an empty list instead of a list holding null.
        paymentInitializeModel.basketItemIdList = listOfNotNull(basket.basketItemId)
    }

    /** Only a user whose mobile number is approved may pay by Masterpass. */
    fun isUserApproved(): Boolean = sahiSession.sessionFlow.value?.mobileApprove == true

    /** Card payment is not possible; the screen falls back to paying by the platform's own way. */
    fun showSahiPayFallback() {
        setPaymentState(PaymentStateType.SAHI_PAY)
        // Every failure branch of the start-up chain ends here, so this is where the progress it
        // started gets hidden.
        setProgressVisible(false)
    }

    fun setPaymentState(state: PaymentStateType) {
        paymentChoiceState.update { it.copy(state = state) }
    }

    /**
     * Reads the SDK settings, configures the SDK and, when saved cards are enabled, checks the
     * user's Masterpass account; its state decides what the card section shows.
     */
    fun initializeMasterPass() {
        // Progress stays visible across the whole chain. It is hidden either in
        // showSahiPayFallback or once applyAccountState receives a state.
        setProgressVisible(true)
        initialParametersUseCase.invoke(BaseUseCase.Params())
            .onSuccess { parameters ->
                if (parameters == null || parameters.savedCardEnabled != true) {
                    showSahiPayFallback()
                    return@onSuccess
                }
                // This setup with client id and url is not awaited; checkMasterpass starts right
                // after it is launched.
                initParamMasterpasssServiceUsecase.invoke(
                    SetInitialParametersMasterpasssServiceUsecase.Params(
                        clientID = parameters.clientId.orEmpty(),
                        url = parameters.url.orEmpty()
                    )
                ).launchIn(viewModelScope)
                checkMasterpass()
            }
            .onError { showSahiPayFallback() }
            .launchIn(viewModelScope)
    }

    private fun checkMasterpass() {
        // Requests a CHECK_MASTERPASS form for this user. The form supplies the phone number,
        // Masterpass token and reference number that the next steps send.
        formDataUseCase.invoke(FormDataUseCase.Params(paymentArg?.path, userId, FormType.CHECK_MASTERPASS.name))
            .onSuccess { form ->
                if (form == null) {
                    showSahiPayFallback()
                    return@onSuccess
                }
                // A second SDK setup call, this time with the phone number and SMS language.
                // Unlike the first call, it is awaited: the account check starts only after it
                // succeeds.
                initParamMasterpasssServiceUsecase.invoke(
                    SetInitialParametersMasterpasssServiceUsecase.Params(
                        msisdn = form.msisdn,
                        language = form.purchaseFormData?.checkformData?.formData?.sendSmsLanguage ?: "tur"
                    )
                ).onSuccess {
                    // referenceNo is sent as its string form, or as null when the form has none.
                    checkMasterpassService(form.masterpassToken, form.referenceNo?.toString())
                }.launchIn(viewModelScope)
            }
            .onError { showSahiPayFallback() }
            .launchIn(viewModelScope)
    }

    private fun checkMasterpassService(masterpassToken: String?, referenceNo: String?) {
        checkMasterpassServiceUseCase.invoke(CheckMasterpassServiceUseCase.Params(masterpassToken, referenceNo))
            .onSuccess { result ->
                if (result is GenericMasterpassResultDomainModel.Success<CheckMasterpassResultDomainModel>) {
                    // Only a Success carries an account status, and any other result falls back. A
                    // missing status is passed on as an empty string.
                    applyAccountState(result.data.accountStatus.orEmpty())
                } else {
                    showSahiPayFallback()
                }
            }
            .onError { showSahiPayFallback() }
            .launchIn(viewModelScope)
    }

    private fun applyAccountState(accountStatus: String) {
        masterpassControlStateUseCase.invoke(MasterpassControlStateUseCase.Params(accountStatus))
            .onSuccess { state ->
                setProgressVisible(false)
                // A linked account loads its cards right away. Unlinked and non-existent accounts
                // only set REQUEST_LINK_CARD or NOT_EXIST for the screen, and a blocked account
                // falls back.
                when (state) {
                    AccountStateMP.AccountLinked -> fetchCardList()
                    AccountStateMP.AccountUnLinked -> setPaymentState(PaymentStateType.REQUEST_LINK_CARD)
                    AccountStateMP.AccountNotExist -> setPaymentState(PaymentStateType.NOT_EXIST)
                    AccountStateMP.AccountBlocked -> showSahiPayFallback()
                }
            }
            .onError { showSahiPayFallback() }
            .launchIn(viewModelScope)
    }

    /** Lists the saved cards, then asks which campaigns apply to them. */
    fun fetchCardList() {
        setLoading(true)
        getMasterPassCardList.invoke(GetMasterPassCardListUseCase.Params(paymentArg?.path, userId))
            .onSuccess { result ->
                setLoading(false)
                when (result) {
                    is GenericMasterpassResultDomainModel.Success -> {
                        // Only MasterpassCardItemDomainModel entries are mapped, and anything else
                        // in the list is dropped. Example: three items, one of another type, yield
                        // two cards.
                        val cards = result.data.cardList.orEmpty()
                            .filterIsInstance<MasterpassCardItemDomainModel>()
                            .map { with(CardListItemUIMapper) { it.map() } }
                        // A single update sets the list, the LISTED state and the connected flag
                        // together, so collectors receive all three in one emission.
                        paymentChoiceState.update {
                            it.copy(
                                state = PaymentStateType.LISTED,
                                cardList = cards,
                                isMasterpassConnected = true
                            )
                        }
                        // Campaigns are requested after the list is already in the state; their
                        // answer reaches the subclass through applySavedCards.
                        fetchSavedCardCampaigns(cards)
                    }

                    is GenericMasterpassResultDomainModel.MPVerifyUserDomainModel ->
                        verifyUserState.value = VerifyUserUIModel(result, VerifyType.LINK_CARD, null)

                    else -> setPaymentState(PaymentStateType.UNLINKED)
                }
            }
            .onError {
                setLoading(false)
                // A failed card request and any unexpected result both leave the section in
                // UNLINKED.
                setPaymentState(PaymentStateType.UNLINKED)
            }
            .launchIn(viewModelScope)
    }

    private fun fetchSavedCardCampaigns(cards: List<CardListItemUIModel>) {
        // Sends the basket item stored by onBasketLoaded, which is null if the basket has not
        // loaded, along with the BIN of each card; cards whose binNumber is null are skipped.
        savedCardInfoItemsUseCase.invoke(SavedCardInfoItemsUseCase.Params(basketItemId, cards.mapNotNull { it.binNumber }))
            .onSuccess { campaigns -> applySavedCards(campaigns.orEmpty()) }
            .onError { applySavedCards(emptyList()) }
            .launchIn(viewModelScope)
    }

    /** Links the user's Masterpass account; the SDK answers with an OTP step. */
    fun requestLinkCard() {
        setLoading(true)
        linkCartUseCase.invoke(LinkCartOrUserUseCase.Params(paymentArg?.path, userId, newCardAddUser = false))
            .onSuccess { result ->
                setLoading(false)
                // An OTP request becomes a LINK_CARD verification. A direct Success fetches the
                // card list. Anything else marks the section UNLINKED.
                when (result) {
                    is GenericMasterpassResultDomainModel.MPVerifyUserDomainModel ->
                        verifyUserState.value = VerifyUserUIModel(result, VerifyType.LINK_CARD, null)

                    is GenericMasterpassResultDomainModel.Success -> fetchCardList()
                    else -> setPaymentState(PaymentStateType.UNLINKED)
                }
            }
            .onError {
                setLoading(false)
                setPaymentState(PaymentStateType.UNLINKED)
            }
            .launchIn(viewModelScope)
    }

    /** Pays with the selected saved card. */
    fun purchaseSavedCard() {
        // With no selected card, the call returns before loading is shown.
        val card = paymentChoiceState.value.selectedCardItem ?: return
        setLoading(true)
        // The card id and the 3-D choice are written into the shared model first, because the
        // purchase request sends that model.
        paymentInitializeModel.cardUniqueId = card.uniqueId
        paymentInitializeModel.threeDPayment = paymentChoiceState.value.isThreedSelected
        purchaseSelectedCardUseCase.invoke(
            PurchaseSelectedCardMasterPassUseCase.Params(paymentArg?.path, userId, paymentInitializeModel, card.name)
        ).onSuccess { result ->
            paymentToken = result.resultText
            // paymentToken has just been stored from resultText so that onFinalizePayment can send
            // it. The token lambda only runs for a Success. cardStatus is null here, while
            // purchaseNewCard passes NEW_CARD.
            handlePurchaseResult(result, VerifyType.PURCHASE, cardStatus = null) {
                (it as? GenericMasterpassResultDomainModel.Success<*>)?.data.let { data -> (data as? PurchaseSelectedCardDomainModel)?.token }
            }
        }.onError { handlePurchaseError(it) }
            .launchIn(viewModelScope)
    }

    /** Registers the card typed in and pays with it; the card is kept when its name is given. */
    open fun purchaseNewCard(checkBox: CheckBox) {
        // Read once, so every field below comes from the same state snapshot.
        val choice = paymentChoiceState.value
        // Both SDK input views must already have been handed over through setCardNumberInput and
        // setCardHolderInput; otherwise the call returns before loading starts.
        val cardNumber = choice.cardNumberEdittext ?: return
        val cvv = choice.cvvEdittext ?: return
        setLoading(true)
        paymentInitializeModel.threeDPayment = choice.isThreedSelected
        // A null agreement flag counts as not saving the card.
        paymentInitializeModel.cardSaveSelected = choice.isCheckedMasterpassAgreement == true
        // Month or year text that is missing or not a number is sent as 0. Example: "07" becomes
        // 7, and "" becomes 0.
        registerAndPurchaseUseCase.invoke(
            RegisterAndPurchaseUseCase.Params(
                path = paymentArg?.path,
                userId = userId,
                paymentInitialize = paymentInitializeModel,
                cardNumberMEP = cardNumber,
                expireMonth = choice.selectedMonthOptionText?.toIntOrNull() ?: 0,
                expireYear = choice.selectedYearOptionText?.toIntOrNull() ?: 0,
                cardName = choice.cardNameEdittextData.text,
                cardHolderName = choice.userNameEdittextData.text,
                cvvMEP = cvv,
                termsCondition = checkBox
            )
        ).onSuccess { result ->
            paymentToken = result?.resultText
            // Unlike the saved-card path, the result may be null here; handlePurchaseResult then
            // only hides loading.
            handlePurchaseResult(result, VerifyType.PURCHASE, cardStatus = "NEW_CARD") {
                (it as? GenericMasterpassResultDomainModel.Success<*>)?.data.let { data -> (data as? RegisterCardResultDomainModel)?.token }
            }
        }.onError { handlePurchaseError(it) }
            .launchIn(viewModelScope)
    }

    private fun handlePurchaseResult(
        result: GenericMasterpassResultDomainModel<*>?,
        type: VerifyType,
        cardStatus: String?,
        token: (GenericMasterpassResultDomainModel<*>) -> String?
    ) {
        // A Success finalizes with the extracted token. A verification request hides loading and
        // stores the request together with its type and card status. Service and internal errors
        // both report a failed payment and show the dialog.
        when (result) {
            is GenericMasterpassResultDomainModel.Success -> onFinalizePayment(success = true, masterpassToken = token(result))
            is GenericMasterpassResultDomainModel.MPVerifyUserDomainModel -> {
                setLoading(false)
                verifyUserState.value = VerifyUserUIModel(result, type, cardStatus)
            }

            is GenericMasterpassResultDomainModel.MPServiceErrorDomainModel ->
                showPurchaseError(result.responseDesc.orEmpty(), result.responseCode.orEmpty(), isPurchaseFailed = true)

            is GenericMasterpassResultDomainModel.MPInternalErrorDomainModel ->
                showPurchaseError(result.errorDesc.orEmpty(), result.errorCode.orEmpty(), isPurchaseFailed = true)

            // A null result stops loading without a report or a dialog.
            null -> setLoading(false)
        }
    }

    /** An answer from the OTP or 3-D Secure screen asking for one more verification. */
    fun showVerifyUser(refNo: String?, cardIssuerName: String?, responseCode: String?, responseDesc: String?, cardStatus: String?) {
        // Rebuilds a verification request from the values the OTP or 3-D Secure screen returned,
        // always as a PURCHASE step.
        verifyUserState.value = VerifyUserUIModel(
            GenericMasterpassResultDomainModel.MPVerifyUserDomainModel(
                refNo = refNo,
                responseCode = responseCode,
                responseDesc = responseDesc,
                cardIssuerName = cardIssuerName
            ),
            VerifyType.PURCHASE,
            cardStatus
        )
    }

    fun clearVerifyUserState() {
        verifyUserState.value = null
    }

    /** A failed purchase is reported to the server, then shown. */
    fun showPurchaseError(errorMessage: String, errorCode: String, isPurchaseFailed: Boolean) {
        setLoading(false)
        // The screen's 3-D Secure return passes false, so that failure is shown without a finalize
        // report being sent from here.
        if (isPurchaseFailed) {
            onFinalizePayment(success = false, errorCode = errorCode, errorMessage = errorMessage)
        }
        // The subclass decides from the code which dialog appears. The fallback is the generic
        // sheet, with the code as its title and the message as its body.
        showErrorDialog(errorCode) { showGenericBottomSheet(errorCode, errorMessage, null) }
    }

    /** Reports the outcome of the payment; a successful report carries the order id. */
    fun onFinalizePayment(
        success: Boolean,
        masterpassToken: String? = null,
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        // Sends the paymentToken stored from the last purchase result and whatever dopingSource
        // the shared model holds at call time.
        paymentFinalizeUseCase.invoke(
            PaymentFinalizeUseCase.Params(
                path = paymentArg?.path,
                success = success,
                masterpassCommitToken = masterpassToken,
                paymentToken = paymentToken,
                dopingSource = paymentInitializeModel.dopingSource,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        ).onSuccess { result ->
            setLoading(false)
            // Example: success with status true and paymentId 42 sets order id "42", while a
            // missing paymentId sets nothing. Success with status false or null shows the server's
            // error. A success=false report shows nothing here, because showPurchaseError already
            // shows the dialog.
            if (success && result?.status == true) {
                result.paymentId?.let { setOrderId(it.toString()) }
            } else if (success) {
                showErrorDialog(result?.errorCode) {
                    showGenericBottomSheet(result?.errorCode, result?.errorMessage, null)
                }
            }
        }.onError {
            setLoading(false)
            // If the failure report itself fails, that error is dropped. Only a failed success
            // report goes to handlePurchaseError.
            if (success) handlePurchaseError(it)
        }.launchIn(viewModelScope)
    }

    fun showGenericBottomSheet(title: String?, description: String?, primaryButtonText: String?) {
        genericBottomSheetState.value = GenericBottomSheetUIModel(title, description, primaryButtonText)
    }

    fun clearGenericBottomSheet() {
        genericBottomSheetState.value = null
    }

    fun setSelectedCard(card: CardListItemUIModel) {
        // The id goes into the purchase model at once, so Masterpass events sent after this carry
        // the chosen card.
        paymentInitializeModel.cardUniqueId = card.uniqueId
        paymentChoiceState.update { it.copy(selectedCardItem = card, isOtherCardSelected = false) }
    }

    /** Choosing to pay with another card drops the saved card selection. */
    fun setCardSaveEnabled(enabled: Boolean) {
        // Clears the saved card id in the purchase model as well as in the UI, so a later purchase
        // does not carry the old card.
        paymentInitializeModel.cardUniqueId = null
        paymentChoiceState.update { it.copy(isOtherCardSelected = enabled, selectedCardItem = null) }
    }

    fun setSelectedInstallment(installment: ParisInstallmentUIModel) {
        applySelectedInstallment(installment, null)
    }

    /** Ticking the Masterpass agreement saves the new card; its name field appears with it. */
    fun setInstallmentEnabled(enabled: Boolean) {
        // Clears the agreement error message on both ticking and unticking.
        paymentChoiceState.update {
            it.copy(isCheckedMasterpassAgreement = enabled, isShowMasterpassAgreementErrorMessage = false)
        }
    }

    /** Installments are asked for the first six digits of the card number. */
    fun getInstallmentCount(bin: String?, hasCardDiscountFlagMP: Boolean) {
        fetchInstallmentCount(bin, hasCardDiscountFlagMP, hasIdentityNumber = true)
    }

    fun onCardNumberChanged(cardNumber: String) {
        paymentChoiceState.update {
            // Editing a field clears its error; the CVV, holder name and card name setters below
            // do the same.
            it.copy(cardNumberEdittextData = it.cardNumberEdittextData.copy(text = cardNumber, errorString = null))
        }
    }

    /**
     * Stores the SDK's own input view. purchaseNewCard sends this view as the card number, not the
     * text kept in cardNumberEdittextData.
     */
    fun setCardNumberInput(editText: MasterPassEditText) {
        paymentChoiceState.update { it.copy(cardNumberEdittext = editText) }
    }

    /**
     * The view stored here is the one purchaseNewCard sends as cvvMEP and the one clearInputFocus
     * clears.
     */
    fun setCardHolderInput(editText: MasterPassEditText) {
        paymentChoiceState.update { it.copy(cvvEdittext = editText) }
    }

    fun updateCvvText(cvv: String) {
        paymentChoiceState.update { it.copy(cvvEdittextData = it.cvvEdittextData.copy(text = cvv, errorString = null)) }
    }

    fun setNameSurname(nameSurname: String) {
        paymentChoiceState.update {
            it.copy(userNameEdittextData = it.userNameEdittextData.copy(text = nameSurname, errorString = null))
        }
    }

    /** A card name typed by the user is kept; one taken over from the card number is not marked. */
    fun updateCardNameText(cardName: String, isCardNumberIncomplete: Boolean) {
        // Example: text arriving while the card number is complete sets the flag. Text arriving
        // while it is incomplete leaves the flag as it was, so once the flag is set it stays set.
        paymentChoiceState.update {
            it.copy(
                cardNameEdittextData = it.cardNameEdittextData.copy(text = cardName, errorString = null),
                isUserCardNameEdited = !isCardNumberIncomplete || it.isUserCardNameEdited
            )
        }
    }

    /** A card to be saved needs a name. */
    fun updateCardNameTextAndErrorText(cardName: String) {
        // A blank name, spaces included, sets the required-field error, and any other text clears
        // it. Example: "  " shows the error, while "Work" does not.
        paymentChoiceState.update {
            it.copy(
                cardNameEdittextData = it.cardNameEdittextData.copy(
                    text = cardName,
                    errorString = if (cardName.isBlank()) CARD_NAME_REQUIRED else null
                )
            )
        }
    }

    /** Shows each card field's validation error; a null error clears that field's error. */
    fun updateCardFormFields(
        cardNumberError: String?,
        holderError: String?,
        cvvError: String?,
        monthError: String?,
        yearError: String?,
        nameError: String?
    ) {
        // Only the error fields change; the texts and selections typed so far are left untouched.
        paymentChoiceState.update {
            it.copy(
                cardNumberEdittextData = it.cardNumberEdittextData.copy(errorString = cardNumberError),
                userNameEdittextData = it.userNameEdittextData.copy(errorString = holderError),
                cvvEdittextData = it.cvvEdittextData.copy(errorString = cvvError),
                monthOptionErrorText = monthError,
                yearOptionErrorText = yearError,
                cardNameEdittextData = it.cardNameEdittextData.copy(errorString = nameError)
            )
        }
    }

    fun setSaveCardChecked(checked: Boolean) {
        // Sets both 3-D flags to the same value; the purchase methods read isThreedSelected.
        paymentChoiceState.update { it.copy(isThreedSelected = checked, isCheckedThreeDAgreement = checked) }
    }

    fun setSelectedMonth(month: String) {
        // Picking a month, or a year below, clears that picker's error.
        paymentChoiceState.update { it.copy(selectedMonthOptionText = month, monthOptionErrorText = null) }
    }

    fun setSelectedYear(year: String) {
        paymentChoiceState.update { it.copy(selectedYearOptionText = year, yearOptionErrorText = null) }
    }

    /** The card fields give up their focus, so the keyboard closes. */
    fun clearInputFocus() {
        // A view that has not been handed over yet is skipped.
        paymentChoiceState.value.cardNumberEdittext?.clearFocus()
        paymentChoiceState.value.cvvEdittext?.clearFocus()
    }

    private companion object {
        /**
         * The error text that updateCardNameTextAndErrorText puts on a blank card name field.
         */
        const val CARD_NAME_REQUIRED = "Kart ad\u0131 giriniz."
    }
}
