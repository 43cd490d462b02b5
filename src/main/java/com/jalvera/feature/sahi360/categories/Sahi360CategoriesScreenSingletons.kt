/*
 * Keeps composable lambdas in a private object, so each one is built once and every caller reuses
 * the same instance. The footer function runs the shared divider lambda on the caller's
 * LazyItemScope.
 */
package com.jalvera.feature.sahi360.categories

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17

private object Sahi360CategoriesScreenSingletons {
    val backIconLambda: @Composable () -> Unit =
        {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    /**
     * The divider is 0.5.dp tall, a hairline half a density-independent pixel thick, drawn in
     * paletteColor17.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit =
        {
            HorizontalDivider(
                modifier = Modifier.height(0.5.dp),
                color = paletteColor17,
            )
        }
}

/**
 * The hairline closing the quick link list.
 */
@Composable
internal fun LazyItemScope.drawQuickLinksFooter() = Sahi360CategoriesScreenSingletons.dividerLambda(this)
