/*
 * Fills the top app bar slot, holding the app bridge and drawer state so showTopAppBar gets both
 * when composed; the opt-in covers experimental Material 3 APIs.
 */
package com.jalvera.london.ui.auctionhistory

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

import com.jalvera.common.feature.bridge.AppBridgeProvider

@OptIn(ExperimentalMaterial3Api::class)
internal class TopBarContent(
    private val appBridge: AppBridgeProvider,
    private val drawerState: DrawerState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showTopAppBar(appBridge, drawerState)
    }
}
