/*
 * Passes the flag check's Boolean result straight through to the callback.
 */
package com.jalvera.classifieddetail.ui

internal fun ClassifiedDetailViewModel.onCheckParisPaymentAFlagEnabled(
    result: Boolean,
    callback: (Boolean) -> Unit
) {
    callback.invoke(result)
}
