/*
 * Wraps a composable lambda so it is invoked as its own composable object.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.runtime.Composable

internal class LtrContent(private val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
