/*
 * Suspending action that closes the filter drawer, which uses the material DrawerState rather than
 * the material3 one.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class CloseFilterDrawer(private val filterDrawerState: DrawerState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        filterDrawerState.close()
    }
}
