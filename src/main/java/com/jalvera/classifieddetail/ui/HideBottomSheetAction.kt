/*
 * Wraps a bottom-sheet manager as a no-argument function that hides the sheet when invoked.
 */
package com.jalvera.classifieddetail.ui

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

internal class HideBottomSheetAction(private val manager: SBottomSheetManager) : () -> Unit {
    override fun invoke() {
        manager.hideBottomSheet()
    }
}
