/*
 * Payment method constants with no fields or behavior of their own; Parcelize supplies the
 * Parcelable code for passing them between components.
 */
package com.jalvera.model.payment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentType : Parcelable {
    DISCOUNT,
    CASH,
    CREDIT_CARD,
    PAYPAL,
    EFT,
    CHEQUE,
    GSM_POS,
    SHBDN_ACCOUNT,
    NON_PAYABLE,
    TURKCELL,
    COURIER,
    MAIL_CHEQUE,
    MOBILE_PAYMENT,
    BKM_EXPRESS,
    ACCOUNT_BALANCE,
    TRUSTED_ACCOUNT_BALANCE,
    FREE_OF_CHARGE

}
