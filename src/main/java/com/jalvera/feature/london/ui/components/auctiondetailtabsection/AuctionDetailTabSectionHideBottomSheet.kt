/*
 * Wraps an SBottomSheetManager as a no-argument function, so calling it hides the bottom sheet
 * through that manager.
 */
package com.jalvera.feature.london.ui.components.auctiondetailtabsection

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

internal class AuctionDetailTabSectionHideBottomSheet(
    private val manager: SBottomSheetManager,
) : () -> Unit {
    override fun invoke() = manager.hideBottomSheet()
}
