package com.jalvera.london.ui.seller.payment.information

/**
 * Properties are var, so changing one changes this instance's equals and hashCode.
 */
data class SellerPaymentFormDataModel(
    var nameSurname: String = "",
    var cardNumber: String = "",
    var cardSecureNumber: String = "",

    var cardMonth: String = "",
    var cardYear: String = "",

    var isCheckContract: Boolean = false
)
