/*
 * Turns an optional finish lambda into PriceHistoryFragment's close callback; a null lambda makes
 * closing do nothing.
 */
package com.jalvera.bridge

import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment

class PriceHistoryPageCallback(
        private val onFinishEvent: (() -> Unit)?,
) : PriceHistoryFragment.PriceInterface {

    override fun onClose() {
        onFinishEvent?.invoke()
    }
}
