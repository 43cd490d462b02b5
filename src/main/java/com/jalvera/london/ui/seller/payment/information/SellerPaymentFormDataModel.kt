/*
 * Mutable holder for the seller payment form's card fields, starting empty with the contract
 * unchecked; each change function overwrites one field in place without validation.
 */
package com.jalvera.london.ui.seller.payment.information

data class SellerPaymentFormDataModel(
    var nameSurname: String = "",
    var cardNumber: String = "",
    var cardSecureNumber: String = "",

    var cardMonth: String = "",
    var cardYear: String = "",

    var isCheckContract: Boolean = false
) {
    fun nameSurnameChange(value: String) { nameSurname = value }
    fun cardNumberChange(value: String) { cardNumber = value }
    fun cardSecureChange(value: String) { cardSecureNumber = value }
    fun monthSelected(value: String) { cardMonth = value }
    fun yearSelected(value: String) { cardYear = value }
}
