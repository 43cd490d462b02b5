/*
 * Lazy-list item content that calls showBuyNowDetail inside its LazyItemScope receiver.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val itemLambda5: @Composable (LazyItemScope.() -> Unit) =
    {
        showBuyNowDetail()
    }
