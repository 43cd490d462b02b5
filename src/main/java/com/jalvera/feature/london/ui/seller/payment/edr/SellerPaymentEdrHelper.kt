/*
 * Builds and sends event log records for the seller payment flow. One mutable
 * SellerPaymentEdrDomainModel is kept for the helper's lifetime. Each on… method stamps an action
 * and page, plus any form or provision data, on that model and then calls sendLog, which runs the
 * use case's flow in a new MainScope and returns its Job. Fields set by one event stay on the
 * model for later events until resetModel replaces it. The setters for installment count, amount
 * and timestamp only change the model and do not send.
 */
package com.jalvera.feature.london.ui.seller.payment.edr

import com.jalvera.core.extensions.generateUuid
import com.jalvera.domain.london.model.request.edr.SellerPaymentEdrDomainModel
import com.jalvera.domain.london.model.response.seller.ProvisionMetaDataDomainModel
import com.jalvera.domain.london.usecase.edr.SendSellerPaymentEdrLogUseCase
import com.jalvera.feature.london.ui.seller.payment.information.SellerPaymentFormDataModel

import javax.inject.Singleton

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

@Singleton
class SellerPaymentEdrHelper(
    private val sendSellerPaymentEdrLogUseCase: SendSellerPaymentEdrLogUseCase
) {

    /**
     * Shared by all events and only replaced by resetModel, so the plate number set in
     * onProvisionViewed, for example, is still present when onPaymentSuccessViewed sends.
     */
    private var edrDomainModel: SellerPaymentEdrDomainModel = SellerPaymentEdrDomainModel()

    fun resetModel() {
        edrDomainModel = SellerPaymentEdrDomainModel()
    }

    fun onMakePaymentClicked() {
        edrDomainModel.action = SellerPaymentEdrDomainModel.Action.MakePaymentClicked
        edrDomainModel.page = SellerPaymentEdrDomainModel.Page.MyAccount
        // Only this event refreshes the timestamp before sending; the other events send whatever
        // value was last set.
        setCurrentTimestamp()
        sendLog()
    }

    fun onCancelClicked(sellerPaymentFormDataModel: SellerPaymentFormDataModel) {
        edrDomainModel.action = SellerPaymentEdrDomainModel.Action.CancelClicked
        edrDomainModel.page = SellerPaymentEdrDomainModel.Page.ProvisionPaymentPage
        edrDomainModel.nameSurname = sellerPaymentFormDataModel.nameSurname
        // Only a masked form of the number reaches the model; neither the raw card number nor
        // cardSecureNumber is copied onto it.
        edrDomainModel.cardNumber = maskCardNumber(sellerPaymentFormDataModel.cardNumber)
        edrDomainModel.maskedCardNumber = maskCardNumber(sellerPaymentFormDataModel.cardNumber)
        edrDomainModel.cardMonth = sellerPaymentFormDataModel.cardMonth
        edrDomainModel.cardYear = sellerPaymentFormDataModel.cardYear
        edrDomainModel.submitted = true
        edrDomainModel.checkContract = sellerPaymentFormDataModel.isCheckContract
        sendLog()
    }

    fun onSaveClicked(sellerPaymentFormDataModel: SellerPaymentFormDataModel) {
        edrDomainModel.action = SellerPaymentEdrDomainModel.Action.SaveClicked
        edrDomainModel.page = SellerPaymentEdrDomainModel.Page.ProvisionPaymentPage
        edrDomainModel.nameSurname = sellerPaymentFormDataModel.nameSurname
        edrDomainModel.cardNumber = maskCardNumber(sellerPaymentFormDataModel.cardNumber)
        edrDomainModel.maskedCardNumber = maskCardNumber(sellerPaymentFormDataModel.cardNumber)
        edrDomainModel.cardMonth = sellerPaymentFormDataModel.cardMonth
        edrDomainModel.cardYear = sellerPaymentFormDataModel.cardYear
        edrDomainModel.submitted = true
        edrDomainModel.checkContract = sellerPaymentFormDataModel.isCheckContract
        sendLog()
    }

    fun onProvisionViewed(model: ProvisionMetaDataDomainModel?) {
        edrDomainModel.action = SellerPaymentEdrDomainModel.Action.Viewed
        edrDomainModel.page = SellerPaymentEdrDomainModel.Page.ProvisionPaymentPage
        edrDomainModel.plateNumber = model?.plateNumber
        edrDomainModel.total = model?.total.toString()
        edrDomainModel.detail = model?.detail
        edrDomainModel.amount = model?.auctionId
        sendLog()
    }

    fun onPaymentSuccessViewed() {
        edrDomainModel.action = SellerPaymentEdrDomainModel.Action.Viewed
        edrDomainModel.page = SellerPaymentEdrDomainModel.Page.PaymentSuccessPage
        sendLog()
    }

    /**
     * Each call creates its own MainScope, so the returned Job is the only handle for cancelling
     * that send.
     */
    fun sendLog(): Job = sendSellerPaymentEdrLogUseCase.invoke(
        params = SendSellerPaymentEdrLogUseCase.Params(edrDomainModel)
    ).launchIn(MainScope())

    fun setInstallmentCount(installmentCount: Int?) {
        edrDomainModel.installmentCount = installmentCount.toString()
    }

    fun setCurrentTimestamp() {
        edrDomainModel.timestamp = generateUuid()
    }

    fun setAmount(amount: Long?) {
        edrDomainModel.amount = amount
    }

    /**
     * Drops every non-digit, then replaces all but the last four digits with '*'. "4111 1111 1111
     * 1234" has 16 digits and becomes twelve stars plus "1234". Four or fewer digits, such as
     * "12", become all stars ("**"), and an empty string stays empty.
     */
    private fun maskCardNumber(cardNumber: String): String {
        val digits = cardNumber.filter { it.isDigit() }
        if (digits.length <= 4) {
            return "*".repeat(digits.length)
        }
        return "*".repeat(digits.length - 4) + digits.takeLast(4)
    }
}
