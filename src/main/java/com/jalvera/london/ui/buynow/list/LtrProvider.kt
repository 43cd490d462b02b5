/*
 * Provides LayoutDirection.Ltr through LocalLayoutDirection and renders the given content inside
 * that scope through LtrContent.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

// Forces a left-to-right layout direction for the wrapped content.
private class LtrProvider(private val content: @Composable () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only composables beneath this provider see the override; the surrounding layout keeps
        // its direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, content = LtrContent(content))
    }
}
