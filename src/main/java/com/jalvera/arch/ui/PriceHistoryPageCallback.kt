/*
 * Adapts an optional lambda to PriceHistoryFragment's close listener. A null lambda makes onClose
 * do nothing.
 */
package com.jalvera.arch.ui

import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment

class PriceHistoryPageCallback(private val callback: (() -> Unit)?) :
    PriceHistoryFragment.PriceInterface {
    override fun onClose() {
        callback?.invoke()
    }
}
