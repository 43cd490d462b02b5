/*
 * Suspends while opening the given drawer, so it must be called from a coroutine.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material3.DrawerState

private suspend fun BidDetailTopBarOpenDrawer(drawerState: DrawerState) {
    drawerState.open()
}
