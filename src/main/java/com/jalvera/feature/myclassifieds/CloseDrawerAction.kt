/*
 * Suspends until the drawer held by this action finishes its close animation.
 */
package com.jalvera.feature.myclassifieds

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class CloseDrawerAction(
    private val drawerState: DrawerState,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        drawerState.close()
}
