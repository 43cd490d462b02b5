package com.jalvera.feature.otobid.ui.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.feature.otobid.R

/**
 * Three-action variant adding a plan-new-ad button wired to nowPostClassifiedButtonClicked.
 */
data class ExitWarningVertical(
    val onPrimaryButtonClicked: () -> Unit,
    val onSecondaryButtonClicked: () -> Unit,
    val nowPostClassifiedButtonClicked: () -> Unit,
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // The secondary label is the plan-new-ad text while the tertiary label is the sure-exit
        // text; keep each callback paired with its label.
        ExitWarningVerticalContent(
            bottomSheetTitle = R.string.exit_warning_title,
            subtitle = R.string.exit_warning_subtitle,
            primaryActionPositiveButtonText = R.string.exit_warning_continue_posting,
            secondaryActionPositiveButtonText = R.string.action_sheet_button_title_plan_newad,
            tertiaryActionPositiveButtonText = R.string.exit_warning_sure_exit,
            onSecondaryButtonClicked = onSecondaryButtonClicked,
            nowPostClassifiedButtonClicked = nowPostClassifiedButtonClicked,
            onPrimaryButtonClicked = onPrimaryButtonClicked
        )
    }
}
