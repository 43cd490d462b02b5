package com.jalvera.london.ui.buynow.list

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import com.jalvera.common.feature.bridge.AppBridgeProvider

internal class BuyNowListTopBarContent(
    private val appBridge: AppBridgeProvider,
    private val drawerState: DrawerState,
) {
    /**
     * Delegates the whole top bar to BuyNowListTopAppBar with the bridge and the drawer state.
     */
    @Composable
    operator fun invoke() {
        BuyNowListTopAppBar(appBridge, drawerState)
    }
}
