/*
 * Like BuyNowListScreenLambda1, it is a composable with no receiver that emits no layout.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.runtime.Composable

object BuyNowListScreenLambda6 {
    // Intentionally renders nothing.
    @Composable
    fun renderContent() {
    }
}
