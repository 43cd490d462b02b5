/*
 * Closes the given drawer, suspending the caller until closing finishes, so it must be called from
 * a coroutine.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
