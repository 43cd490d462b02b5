/*
 * Runs a credit card form that pays a provision for an auction. It holds the form fields, checks
 * them and sends one purchase request. loadProvisionMetaData fetches the amount to charge and
 * stores it, and provisionPurchase reads it later when it builds the request. validateAndPurchase
 * only sends the request when the form passes its checks and no request is already loading. Screen
 * state moves through a StateFlow, the purchase response HTML is pushed through a separate message
 * flow, and the EDR helper receives the payment id and form data after a successful purchase.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.R
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseRequest
import com.jalvera.london.domain.usecase.payment.ProvisionMetaDataUseCase
import com.jalvera.london.domain.usecase.payment.ProvisionPurchaseUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.seller.payment.edr.SellerPaymentEdrHelper
import com.jalvera.london.ui.seller.payment.information.navigation.SellerPaymentInfoArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class SellerPaymentInfoViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val provisionPurchaseUseCase: ProvisionPurchaseUseCase,
    private val provisionMetaDataUseCase: ProvisionMetaDataUseCase,
    private val edrHelper: SellerPaymentEdrHelper,
    analyticsHelper: LondonAnalyticsHelper
) : SahiViewModel(savedState) {

    /**
     * No replay is configured, so HTML emitted while nothing collects is dropped rather than kept
     * for a later collector.
     */
    private val messageFlow = MutableSharedFlow<String>()
    /**
     * Starts as Loading, so validateAndPurchase refuses to submit until a metadata or purchase
     * result moves the state away from Loading.
     */
    private val uiStateFlow = MutableStateFlow<PaymentInfoUiState>(Loading)
    private val state: StateFlow<PaymentInfoUiState> = uiStateFlow.asStateFlow()
    /**
     * Null when the "params" argument is absent, in which case auctionId falls back to -1.
     */
    private val transactionData = savedStateHandle.get<SellerPaymentInfoArg>("params")?.londonTransactionData

    // -1 when no auction id was passed in the navigation argument
    private val auctionId = transactionData?.auctionId ?: -1L
    /**
     * Compose state read at submit time, so the request carries whatever values are current when
     * provisionPurchase runs.
     */
    private val formData = mutableStateOf(SellerPaymentFormDataModel())
    /**
     * Stays 0.0 until metadata reports a total; a null total leaves the previous value in place.
     */
    private val provisionAmount = mutableDoubleStateOf(0.0)
    private val formInvalid = mutableStateOf(false)

    init {
        analyticsHelper.sendScreenView("Otobid Provizyon \u00d6deme")
    }

    fun getTransactionData() = transactionData

    fun getUiState() = state

    /**
     * Sends one card with a single installment and 3D Secure. Spaces are stripped from the card
     * number, so "4111 1111 1111 1111" goes out as 16 digits, and a year of "2027" goes out as
     * "27". auctionId is narrowed to Int, so the -1 fallback stays -1.
     */
    fun provisionPurchase() {
        provisionPurchaseUseCase(
            ProvisionPurchaseUseCase.Params(
                ProvisionPurchaseRequest(
                    auctionId = auctionId.toInt(),
                    paymentType = "CREDIT_CARD",
                    use3D = true,
                    ccParams = listOf(
                        ProvisionPurchaseRequest.ProvisionCardParamsModel(
                            name = formData.value.nameSurname,
                            number = formData.value.cardNumber.replace(" ", ""),
                            cvv = formData.value.cardSecureNumber,
                            month = formData.value.cardMonth,
                            // only the two-digit year is sent
                            year = formData.value.cardYear.takeLast(2),
                            installmentCount = 1,
                            amount = getProvisionAmount(),
                        )
                    )
                )
            )
        ).onLoading {
            uiStateFlow.value = Loading
        }.onSuccess { response ->
            viewModelScope.launch {
                // Emitting inside its own coroutine keeps the success callback from waiting on
                // collectors, and a null HTML body is sent as an empty string.
                messageFlow.emit(response.htmlContent.orEmpty())
            }
            uiStateFlow.value = PaymentError(errorType = FormErrorType.NO_ERROR)
            edrHelper.setPaymentId(paymentId = response.paymentId)
            edrHelper.onSaveClicked(sellerPaymentFormDataModel = getFormData())
        }.onError {
            uiStateFlow.value = PaymentError(errorType = FormErrorType.NO_ERROR)
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    fun setFormInvalid(invalid: Boolean) {
        formInvalid.value = invalid
    }

    fun setProvisionAmount(amount: Double) {
        provisionAmount.doubleValue = amount
    }

    /**
     * The button hides the sheet and resets the state to a no-error PaymentError.
     */
    fun showErrorBottomSheet(message: String) {
        bottomSheetManager.showBottomSheet(
            sBottomSheetContent = BasicSBottomSheet(
                titleResId = R.string.error_sheet_title,
                descriptionString = message,
                rightButtonTextResId = R.string.error_sheet_button,
                rightButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    uiStateFlow.value = PaymentError(errorType = FormErrorType.NO_ERROR)
                }
            )
        )
    }

    /**
     * Fails when the name is empty, the card has fewer than 15 digits after spaces are removed,
     * the month or year is empty, the CVV is shorter than 3 characters or the contract box is
     * unchecked. For example, "4111 1111 1111 111" has 15 digits and passes. The flag is stored
     * even when nothing is sent, so the form can show its errors.
     */
    fun validateAndPurchase() {
        setFormInvalid(
            invalid = formData.value.nameSurname.isEmpty()
                    || formData.value.cardNumber.replace(" ", "").length < 15
                    || formData.value.cardMonth.isEmpty()
                    || formData.value.cardYear.isEmpty()
                    || formData.value.cardSecureNumber.length < 3
                    || !formData.value.isCheckContract
        )

        // Skipping while Loading keeps a double tap from sending a second request before the first
        // reply.
        if (uiStateFlow.value !is Loading && !isFormInvalid()) {
            provisionPurchase()
        }
    }

    fun getEdrHelper() = edrHelper

    fun getFormData() = formData.value

    fun isFormInvalid() = formInvalid.value

    fun getMessageFlow(): SharedFlow<String> = messageFlow

    /**
     * On success the state becomes SuccessProvisionMetaData, which also lets validateAndPurchase
     * submit. Failures go only to the shared error handler.
     */
    fun loadProvisionMetaData() {
        provisionMetaDataUseCase(
            ProvisionMetaDataUseCase.Params(
                auctionId = auctionId
            )
        ).onSuccess { response ->
            uiStateFlow.value = SuccessProvisionMetaData
            response.total?.run { setProvisionAmount(amount = this.toDouble()) }
            edrHelper.logProvisionViewed(provisionMetaDataResponse = response)
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    fun getProvisionAmount() = provisionAmount.doubleValue
}
