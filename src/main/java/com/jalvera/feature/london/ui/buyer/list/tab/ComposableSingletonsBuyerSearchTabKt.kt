/*
 * Holds one shared composable lambda, run inside a lazy list item scope, that draws a 0.5 dp
 * divider in the theme's divider color.
 */
@file:Suppress("KotlinDeprecation", "RedundantVisibilityModifier")

package com.jalvera.feature.london.ui.buyer.list.tab

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.dividerColor

internal object ComposableSingletonsBuyerSearchTabKt {
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Divider(thickness = 0.5.dp, color = dividerColor)
    }
}
