package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the sort bottom sheet by launching [ModalBottomSheetState.show] in the
 * captured [coroutineScope].
 */
internal class BidShowSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // The show call suspends, so it is launched in the captured scope and invoke returns
        // before the sheet is visible.
        coroutineScope.launch { bottomSheetState.show() }
    }
}
