/*
 * Renders the screen entry with the app bridge and drawer state only once the UI state is Success,
 * and draws nothing in any other state.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.common.feature.bridge.AppBridgeProvider

internal class BuyNowDetailScreenEntryContent(
    private val appBridge: AppBridgeProvider,
    private val drawerState: DrawerState,
    private val uiState: State<BuyNowDetailUiState>
) {
    @Composable
    operator fun invoke() {
        // Reading uiState.value here subscribes this composable to the state, so it recomposes
        // when the state switches.
        if (uiState.value is Success) {
            BuyNowDetailScreenEntry(appBridge, drawerState)
        }
    }
}
