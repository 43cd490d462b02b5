/*
 * Lazy list item that shows the FAQ entry and forwards its action to the constructor callback.
 */
package com.jalvera.london.ui.seller.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvera.london.ui.seller.detail.screenitems.FaqItem

internal class SellerDetailScreenFaqItem(
    private val onFaqClicked: () -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        // remember, keyed on the callback, keeps the same lambda until onFaqClicked changes.
        FaqItem(
            onAction = remember(onFaqClicked) { { onFaqClicked() } }
        )
    }
}
