/*
 * Runs a MasterPass checkout for a publishing payment, switching between saved-card listing,
 * new-card registration and a fallback state held in paymentState. startPayment goes to
 * loadInitialParameters, then saveFormData with a CHECK_MASTERPASS form, then
 * configureMasterPassInfo, then checkMasterPassService, then handleCheckMasterPassResult, which
 * routes by account status. Two paths lead to finalizePayment: startPurchase with purchase for a
 * stored card, and purchaseWithNewCard with registerAndPurchase for a new one. Each server step
 * posts a FormData to path and gets back a CheckMasterPass carrying the token and reference number
 * for the next masterPassServices call. Results reach the UI through LiveData and observable
 * fields, updated on the main dispatcher.
 */
package com.jalvera.arch.ui.publishing.payment

import android.widget.CheckBox
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener
import cardtek.masterpass.interfaces.UpdateUserListerner
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CheckMasterPassResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.results.RegisterAndPurchaseResult
import cardtek.masterpass.util.MasterPassInfo
import cardtek.masterpass.util.ValueType
import com.jalvera.api.Utilities
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.publishing.PublishingUseCase
import com.jalvera.arch.domain.services.publishing.PublishingUseCase.AgreementCallback
import com.jalvera.arch.domain.services.publishing.PublishingUseCase.CardTypeCallback
import com.jalvera.arch.domain.services.publishing.PublishingUseCase.FinalizePayment
import com.jalvera.arch.domain.services.publishing.PublishingUseCase.FormDataCallBack
import com.jalvera.arch.domain.services.publishing.PublishingUseCase.InitialParametersCallBack
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.model.agreement.response.Agreement
import com.jalvera.model.edr.funnel.classified.payment.MasterPassAction
import com.jalvera.model.edr.funnel.classified.payment.MasterPassCarsStatus.ALREADY_IN_USE
import com.jalvera.model.edr.funnel.classified.payment.MasterPassCarsStatus.NEW_CARD
import com.jalvera.model.edr.funnel.classified.payment.MasterPassEdr
import com.jalvera.model.edr.funnel.classified.payment.MasterPassPage
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP.AccountBlocked
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP.AccountLinked
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP.AccountNotExist
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP.AccountUnLinked
import com.jalvera.model.publishing.masterpass.entity.CardData
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.model.publishing.masterpass.entity.PaymentState
import com.jalvera.model.publishing.masterpass.entity.VerifyData
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.model.publishing.masterpass.request.FormData
import com.jalvera.model.publishing.masterpass.request.PaymentFinalize
import com.jalvera.model.publishing.masterpass.request.PaymentInitialize
import com.jalvera.model.publishing.masterpass.response.CheckMasterPass
import com.jalvera.model.publishing.masterpass.response.InitialParameters
import com.jalvera.model.publishing.masterpass.response.PaymentFinalizeResponse
import com.jalvera.model.publishing.response.CreditCardTypeObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * userId, path and masterPassEdr are lateinit, so userId and path must be assigned and
 * startPayment called before any other entry point. Otherwise the first access throws
 * UninitializedPropertyAccessException.
 */
