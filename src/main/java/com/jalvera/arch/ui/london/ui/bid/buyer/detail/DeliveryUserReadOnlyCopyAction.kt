/*
 * Wraps onCopyIconClicked in a new no-argument lambda that only forwards the call.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

internal fun DeliveryUserReadOnlyCopyAction(onCopyIconClicked: () -> Unit) = {
    onCopyIconClicked()
}
