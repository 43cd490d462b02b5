/*
 * After a short pause, opens a security tips bottom sheet that matches a pending required action,
 * then clears that pending action in the view model.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.material.ModalBottomSheetState
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun showRequiredActionSheet(
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    action: RequiredAction,
    model: ClassifiedDetailViewModel,
) {
    // Suspends the caller for 100 ms before the sheet is requested.
    delay(100)
    openBottomSheet(
        state = modalBottomSheetState,
        scope = coroutineScope,
        bottomSheetType = when (action) {
            // QUESTION maps to the Q&A tips sheet, COMMUNICATION_DETAIL maps to the communication
            // tips sheet, and any other action falls back to the general tips sheet.
            RequiredAction.QUESTION -> ClassifiedDetailBottomSheetType.SECURITY_TIPS_QA
            RequiredAction.COMMUNICATION_DETAIL -> ClassifiedDetailBottomSheetType.SECURITY_TIPS_COMMUNICATION_DETAIL
            else -> ClassifiedDetailBottomSheetType.SECURITY_TIPS
        },
        model = model
    )
    // Resetting the state to null marks the action as handled once the sheet has been requested.
    model.requiredActionState.value = null
}
