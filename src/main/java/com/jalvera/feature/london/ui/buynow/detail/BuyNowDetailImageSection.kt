package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Görsel bölümünü (verilen içerik) gösteren liste öğesi. */
internal class BuyNowDetailImageSection(
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun renderItem(item: LazyItemScope) {
        // Renders the content given at construction.
        content()
    }
}
