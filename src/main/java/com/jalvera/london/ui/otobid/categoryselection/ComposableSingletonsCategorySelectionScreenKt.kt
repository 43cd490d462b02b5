/*
 * Keeps one composable lambda as a field of a singleton object, so every read of lambda1 returns
 * the same instance instead of a new lambda.
 */
package com.jalvera.london.ui.otobid.categoryselection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCategorySelectionScreenKt {

    // Lazy list item holding an 8dp vertical spacer
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
