/*
 * Hides a bottom sheet through the SBottomSheetManager it is given, without needing a view model.
 */
package com.jalvera.london.ui.otobid.basicinfo

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

internal class ColorSpinnerHideSheetAction(
    private val manager: SBottomSheetManager
): () -> Unit {
    override operator fun invoke() {
        manager.hideBottomSheet()
    }
}
