/*
 * Holds one shared composable lambda for lazy list items. It draws a 0.5 dp tall, full-width
 * horizontal divider on a paletteColor9 background, so every list can reuse the same separator.
 */
package com.jalvera.common.components.ui.customdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor9

@Suppress("ktlint")
internal object ComposableSingletonsCustomDialogKt {

    @JvmField
    val lambda: (@Composable LazyItemScope.() -> Unit) =
        {
            HorizontalDivider(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .background(paletteColor9)
            )
        }
}
