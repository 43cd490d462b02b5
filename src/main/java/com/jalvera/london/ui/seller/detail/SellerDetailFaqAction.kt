/*
 * Adapts a callback into a function object that forwards every call.
 */
package com.jalvera.london.ui.seller.detail

internal class SellerDetailFaqAction(private val onFaqClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onFaqClicked()
    }
}
