/*
 * Provides a no-argument callback that flips the filter drawer between open and closed inside the
 * supplied coroutine scope.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggles the filter drawer: closes it when open, opens it otherwise.
 */
internal class BidFilterToggleAction(
    private val coroutineScope: CoroutineScope,
    private val filterDrawerState: DrawerState,
    private val hideSoftwareKeyboard: Unit,
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            // The direction is chosen when the coroutine runs, from the drawer's state at that
            // moment.
            if (filterDrawerState.isOpen) {
                filterDrawerState.close()
            } else {
                filterDrawerState.open()
            }
        }
    }
}
