/*
 * Wraps a bottom sheet manager as a no-argument function that hides its sheet.
 */
package com.jalvera.feature.myclassifieds

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

class HideBottomSheetReference(
    private val manager: SBottomSheetManager,
) : () -> Unit {
    override fun invoke() {
        manager.hideBottomSheet()
    }
}
