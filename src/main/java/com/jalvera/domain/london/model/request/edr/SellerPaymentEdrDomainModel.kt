/*
 * Collects the timestamp, amount, card, contract, plate and installment details of one payment
 * event, together with its page and action. As a data class it compares and hashes all fifteen
 * fields. Because those fields are var, the hash code changes as the event is filled.
 */
package com.jalvera.domain.london.model.request.edr

import androidx.annotation.Keep
import com.jalvera.core.domain.model.BaseDomainModel

/**
 * The provision payment event. It is filled step by step, so every field is a var that starts
 * empty.
 */
@Keep
data class SellerPaymentEdrDomainModel(
    var timestamp: String? = null,
    var amount: Long? = null,
    var page: Page? = null,
    var action: Action? = null,
    var nameSurname: String? = null,
    var cardNumber: String? = null,
    var maskedCardNumber: String? = null,
    var cardMonth: String? = null,
    var cardYear: String? = null,
    var submitted: Boolean? = null,
    var checkContract: Boolean? = null,
    var plateNumber: String? = null,
    var total: String? = null,
    var detail: String? = null,
    var installmentCount: String? = null
) : BaseDomainModel() {

    /**
     * Each page keeps its sent name in page, and that name equals the constant's name.
     */
    enum class Page(val page: String) {
        MyAccount("MyAccount"),
        ProvisionPaymentPage("ProvisionPaymentPage"),
        PaymentSuccessPage("PaymentSuccessPage")
    }

    /**
     * Likewise, the string in action matches the constant's name.
     */
    enum class Action(val action: String) {
        MakePaymentClicked("MakePaymentClicked"),
        CancelClicked("CancelClicked"),
        SaveClicked("SaveClicked"),
        Viewed("Viewed")
    }
}
