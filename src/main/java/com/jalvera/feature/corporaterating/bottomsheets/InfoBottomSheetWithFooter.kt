package com.jalvera.feature.corporaterating.bottomsheets

import androidx.compose.runtime.Composable

/**
 * An info sheet with a footer of two buttons: the body on top, the warning below it, the first
 * button on the left and the second on the right.
 */
@Composable
fun InfoBottomSheetWithFooter(
    body: String?,
    warning: String?,
    firstButton: String?,
    secondButton: String?,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    InfoBottomSheet(
        titleText = body,
        messageText = warning,
        linkText = firstButton,
        actionText = secondButton,
        onPrimaryClick = onFirstClick,
        onSecondaryClick = onSecondClick,
        onDismiss = onDismissRequest
    )
}
