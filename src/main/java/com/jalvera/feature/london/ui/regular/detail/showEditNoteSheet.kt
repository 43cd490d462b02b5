/*
 * Reopens the bottom sheet with EDIT_NOTE content: hide, wait 100 ms, switch type, show.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** EDIT_NOTE geçişi için: kapat, bekle, sonra EDIT_NOTE'u göster. */
internal suspend fun showEditNoteSheet(
    bottomSheetState: SheetState,
    currentBottomSheet: MutableState<BottomSheetType>,
) {
    bottomSheetState.hide()
    delay(100)
    // Changed only after hide returns, so the new content appears when shown.
    currentBottomSheet.value = BottomSheetType.EDIT_NOTE
    bottomSheetState.show()
}
