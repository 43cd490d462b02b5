package com.jalvera.feature.london.ui.auctionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Footer item content for the regular auction list
 */
internal class RegularAuctionItemRenderer(
    private val disclaimerText: String
) {
    /**
     * Renders the footer through the given lazy item scope, so call it only inside a lazy list.
     */
    @Composable
    fun renderItem(scope: LazyItemScope) {
        scope.DisclaimerText(text = disclaimerText)
    }
}
