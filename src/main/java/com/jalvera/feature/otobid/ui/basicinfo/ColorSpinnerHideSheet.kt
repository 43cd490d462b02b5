/*
 * Returns a callback that hides the given manager's bottom sheet when invoked.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

internal fun colorSpinnerHideSheet(
    receiver: SBottomSheetManager
): () -> Unit {
    return {
        receiver.hideBottomSheet()
    }
}
