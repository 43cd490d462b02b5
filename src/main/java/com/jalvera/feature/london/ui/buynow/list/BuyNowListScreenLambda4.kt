/*
 * Renders BuyNowBanner within a lazy item scope, with no extra modifier or wrapper.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object BuyNowListScreenLambda4 {
    @Composable
    fun LazyItemScope.renderContent() {
        BuyNowBanner()
    }
}
