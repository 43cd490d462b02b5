package com.jalvera.classifieddetail.ui

import androidx.compose.material.ModalBottomSheetState
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sets the sheet type on the view model before showing, so the sheet content already matches when
 * it opens. The show runs on the given scope and does not block the caller.
 */
internal fun openBottomSheet(
    state: ModalBottomSheetState,
    scope: CoroutineScope,
    bottomSheetType: ClassifiedDetailBottomSheetType,
    model: ClassifiedDetailViewModel
) {
    model.setBottomSheetType(bottomSheetType)
    scope.launch {
        state.show()
    }
}
