/*
 * Defines an exit-warning bottom sheet. Its content passes fixed string resources and the two
 * constructor callbacks to the shared full-width panel layout.
 */
package com.jalvera.london.ui.otobid.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayoutFullWidthPanel
import com.jalvera.london.R

data class ExitWarning(
    val onPrimaryButtonClicked: () -> Unit,
    val onSecondaryButtonClicked: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // Taps go straight to the caller's lambdas: the primary button calls
        // onPrimaryButtonClicked and the secondary button calls onSecondaryButtonClicked.
        SBottomSheetContentLayoutFullWidthPanel(
            header = R.string.M1,
            primaryText = R.string.H1,
            primaryButton = R.string.K1,
            onPrimaryButtonClicked = onPrimaryButtonClicked,
            secondaryButton = R.string.J1,
            onSecondaryButtonClicked = onSecondaryButtonClicked
        )
    }
}
