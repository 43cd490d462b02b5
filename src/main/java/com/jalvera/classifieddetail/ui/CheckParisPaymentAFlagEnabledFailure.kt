/*
 * Turns a failed flag check into false for the callback, instead of passing on the error.
 */
package com.jalvera.classifieddetail.ui

internal fun ClassifiedDetailViewModel.onCheckParisPaymentAFlagEnabledError(
    error: Throwable,
    callback: (Boolean) -> Unit
) {
    callback.invoke(false)
}
