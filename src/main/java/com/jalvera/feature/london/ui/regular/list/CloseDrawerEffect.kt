/*
 * Suspend function object that closes the given Material drawer when invoked from a coroutine.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope

private class CloseDrawerEffect(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
