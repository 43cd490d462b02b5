/*
 * Callbacks for picking GSM or email verification; SmsDeliveryFragment implements them.
 */
package com.jalvera.arch.ui.account.forgetpassword.smsdelivery

interface SmsDeliveryView {
    fun onGsmOptionSelected()
    fun onEmailOptionSelected()
}
