/*
 * Keeps a composable lambda in an object so that every reference to it shares one instance.
 */
package com.jalvera.feature.payment.basket

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    // Spacer item with 32.dp bottom padding
    val spacerLambda: (@Composable (LazyItemScope.() -> Unit)) =
        @Composable {
            // Spacer draws nothing, and with no size modifier its height comes only from the
            // padding.
            Spacer(
                modifier = Modifier.padding(bottom = 32.dp)
            )
        }
}
