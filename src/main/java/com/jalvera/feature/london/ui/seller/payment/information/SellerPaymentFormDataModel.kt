/*
 * Holds mutable card form values, all empty or false by default; SellerPaymentEdrHelper reads them
 * when logging cancel and save clicks.
 */
package com.jalvera.feature.london.ui.seller.payment.information

data class SellerPaymentFormDataModel(
    var nameSurname: String = "",
    var cardNumber: String = "",
    var cardSecureNumber: String = "",
    var cardMonth: String = "",
    var cardYear: String = "",
    var isCheckContract: Boolean = false
)
