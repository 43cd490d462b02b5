/*
 * Bottom sheet content that fills the shared two-button layout with the exit warning texts. The
 * primary button keeps the user posting and the secondary one leaves, and each button forwards to
 * the callback held by the data class.
 */
package com.jalvera.feature.otobid.ui.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.feature.otobid.R

data class ExitWarning(
    val onPrimaryButtonClicked: () -> Unit,
    val onSecondaryButtonClicked: () -> Unit,
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        SBottomSheetContentLayout(
            titleRes = R.string.exit_warning_title,
            messageRes = R.string.exit_warning_description,
            primaryButtonRes = R.string.exit_warning_continue_posting,
            secondaryButtonRes = R.string.exit_warning_leave,
            onSecondaryClick = onSecondaryButtonClicked,
            onPrimaryClick = onPrimaryButtonClicked
        )
    }
}
