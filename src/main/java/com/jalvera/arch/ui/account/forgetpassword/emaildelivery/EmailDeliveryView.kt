/*
 * Exposes the fragment's loading switch to its binding as emailDeliveryView.
 */
package com.jalvera.arch.ui.account.forgetpassword.emaildelivery

interface EmailDeliveryView {
    fun toggleLoading()
}
