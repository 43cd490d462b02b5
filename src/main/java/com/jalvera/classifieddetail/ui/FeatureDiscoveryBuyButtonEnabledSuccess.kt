/*
 * Passes the buy-button check's Boolean result straight through to the callback.
 */
package com.jalvera.classifieddetail.ui

internal fun ClassifiedDetailViewModel.onFeatureDiscoveryBuyButtonEnabled(
    result: Boolean,
    callback: (Boolean) -> Unit
) {
    callback.invoke(result)
}
