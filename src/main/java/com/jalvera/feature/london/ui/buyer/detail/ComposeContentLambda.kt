/*
 * Wraps a panel action callback so that buyerDetailPanel can be composed with it.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.runtime.Composable

internal class ComposeContentLambda(
    private val panelAction: (BuyerDetailPanelAction) -> Unit,
) {
    @Composable
    fun composeContent() {
        buyerDetailPanel(panelAction)
    }
}
