package com.jalvera.london.ui.otobid.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.london.R

/**
 * Vertical exit warning with a third action; unlike ExitWarning it uses a different body text and
 * secondary label, and adds a post-classified button.
 */
data class ExitWarningVertical(
    val onPrimaryButtonClicked: () -> Unit,
    val onSecondaryButtonClicked: () -> Unit,
    val nowPostClassifiedButtonClicked: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // Callbacks are passed by name, so their order here differs from the constructor without
        // changing which button each one drives.
        ExitWarningVerticalContent(
            headerRes = R.string.M1,
            primaryTextRes = R.string.L1,
            primaryButtonRes = R.string.K1,
            secondaryButtonRes = R.string.G,
            nowPostClassifiedButtonRes = R.string.I1,
            onSecondaryButtonClicked = onSecondaryButtonClicked,
            onPrimaryButtonClicked = onPrimaryButtonClicked,
            nowPostClassifiedButtonClicked = nowPostClassifiedButtonClicked
        )
    }

}
