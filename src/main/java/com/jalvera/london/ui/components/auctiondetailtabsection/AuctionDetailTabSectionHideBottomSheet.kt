/*
 * Adapts an SBottomSheetManager into a no-argument function that hides its bottom sheet when
 * called.
 */
package com.jalvera.london.ui.components.auctiondetailtabsection

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

internal class AuctionDetailTabSectionHideBottomSheet(
    private val manager: SBottomSheetManager
) : () -> Unit {

    override fun invoke() {
        manager.hideBottomSheet()
    }
}
