/*
 * Turns a failed buy-button check into false for the callback, instead of passing on the error.
 */
package com.jalvera.classifieddetail.ui

internal fun ClassifiedDetailViewModel.onFeatureDiscoveryBuyButtonEnabledError(
    error: Throwable,
    callback: (Boolean) -> Unit
) {
    callback.invoke(false)
}
