package com.jalvera.common.components.ui.sbottomsheet

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * A sheet with a heading, a message and two buttons, all from string resources.
 */
@Composable
fun SBottomSheetContentLayoutFullWidthPanel(
    @StringRes header: Int,
    @StringRes primaryText: Int,
    @StringRes primaryButton: Int,
    onPrimaryButtonClicked: () -> Unit,
    @StringRes secondaryButton: Int,
    onSecondaryButtonClicked: () -> Unit
) = SBottomSheetContentLayout(
    titleRes = header,
    messageRes = primaryText,
    primaryButtonRes = primaryButton,
    onPrimaryClick = onPrimaryButtonClicked,
    secondaryButtonRes = secondaryButton,
    onSecondaryClick = onSecondaryButtonClicked
)
