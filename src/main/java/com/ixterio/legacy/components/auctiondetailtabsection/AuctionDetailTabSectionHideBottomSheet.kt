/*
 * Wraps a bottom sheet manager as a no-argument function that hides the sheet when invoked.
 */
package com.ixterio.legacy.components.auctiondetailtabsection

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

internal class `AuctionDetailTabSectionHideBottomSheet`(val manager: SBottomSheetManager): () -> Unit {

    override fun invoke() {
        manager.hideBottomSheet()
    }
}
