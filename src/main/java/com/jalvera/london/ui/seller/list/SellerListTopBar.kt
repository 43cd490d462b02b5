/*
 * Wraps STopAppBar as a composable function object. It passes the app bridge and the drawer state
 * through unchanged, so the object can serve as the screen's top bar.
 */
package com.jalvera.london.ui.seller.list

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import com.jalvera.common.feature.bridge.AppBridgeProvider

internal class SellerListTopBar(
    private val appBridge: AppBridgeProvider,
    private val drawerState: DrawerState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        STopAppBar(
            appBridge = appBridge,
            drawerState = drawerState,
        )
    }
}
