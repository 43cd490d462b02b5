/*
 * Shows the top app bar with the app bridge and drawer state only once the detail state is
 * Success; otherwise nothing is drawn.
 */
package com.jalvera.london.ui.sealed.detail

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.common.feature.bridge.AppBridgeProvider

@Composable
internal fun TopAppBarItem(
    appBridge: AppBridgeProvider,
    drawerState: DrawerState,
    uiStateDelegate: State<SealedAuctionDetailUiState>
) {
    val uiState = uiStateDelegate.value
    if (uiState is Success) {
        topAppBarEntry(appBridge, drawerState)
    }
}
