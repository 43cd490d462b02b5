/*
 * Suspends until the given drawer state finishes closing the drawer.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
