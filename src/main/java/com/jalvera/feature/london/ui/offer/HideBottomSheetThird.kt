/*
 * Hides the given sheet and resumes the caller once the sheet has finished hiding.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetThird(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
