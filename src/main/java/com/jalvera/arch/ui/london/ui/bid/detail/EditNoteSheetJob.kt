/*
 * Swaps the open bottom sheet to the note editor. It awaits the hide, pauses 100 ms, sets the
 * sheet type to EDIT_NOTE, then shows it again, so the content never changes while visible.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType

private class EditNoteSheetJob(
    private val bottomSheetState: ModalBottomSheetState,
    private val currentBottomSheet: MutableState<BottomSheetType>,
) {
    suspend fun run() {
        bottomSheetState.hide()
        delay(100L)
        currentBottomSheet.value = BottomSheetType.EDIT_NOTE
        bottomSheetState.show()
    }
}
