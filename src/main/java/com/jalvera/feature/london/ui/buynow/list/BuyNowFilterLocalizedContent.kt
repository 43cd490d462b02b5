/*
 * Wraps content so it always lays out left-to-right, whatever the surrounding direction, by
 * overriding LocalLayoutDirection only for the wrapped composables.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

internal class BuyNowFilterLocalizedContent(
    private val content: @Composable () -> Unit
) {
    @Composable
    fun renderLocalizedContent() {
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr,
            content = { content() }
        )
    }
}
