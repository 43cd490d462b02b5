package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Swaps the open sheet for the edit-note sheet.
 */
private class EditNoteSheetJob(
    private val bottomSheetState: ModalBottomSheetState,
    private val currentBottomSheet: MutableState<BidDetailScreen.BottomSheetType>,
) {
    suspend fun run() {
        bottomSheetState.hide()
        // The short pause lets the hide settle before the sheet content changes and it is shown
        // again.
        delay(100L)
        currentBottomSheet.value = BidDetailScreen.BottomSheetType.EDIT_NOTE
        bottomSheetState.show()
    }
}
