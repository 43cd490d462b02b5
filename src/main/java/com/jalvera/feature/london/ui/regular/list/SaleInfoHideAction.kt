/*
 * A callable object that hides the bottom sheet of the injected SBottomSheetManager when it is
 * invoked.
 */
package com.jalvera.feature.london.ui.regular.list

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

class SaleInfoHideAction(private val bottomSheetManager: SBottomSheetManager) {
    operator fun invoke() {
        bottomSheetManager.hideBottomSheet()
    }
}
