/*
 * Wraps disclaimer text as a lazy list item body that shows the text through showDisclaimerText in
 * the item's scope.
 */
package com.jalvera.london.ui.auctionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class RegularAuctionDisclaimerItem(
    private val text: String
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.showDisclaimerText(text = text)
    }
}
