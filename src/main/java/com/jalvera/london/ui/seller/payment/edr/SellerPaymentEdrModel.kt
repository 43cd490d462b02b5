/*
 * Moshi's generated adapter writes this model under the JSON names given in its annotations. Every
 * field is a nullable var that starts at null, so one instance can be made empty and then set
 * field by field as the payment flow goes on. Page and Action say where the event happened and
 * what the user did.
 */
package com.jalvera.london.ui.seller.payment.edr

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The EDR log event of the seller's provision payment, filled step by step as the user enters the
 * card and accepts the contract.
 */
@JsonClass(generateAdapter = true)
data class SellerPaymentEdrModel(
    @Json(name = "uniqTrackId") var uniqTrackId: String? = null,
    @Json(name = "vehicleId") var vehicleId: Long? = null,
    @Json(name = "page") var page: Page? = null,
    @Json(name = "action") var action: Action? = null,
    @Json(name = "cardName") var cardName: String? = null,
    @Json(name = "cardNumber") var cardNumber: String? = null,
    @Json(name = "expireDateMonth") var expireDateMonth: String? = null,
    @Json(name = "expireDateYear") var expireDateYear: String? = null,
    @Json(name = "cvv") var cvv: String? = null,
    @Json(name = "threeDSecureFlag") var threeDSecureFlag: Boolean? = null,
    @Json(name = "vehicleInfo") var vehicleInfo: String? = null,
    @Json(name = "plateNumber") var plateNumber: String? = null,
    @Json(name = "withdrawalFee") var withdrawalFee: String? = null,
    @Json(name = "acceptContractFlag") var acceptContractFlag: Boolean? = null,
    @Json(name = "provisionId") var provisionId: String? = null
) {
    /**
     * Moshi writes each constant by its name, so renaming one changes the page value sent in the
     * event.
     */
    enum class Page {
        MyAccount,
        ProvisionPaymentPage,
        PaymentSuccessPage
    }

    /**
     * The action value is also the constant name, for example MakePaymentClicked, so a rename
     * changes what is sent.
     */
    enum class Action {
        Viewed,
        SaveClicked,
        MakePaymentClicked,
        CancelClicked
    }
}
