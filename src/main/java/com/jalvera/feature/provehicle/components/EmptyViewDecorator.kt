/*
 * Shows the content, and when isEmpty is true also draws the empty slot centred on top of it
 * inside a Box.
 */
package com.jalvera.feature.provehicle.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun EmptyViewDecorator(
    isEmpty: Boolean,
    empty: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    if (isEmpty) {
        Box(contentAlignment = Alignment.Center) {
            // The content stays composed under the placeholder, because the later child draws
            // above it.
            content()
            empty()
        }
    } else {
        content()
    }
}
