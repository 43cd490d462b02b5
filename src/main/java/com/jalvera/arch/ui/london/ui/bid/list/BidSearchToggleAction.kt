package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggles the search field visibility and closes the filter drawer if it is
 * open.
 */
internal class BidSearchToggleAction(
    private val isSearchVisible: MutableState<Boolean>,
    private val filterDrawerState: DrawerState,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        // The flip happens synchronously on every call, whether or not the drawer is open.
        isSearchVisible.value = !isSearchVisible.value
        // Close is launched only when the drawer is open, so a closed drawer starts no coroutine.
        if (filterDrawerState.isOpen) {
            coroutineScope.launch { filterDrawerState.close() }
        }
    }
}
