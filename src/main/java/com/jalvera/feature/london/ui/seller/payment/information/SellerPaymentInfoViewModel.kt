/*
 * Runs the card payment screen for an auction provision. fetchProvisionMetaData loads the
 * provision total into amount and moves uiState out of Loading. completePayment validates
 * formData, then asks whether an identity number is required: if so it only raises
 * identityRequired, otherwise it calls provisionPurchase. provisionPurchase sends the card request
 * and pushes the returned HTML through purchaseMessages. All requests use navArgId, and their
 * flows are launched in viewModelScope.
 */
package com.jalvera.feature.london.ui.seller.payment.information

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.R
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.london.model.request.edr.TcknRequiredAction
import com.jalvera.domain.london.model.request.edr.TcknRequiredCurrentPage
import com.jalvera.domain.london.model.request.seller.ProvisionCardParamsDomainModel
import com.jalvera.domain.london.model.request.seller.ProvisionPurchaseRequestDomainModel
import com.jalvera.domain.london.usecase.seller.CheckIdentityNumberIsRequiredUseCase
import com.jalvera.domain.london.usecase.seller.IdentityNumberIsRequiredEdrUseCase
import com.jalvera.domain.london.usecase.seller.payment.ProvisionMetaDataUseCase
import com.jalvera.domain.london.usecase.seller.payment.ProvisionPurchaseUseCase
import com.jalvera.feature.london.ui.seller.payment.edr.SellerPaymentEdrHelper
import com.jalvera.feature.london.ui.seller.payment.information.navigation.SellerPaymentInfoArg
import com.jalvera.feature.london.util.LondonAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltViewModel
class SellerPaymentInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val provisionPurchaseUseCase: ProvisionPurchaseUseCase,
    private val provisionMetaDataUseCase: ProvisionMetaDataUseCase,
    private val checkIdentityNumberIsRequiredUseCase: CheckIdentityNumberIsRequiredUseCase,
    private val identityNumberIsRequiredEdrUseCase: IdentityNumberIsRequiredEdrUseCase,
    val edrHelper: SellerPaymentEdrHelper,
    analyticsHelper: LondonAnalyticsHelper,
) : SahiViewModel(savedStateHandle) {
    /**
     * ignoreUnknownKeys lets extra fields in the argument JSON decode without failing.
     * encodeDefaults writes default-valued properties too. With isLenient off, only strict JSON is
     * accepted.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        isLenient = false
    }

    /**
     * Stores the argument as a JSON string in a Bundle. In this class only parseValue is called,
     * to decode the saved-state string.
     */
    private val navArgType = object : NavType<SellerPaymentInfoArg?>(isNullableAllowed = true) {
        override fun get(bundle: Bundle, key: String): SellerPaymentInfoArg? {
            // A missing key gives null rather than a decoding attempt.
            return bundle.getString(key)?.let { parseValue(it) }
        }

        override fun parseValue(value: String): SellerPaymentInfoArg? {
            // Malformed JSON throws a SerializationException. Because the type is nullable, the
            // literal null decodes to null.
            return json.decodeFromString<SellerPaymentInfoArg?>(value)
        }

        override fun put(bundle: Bundle, key: String, value: SellerPaymentInfoArg?) {
            bundle.putString(key, serializeAsValue(value))
        }

        override fun serializeAsValue(value: SellerPaymentInfoArg?): String {
            // A null value encodes as the string "null".
            return json.encodeToString(value)
        }
    }

    /**
     * Has no replay and no extra buffer. emit waits for current collectors, and a message emitted
     * while nothing collects is dropped.
     */
    private val purchaseMessages = MutableSharedFlow<String>()
    val purchaseMessagesFlow: SharedFlow<String> get() = purchaseMessages

    // The navigation argument arrives as a JSON string under the "arg" key.
    private val navArg =
        savedStateHandle.get<String>("arg")?.let { navArgType.parseValue(it) }
    /**
     * -1 is used when the argument or its auctionId is missing, and that value is passed unchanged
     * to every use case.
     */
    private val navArgId = navArg?.auctionId ?: -1L

    /**
     * Starting in Loading makes completePayment return early until some other state is set.
     */
    private val uiState = MutableStateFlow<BaseUiState>(Loading)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * The property is never reassigned, so every call reads the same model instance.
     */
    val formData by mutableStateOf(SellerPaymentFormDataModel())

    /**
     * null means no check has run yet. true asks the UI for an identity number. completePayment
     * and provisionPurchase reset it to false.
     */
    private val identityRequired = MutableStateFlow<Boolean?>(null)
    val identityRequiredFlow: StateFlow<Boolean?> get() = identityRequired

    private val amountState = mutableDoubleStateOf(0.0)
    val amount: Double get() = amountState.doubleValue

    private val paymentInProgressState = mutableStateOf(false)
    val paymentInProgress: Boolean get() = paymentInProgressState.value

    init {
        analyticsHelper.sendScreenView(
            screenName = "Otobid Provizyon \u00d6deme",
        )
    }

    fun fetchProvisionMetaData() {
        provisionMetaDataUseCase
            .invoke(ProvisionMetaDataUseCase.Params(navArgId))
            .onSuccess {
                uiState.value = SuccessProvisionMetaData
                // A null total leaves amount unchanged, at 0.0 on first load. A total of 1500
                // becomes 1500.0.
                it.total?.let { total -> setAmount(total.toDouble()) }
                edrHelper.onProvisionViewed(it)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * identityNumber stays null when the check found none was required or failed.
     */
    fun provisionPurchase(identityNumber: String? = null) {
        identityRequired.value = false
        provisionPurchaseUseCase
            .invoke(
                ProvisionPurchaseUseCase.Params(
                    ProvisionPurchaseRequestDomainModel(
                        auctionId = navArgId.toInt(),
                        paymentType = "CREDIT_CARD",
                        use3D = true,
                        ccParams = listOf(
                            ProvisionCardParamsDomainModel(
                                name = formData.nameSurname,
                                number = formData.cardNumber.replace(" ", ""),
                                cvv = formData.cardSecureNumber,
                                month = formData.cardMonth,
                                year = formData.cardYear.takeLast(2),
                                installmentCount = 1,
                                amount = amount,
                            ),
                        ),
                        identityNumber = identityNumber,
                    ),
                ),
            )
            .onLoading { uiState.value = Loading }
            .onSuccess {
                // emit can suspend, so it runs in its own coroutine and does not hold up the state
                // updates below.
                viewModelScope.launch {
                    purchaseMessages.emit(it.htmlContent.orEmpty())
                }
                // Success and error both leave Loading for the same NO_ERROR state, which lets
                // completePayment run again.
                uiState.value = PaymentError(errorType = FormErrorType.NO_ERROR)
                edrHelper.setInstallmentCount(it.paymentId)
                edrHelper.onSaveClicked(formData)
            }
            .onError { uiState.value = PaymentError(errorType = FormErrorType.NO_ERROR) }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun completePayment() {
        identityRequired.value = false
        // The flag is set true whenever a form check fails, which stops the method at the next
        // line. For example, "4111 1111 1111" has 12 digits, fewer than 15, so it blocks.
        setPaymentInProgress(
            formData.nameSurname.isEmpty() ||
                formData.cardNumber.replace(" ", "").length < 15 ||
                formData.cardMonth.isEmpty() ||
                formData.cardYear.isEmpty() ||
                formData.cardSecureNumber.length < 3 ||
                !formData.isCheckContract,
        )
        // Also blocks while a request shows Loading, so a repeated tap cannot send a second
        // purchase.
        if (uiState.value is Loading || paymentInProgress) return
        checkIdentityNumberIsRequiredUseCase.invoke(
            CheckIdentityNumberIsRequiredUseCase.Params(
                addressId = null,
                amount = amount.toString(),
            ),
        )
            .onSuccess {
                // When an identity number is required, no purchase is sent here; a later
                // provisionPurchase call must supply the number.
                if (it) {
                    identityRequired.value = true
                } else {
                    provisionPurchase()
                }
            }
            .onError { provisionPurchase() }
            .launchIn(viewModelScope)
    }

    /**
     * Reports the user's action on the identity-number popup. The flow is launched and its result
     * is not read.
     */
    fun submitTcknRequiredAction(
        action: TcknRequiredAction,
        identityNumber: String?,
    ) {
        identityNumberIsRequiredEdrUseCase
            .execute(
                IdentityNumberIsRequiredEdrUseCase.Params(
                    TcknRequiredCurrentPage.TcknRequiredPopup.page,
                    action.action,
                    navArgId.toString(),
                    amount,
                    identityNumber,
                ),
            )
            .launchIn(viewModelScope)
    }

    fun setPaymentInProgress(value: Boolean) {
        paymentInProgressState.value = value
    }

    fun setAmount(value: Double) {
        amountState.doubleValue = value
    }

    /**
     * The button hides the sheet and sets NO_ERROR, so the screen leaves any Loading state.
     */
    fun showErrorSheet(message: String) {
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.Z2,
                descriptionString = message,
                rightButtonTextResId = R.string.b3,
                rightButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    uiState.value = PaymentError(errorType = FormErrorType.NO_ERROR)
                },
            ),
        )
    }
}
