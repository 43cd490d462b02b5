/*
 * A no-argument callback that hides the given manager's bottom sheet when invoked.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

class DefiniteSaleInfoHideAction(private val manager: SBottomSheetManager) : () -> Unit {
    override fun invoke() {
        manager.hideBottomSheet()
    }
}
