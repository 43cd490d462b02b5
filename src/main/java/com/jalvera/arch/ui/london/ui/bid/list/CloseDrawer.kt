/*
 * Suspending action that closes the given material3 drawer, returning only after the close has
 * finished.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class CloseDrawer(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
