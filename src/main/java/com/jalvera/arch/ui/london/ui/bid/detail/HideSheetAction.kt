/*
 * Hides the bottom sheet from a plain callback by launching the suspending hide in the given
 * scope, then returns without waiting.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch { bottomSheetState.hide() }
    }
}
