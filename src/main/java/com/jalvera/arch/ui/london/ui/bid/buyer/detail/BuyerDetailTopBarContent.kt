/*
 * Wraps the screen's top bar composable so it can be called as a plain composable function.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.runtime.Composable

internal class BuyerDetailTopBarContent(private val screen: BuyerDetailScreen) {

    @Composable
    operator fun invoke() {
        screen.TopBar()
    }
}
