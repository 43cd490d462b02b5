package com.jalvera.london.ui.seller.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData

/**
 * Holds the divider lambda once as a singleton, so every use shares one instance instead of
 * building a new lambda on each recomposition.
 */
object ComposableSingletonsSellerDetailScreenKt {
    // Divider shown as its own lazy list item on the seller detail screen.
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        SDivider(SDividerData())
    }
}
