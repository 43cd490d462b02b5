/*
 * Builds event logs for the seller payment flow around one mutable model that every method writes
 * into. Setters store ids. Each event method sets the action and page plus its own fields, then
 * posts the whole model to a fixed endpoint. The model is kept between calls, so fields from
 * earlier events stay in later ones until resetModel replaces it. For that reason, callers reset
 * at the start of a flow and set ids before logging.
 */
package com.jalvera.london.ui.seller.payment.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.generateUuid
import com.jalvera.london.data.remote.model.payment.ProvisionMetaDataResponse
import com.jalvera.london.ui.seller.payment.information.SellerPaymentFormDataModel
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

@Singleton
class SellerPaymentEdrHelper(
    private val sendEdrLogUseCase: SendEdrLogUseCase
) {
    private val writeEdrPath = "/marketplace-ral/rest/payments/sealedTender/provision/writeEdr"
    /**
     * It is public, so callers can read or replace it directly as well as through resetModel.
     */
    var edrModel = SellerPaymentEdrModel()

    fun resetModel() {
        edrModel = SellerPaymentEdrModel()
    }
    fun setVehicleId(vehicleId: Long?) {
        edrModel.vehicleId = vehicleId
    }
    fun setPaymentId(paymentId: Int?) {
        // Int?.toString() turns a null id into the text "null" rather than a null field.
        edrModel.provisionId = paymentId.toString()
    }
    fun onMakePaymentClicked() {
        edrModel.action = SellerPaymentEdrModel.Action.MakePaymentClicked
        edrModel.page = SellerPaymentEdrModel.Page.MyAccount
        // The new id is set before sending so this event carries it; later events reuse it until
        // the next make-payment click or a reset.
        setUniqTrackId()
        sendEdrLog()
    }
    fun onCancelClicked(sellerPaymentFormDataModel: SellerPaymentFormDataModel) {
        edrModel.action = SellerPaymentEdrModel.Action.CancelClicked
        edrModel.page = SellerPaymentEdrModel.Page.ProvisionPaymentPage
        edrModel.cardName = sellerPaymentFormDataModel.nameSurname
        // Card details go into the log masked, with cvv cleared and the 3-D Secure flag fixed to
        // true.
        edrModel.cardNumber = maskCardNumber(sellerPaymentFormDataModel.cardNumber)
        edrModel.cvv = null
        edrModel.expireDateMonth = sellerPaymentFormDataModel.cardMonth
        edrModel.expireDateYear = sellerPaymentFormDataModel.cardYear
        edrModel.threeDSecureFlag = true
        edrModel.acceptContractFlag = sellerPaymentFormDataModel.isCheckContract
        sendEdrLog()
    }
    fun onSaveClicked(sellerPaymentFormDataModel: SellerPaymentFormDataModel) {
        edrModel.action = SellerPaymentEdrModel.Action.SaveClicked
        edrModel.page = SellerPaymentEdrModel.Page.ProvisionPaymentPage
        edrModel.cardName = sellerPaymentFormDataModel.nameSurname
        edrModel.cardNumber = maskCardNumber(sellerPaymentFormDataModel.cardNumber)
        edrModel.cvv = null
        edrModel.expireDateMonth = sellerPaymentFormDataModel.cardMonth
        edrModel.expireDateYear = sellerPaymentFormDataModel.cardYear
        edrModel.threeDSecureFlag = true
        edrModel.acceptContractFlag = sellerPaymentFormDataModel.isCheckContract
        sendEdrLog()
    }

    fun logProvisionViewed(provisionMetaDataResponse: ProvisionMetaDataResponse?) {
        edrModel.action = SellerPaymentEdrModel.Action.Viewed
        edrModel.page = SellerPaymentEdrModel.Page.ProvisionPaymentPage
        edrModel.plateNumber = provisionMetaDataResponse?.plateNumber
        // A null response or a null total gives the text "null" here, while the other fields
        // become null.
        edrModel.withdrawalFee = (provisionMetaDataResponse?.total).toString()
        edrModel.vehicleInfo = provisionMetaDataResponse?.detail
        edrModel.vehicleId = provisionMetaDataResponse?.auctionId
        sendEdrLog()
    }

    fun logPaymentSuccessViewed() {
        edrModel.action = SellerPaymentEdrModel.Action.Viewed
        edrModel.page = SellerPaymentEdrModel.Page.PaymentSuccessPage
        sendEdrLog()
    }

    /**
     * Each send starts a new collection of the use case's flow in a fresh main-thread scope;
     * nothing here waits on or cancels the returned Job.
     */
    private fun sendEdrLog(): Job = sendEdrLogUseCase.execute(
        SendEdrLogUseCase.Params(
            url = writeEdrPath,
            body = edrModel
        )
    ).launchIn(MainScope())

    private fun setUniqTrackId() {
        edrModel.uniqTrackId = generateUuid()
    }

    private fun maskCardNumber(cardNumber: String?): String? = cardNumber?.let {
        // The last four characters are kept only when there are more than four. For example,
        // "1234567812345678" gives twelve stars plus "5678", "1234" becomes "****", and "" stays
        // "".
        val visible = if (it.length > 4) 4 else 0
        "*".repeat(it.length - visible) + it.takeLast(visible)
    }
}