@HiltViewModel
class MasterPassViewModel @Inject constructor(
    private val masterPassServices: MasterPassServices,
    private val publishingUseCase: PublishingUseCase,
    val sessionManager: SessionManager
) : ViewModel(), LifecycleObserver {

    lateinit var userId: String
    lateinit var path: String
    /**
     * Reset to false by startPurchase and set to true by registerAndPurchase once the new card
     * reaches success or verification.
     */
    var isRegisterDone = false
    /**
     * Read only by startPurchase, which marks the EDR card status ALREADY_IN_USE when this is
     * true.
     */
    var cardAlreadyInUse = false
    var initialParameters: InitialParameters? = null
    var checkMasterPass: CheckMasterPass? = null
    /**
     * Taken from the purchase form response and sent back in finalizePayment; postPurchaseError
     * also passes it as the token argument when finalizing a failure.
     */
    var paymentToken: String? = null
    var agreement: Agreement? = null
    var transactionId: String? = null
    /**
     * Chooses the ADD_USER form over LINK_CARD in requestFormData; getMasterPassListCard turns it
     * on after its response-code branch.
     */
    var isAddUserMode = false
    /**
     * Holds the card status that finalizePayment checks; sendEdr replaces the whole instance, and
     * startPayment creates the first one.
     */
    lateinit var masterPassEdr: MasterPassEdr

    /**
     * Generated once per ViewModel instance on first access, so every EDR from this instance
     * shares the same default track id.
     */
    val deviceInfo: String by lazy { loadDeviceInfo() }

    /**
     * The type field of each posted VerifyData tells observers whether verification belongs to
     * linking (LINK_CARD) or paying (PURCHASE).
     */
    val verifyData = MutableLiveData<VerifyData>()
    /**
     * ASSECO is both the initial value and the state that every initialization failure falls back
     * to.
     */
    val paymentState = ObservableField(PaymentState.ASSECO)
    val saveCardChecked = ObservableBoolean(false)
    val cardInfo = ObservableField<MasterPassCard>()
    val cardName = ObservableField<String>()
    val pendingResult = MutableLiveData<Any>()
    val accountState = MutableLiveData<AccountStateMP>()
    val cardList = MutableLiveData<GetCardsResult>()
    val paymentResult = MutableLiveData<PaymentFinalizeResponse>()
    /**
     * Changed only through showLoading, so writes always land on the main dispatcher.
     */
    val loading = MutableLiveData(false)
    /**
     * Receives the message and code joined by a newline, built in postPurchaseError.
     */
    val errorMessage = MutableLiveData<String>()
    val installmentCount = ObservableField(0)

    /**
     * Shared failure handler for setup, linking and listing calls: hides loading and drops back to
     * the ASSECO payment state.
     */
    private fun onServiceInitializeError() {
        showLoading(false)
        viewModelScope.launch(Dispatchers.Main) {
            paymentState.set(PaymentState.ASSECO)
        }
    }

    private fun loadDeviceInfo(): String {
        return Utilities.generateUuid()
    }

    /**
     * Failures are ignored, so agreement keeps its previous value, null on a first run.
     */
    private fun loadSaveCardAgreement() {
        publishingUseCase.getAgreement(
            AgreementType.SAVE_CREDIT_CARD_MP_AGREEMENT,
            object : AgreementCallback {
                override fun onAgreementLoaded(result: Agreement) {
                    agreement = result
                }

                override fun onError(e: Error) {
                }
            })
    }

    /**
     * Creates the EDR object before any request, because the later account-status and purchase
     * paths write its card status.
     */
    fun startPayment() {
        masterPassEdr = MasterPassEdr(
            deviceInfo, MasterPassPage.PaymentPage, MasterPassAction.MasterpassPopupView
        )
        loadSaveCardAgreement()
        loadInitialParameters()
    }

    /**
     * The first call, from loadInitialParameters, usually finds checkMasterPass still null and
     * only sets client id and URL. The second call, from saveFormData's callback, sets the msisdn,
     * starts the account check and sets the language.
     */
    fun configureMasterPassInfo() {
        initialParameters?.run {
            MasterPassInfo.setClientID(clientId)
            MasterPassInfo.setUrl(url)
        }
        checkMasterPass?.let {
            masterPassServices.setMsisdn(it.msisdn)
            checkMasterPassService()
            // Falls back to "tur" when any link in the nested form-data chain is null.
            val language =
                it.purchaseFormData?.checkformData?.formData?.sendSmsLanguage ?: "tur"
            MasterPassInfo.setLanguage(language)
        }
    }

    /**
     * Follows the unlinked-account path: the server form result is passed to either updateUser or
     * linkCardToClient, both of which end in a LINK_CARD verification.
     */
    fun requestFormData() {
        showLoading(true)
        val formType = if (isAddUserMode) FormType.ADD_USER else FormType.LINK_CARD
        val formData = FormData(userId, formType)

        publishingUseCase.postFormData(
            path,
            formData,
            object : FormDataCallBack {
                override fun onFormDataPosted(result: CheckMasterPass) {
                    if (isAddUserMode) {
                        addUserMasterPass(result)
                    } else {
                        linkCardToClient(result)
                    }
                }

                override fun onError(e: Error) {
                    showLoading(false)
                }
            })
    }

    /**
     * Only verification, internal-error and service-error callbacks are handled; the verify result
     * is posted for the UI to complete the link.
     */
    fun linkCardToClient(pass: CheckMasterPass) {
        masterPassServices.linkCardToClient(
            pass.masterpassToken,
            "${pass.referenceNo}",
            object : LinkCardToClientListener {
                override fun onInternalError(error: InternalError) {
                    onServiceInitializeError()
                }

                override fun onServiceError(error: ServiceError) {
                    onServiceInitializeError()
                }

                // Loading is hidden right away, because the next step happens in the UI through
                // verifyData.
                override fun onVerifyUser(result: ServiceResult) {
                    viewModelScope.launch(Dispatchers.Main) {
                        verifyData.postValue(VerifyData(result, VerifyType.LINK_CARD))
                    }
                    showLoading(false)
                }
            })
    }

    /**
     * Runs on the main dispatcher from checkMasterPassService, so it sets the observable
     * paymentState directly.
     */
    fun handleCheckMasterPassResult(result: CheckMasterPassResult) {
        when (val accountStateMP = AccountStateMP.getStatus(result.accountStatus)) {
            AccountBlocked -> {
                paymentState.set(PaymentState.ASSECO)
                showLoading(false)
            }
            // Loading stays on here; loadCardList and getMasterPassListCard hide it when the cards
            // arrive or fail.
            AccountLinked -> loadCardList()
            AccountUnLinked -> {
                accountState.postValue(accountStateMP)
                showLoading(false)
            }
            // Marking NEW_CARD here later lets finalizePayment send the success EDR for this
            // purchase.
            AccountNotExist -> {
                masterPassEdr.masterpassCardStatus = NEW_CARD
                paymentState.set(PaymentState.NOT_EXIST)
                showLoading(false)
            }
        }
    }

    /**
     * When saved cards are disabled or loading fails, the flow ends in ASSECO and no MasterPass
     * call is made.
     */
    fun loadInitialParameters() {
        publishingUseCase.getInitialParameters(object : InitialParametersCallBack {
            override fun onInitialParametersLoaded(result: InitialParameters) {
                initialParameters = result
                // configureMasterPassInfo runs right after the form post starts. It can set client
                // id and URL at once, while the account check waits for saveFormData's callback to
                // fill checkMasterPass.
                if (result.savedCardEnabled) {
                    val formData = FormData(userId, FormType.CHECK_MASTERPASS)
                    saveFormData(formData)
                    configureMasterPassInfo()
                } else {
                    onServiceInitializeError()
                }
            }

            override fun onError(e: Error) {
                onServiceInitializeError()
            }
        })
    }

    /**
     * Reports the outcome of a MasterPass purchase to the backend with the stored paymentToken and
     * transactionId. Success comes from onSuccess callbacks; failure comes from postPurchaseError
     * with isFinalize set.
     */
    fun finalizePayment(
        isSuccessful: Boolean,
        masterpassToken: String?,
        errorCode: String? = null,
        errorDesc: String? = null
    ) {
        val paymentFinalize = PaymentFinalize(
            isSuccessful,
            masterpassToken,
            paymentToken,
            transactionId,
            errorCode,
            errorDesc
        )
        showLoading(true)

        publishingUseCase.postPaymentFinalize(
            path,
            paymentFinalize,
            object : FinalizePayment {
                override fun onPaymentFinalized(result: PaymentFinalizeResponse) {
                    // A failed finalization only hides loading, since its error text was already
                    // posted by postPurchaseError.
                    if (isSuccessful) {
                        paymentResult.value = result
                        // Only new-card payments emit the success EDR; startPurchase sets the
                        // status to ALREADY_IN_USE or null, so stored-card payments skip it.
                        if (masterPassEdr.masterpassCardStatus == NEW_CARD) {
                            sendEdr(MasterPassAction.SuccessView, MasterPassPage.SuccessPage, paymentId = result.paymentId)
                        }
                    }
                    showLoading(false)
                }

                // isFinalize stays false here, so a failing finalize request reports its error
                // without calling finalizePayment again. The error title goes in the code
                // position.
                override fun onError(e: Error) {
                    postPurchaseError(e.message.orEmpty(), e.title.orEmpty())
                }
            })
    }

    /**
     * Pays with an already stored card: posts a PURCHASE form, saves the returned paymentToken,
     * then hands the response to purchase.
     */
    fun startPurchase(
        initialize: PaymentInitialize,
        selectedCard: MasterPassCard,
        identityNumber: String?
    ) {
        initialize.identityNumber = identityNumber
        val formData = FormData(userId, FormType.PURCHASE, initialize)
        // Overwrites any NEW_CARD status left from account checking, so a stored-card purchase
        // never reports as a new card.
        masterPassEdr.masterpassCardStatus = if (cardAlreadyInUse) ALREADY_IN_USE else null
        showLoading(true)
        isRegisterDone = false
        publishingUseCase.postFormData(
            path,
            formData,
            object : FormDataCallBack {
                override fun onFormDataPosted(result: CheckMasterPass) {
                    paymentToken = result.paymentToken
                    purchase(selectedCard, result, initialize.installmentCount)
                }

                override fun onError(e: Error) {
                    postPurchaseError(e.message.orEmpty(), e.title.orEmpty())
                }
            })
    }

    /**
     * Copies the merchant id, 3D result URL and extra parameters from the form response into
     * MasterPassInfo before calling the SDK, so they apply to this purchase.
     */
    fun purchase(card: MasterPassCard, pass: CheckMasterPass, installmentCount: Int) {
        val formData = pass.purchaseFormData?.formData?.formData
        MasterPassInfo.setMacroMerchantId(formData?.macroMerchantId)
        MasterPassInfo.setResultUrl3D(pass.returnUrl)
        MasterPassInfo.setAdditionalParameters(pass.additionalParams)
        // A missing form data or amount gives 0; otherwise the value goes through toInt before
        // being passed as the amount.
        val amount = formData?.amount?.toInt() ?: 0
        masterPassServices.purchase(
            formData?.token,
            card.name,
            amount,
            formData?.orderNo,
            formData?.referenceNo,
            installmentCount,
            null,
            null,
            null,
            object : PurchaseListener {
                override fun onInternalError(error: InternalError) {
                    // Every SDK failure is posted to the UI and also finalized as unsuccessful, so
                    // the backend learns of the failed attempt.
                    postPurchaseError(error.errorDesc, error.errorCode, true)
                }

                override fun onServiceError(error: ServiceError) {
                    postPurchaseError(error.responseDesc, error.responseCode, true)
                }

                // The token returned by the SDK replaces the form token when the successful
                // payment is finalized.
                override fun onSuccess(result: PurchaseResult) {
                    finalizePayment(true, result.token)
                }

                // Verification, for example a 3D or OTP step, is left to the UI, and finalization
                // happens elsewhere once it completes.
                override fun onVerifyUser(result: ServiceResult) {
                    verifyData.postValue(VerifyData(result, VerifyType.PURCHASE))
                    showLoading(false)
                }
            })
    }

    /**
     * This builds a new MasterPassEdr each time, so the card status set on the previous instance
     * is not carried over; the track id defaults to the device info.
     */
    @JvmOverloads
    fun sendEdr(action: MasterPassAction, page: MasterPassPage = MasterPassPage.PaymentPage, uniqTrackId: String? = null, paymentId: Int? = null) {
        masterPassEdr = MasterPassEdr(
            uniqTrackId ?: deviceInfo,
            page,
            action,
            paymentId = paymentId
        )
        publishingUseCase.sendMasterPassEdr(masterPassEdr)
    }

    /**
     * Pays with a card typed into the SDK's input views. In this body, cardName is the String
     * parameter, which shadows the observable cardName field.
     */
    fun purchaseWithNewCard(
        initialize: PaymentInitialize,
        cardData: CardData,
        cardNumber: MasterPassEditText,
        cvv: MasterPassEditText,
        termsConditions: CheckBox,
        cardName: String,
        identityNumber: String?
    ) {
        initialize.threeDPayment = cardData.threeDSecure
        initialize.identityNumber = identityNumber
        val formData = FormData(userId, FormType.PURCHASE, initialize)
        // Set before the request so a successful finalizePayment sends the success EDR.
        masterPassEdr.masterpassCardStatus = NEW_CARD
        showLoading(true)
        publishingUseCase.postFormData(
            path,
            formData,
            object : FormDataCallBack {
                override fun onFormDataPosted(result: CheckMasterPass) {
                    paymentToken = result.paymentToken
                    // Month and year from cardData are converted with toInt before the call.
                    registerAndPurchase(
                        result,
                        cardNumber,
                        cardData.month.toInt(),
                        cardData.year.toInt(),
                        cardData.userName,
                        cvv,
                        termsConditions,
                        cardName,
                        initialize.installmentCount
                    )
                }

                override fun onError(e: Error) {
                    postPurchaseError(e.message.orEmpty(), e.title.orEmpty())
                }
            })
    }

    /**
     * Registers the new card and pays in one SDK call. The agreement parameter is the terms
     * CheckBox, which shadows the agreement field inside this method.
     */
    fun registerAndPurchase(
        pass: CheckMasterPass,
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        name: String,
        cvv: MasterPassEditText,
        agreement: CheckBox,
        cardName: String,
        installmentCount: Int
    ) {
        // Same MasterPassInfo setup as purchase, but the masterpassToken is passed in place of the
        // form token.
        val formData = pass.purchaseFormData?.formData?.formData
        MasterPassInfo.setMacroMerchantId(formData?.macroMerchantId)
        MasterPassInfo.setResultUrl3D(pass.returnUrl)
        MasterPassInfo.setAdditionalParameters(pass.additionalParams)
        val amount = formData?.amount?.toInt() ?: 0
        masterPassServices.registerAndPurchase(
            pass.masterpassToken,
            cardNumber,
            expireMonth,
            expireYear,
            amount,
            formData?.orderNo,
            cardName,
            formData?.referenceNo,
            installmentCount,
            null,
            null,
            name,
            cvv,
            agreement,
            object : RegisterAndPurchaseListener {
                override fun onInternalError(error: InternalError) {
                    postPurchaseError(error.errorDesc, error.errorCode, true)
                }

                override fun onServiceError(error: ServiceError) {
                    postPurchaseError(error.responseDesc, error.responseCode, true)
                }

                // The flag is set in a main-dispatcher coroutine, so it may change after
                // finalizePayment has already been started here.
                override fun onSuccess(result: RegisterAndPurchaseResult) {
                    viewModelScope.launch(Dispatchers.Main) {
                        isRegisterDone = true
                    }
                    showLoading(false)
                    finalizePayment(true, result.token)
                }

                // Registration counts as done even though verification still has to finish before
                // payment completes.
                override fun onVerifyUser(result: ServiceResult) {
                    showLoading(false)
                    viewModelScope.launch(Dispatchers.Main) {
                        isRegisterDone = true
                    }
                    verifyData.postValue(VerifyData(result, VerifyType.PURCHASE))
                }
            })
    }

    /**
     * Adds userId to the MasterPass account through updateUser, using ValueType.ADD_USER_ID and
     * the reference number from the ADD_USER form response.
     */
    fun addUserMasterPass(pass: CheckMasterPass) {
        masterPassServices.updateUser(
            pass.masterpassToken,
            userId,
            ValueType.ADD_USER_ID,
            "${pass.referenceNo}",
            object : UpdateUserListerner {
                override fun onInternalError(error: InternalError) {
                    onServiceInitializeError()
                }

                override fun onServiceError(error: ServiceError) {
                    onServiceInitializeError()
                }

                override fun onVerifyUser(result: ServiceResult) {
                    viewModelScope.launch(Dispatchers.Main) {
                        verifyData.postValue(VerifyData(result, VerifyType.LINK_CARD))
                    }
                    showLoading(false)
                }
            })
    }

    /**
     * Used with the CHECK_MASTERPASS form; storing the response is what lets the second
     * configureMasterPassInfo call reach checkMasterPassService.
     */
    fun saveFormData(formData: FormData) {
        showLoading(true)
        publishingUseCase.postFormData(
            path,
            formData,
            object : FormDataCallBack {
                override fun onFormDataPosted(result: CheckMasterPass) {
                    checkMasterPass = result
                    configureMasterPassInfo()
                }

                override fun onError(e: Error) {
                    onServiceInitializeError()
                }
            })
    }

    /**
     * checkMasterPass must be set before calling, because both arguments dereference it with !!.
     */
    fun checkMasterPassService() {
        showLoading(true)
        masterPassServices.checkMasterPass(
            checkMasterPass!!.masterpassToken,
            "${checkMasterPass!!.referenceNo}",
            object : CheckMasterPassListener {
                override fun onInternalError(error: InternalError) {
                    onServiceInitializeError()
                }

                override fun onServiceError(error: ServiceError) {
                    onServiceInitializeError()
                }

                // A null result is ignored. A non-null one is handled on the main dispatcher
                // because it sets observable state.
                override fun onSuccess(result: CheckMasterPassResult?) {
                    result?.let {
                        viewModelScope.launch(Dispatchers.Main) {
                            handleCheckMasterPassResult(result)
                        }
                    }
                }
            })
    }

    /**
     * Dispatching to Main lets SDK and use-case callbacks on any thread set the LiveData value
     * directly.
     */
    fun showLoading(isShow: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = isShow
        }
    }

    /**
     * With isFinalize true, the backend is also told the payment failed. Example: message
     * "Declined" and code "E1" show as "Declined" then "E1" on the next line, and the same values
     * go to finalizePayment as errorDesc and errorCode.
     */
    fun postPurchaseError(
        errorMessage: String,
        errorCode: String,
        isFinalize: Boolean = false
    ) {
        showLoading(false)
        // Qualified with this@MasterPassViewModel because the errorMessage parameter shadows the
        // LiveData field.
        viewModelScope.launch(Dispatchers.Main) { this@MasterPassViewModel.errorMessage.postValue("$errorMessage\n$errorCode") }
        if (isFinalize)
            finalizePayment(false, paymentToken, errorCode, errorMessage)
    }

    /**
     * Replaces checkMasterPass with the LIST_CARDS response, so getCards uses that response's
     * token and reference number.
     */
    fun loadCardList() {
        showLoading(true)
        val formData = FormData(userId, FormType.LIST_CARDS)
        publishingUseCase.postFormData(
            path,
            formData,
            object : FormDataCallBack {
                override fun onFormDataPosted(result: CheckMasterPass) {
                    checkMasterPass = result
                    getMasterPassListCard()
                }

                override fun onError(e: Error) {
                    onServiceInitializeError()
                }
            })
    }

    /**
     * On a null card type or an error, cardName is cleared to null.
     */
    fun loadCardType(sixCardNumber: String) {
        publishingUseCase.getCardType(sixCardNumber, object : CardTypeCallback {
            override fun onCardTypeLoaded(cardType: CreditCardTypeObject?) {
                cardName.set(cardType?.cardName)
            }

            override fun onError(e: Error) {
                cardName.set(null)
            }

        })
    }

    /**
     * Does nothing when checkMasterPass is null; loading then stays as loadCardList left it.
     */
    fun getMasterPassListCard() {
        checkMasterPass?.let {
            masterPassServices.getCards(
                it.masterpassToken,
                "${it.referenceNo}",
                object : GetCardsListener {
                    override fun onInternalError(error: InternalError) {
                        onServiceInitializeError()
                    }

                    override fun onServiceError(error: ServiceError) {
                        // Response code 1078 switches the flow to the unlinked state and add-user mode
                        if (error.responseCode == "1078") {
                            viewModelScope.launch(Dispatchers.Main) {
                                paymentState.set(PaymentState.UNLINKED)
                                accountState.postValue(AccountUnLinked)
                                isAddUserMode = true
                            }
                            showLoading(false)
                        } else {
                            onServiceInitializeError()
                        }
                    }

                    // LISTED is set after the list is posted, and loading is hidden only on this
                    // success path or through the error branches above.
                    override fun onSuccess(result: GetCardsResult) {
                        cardList.postValue(result)
                        paymentState.set(PaymentState.LISTED)
                        showLoading(false)
                    }
                })
        }
    }
}
