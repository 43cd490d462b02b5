/*
 * A suspending effect that shows the bottom sheet passed in; it must be launched from a coroutine.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.material.ModalBottomSheetState

internal class ShowBottomSheetEffect(private val bottomSheetState: ModalBottomSheetState) {

    suspend operator fun invoke() {
        bottomSheetState.show()
    }
}
