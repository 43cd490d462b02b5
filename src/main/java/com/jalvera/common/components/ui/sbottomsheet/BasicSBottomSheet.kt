/*
 * Describes a bottom sheet with an optional title, icon, description and two buttons, and draws it
 * by handing every field to SBottomSheetContentLayout. Each text can be given as a resource id or
 * a string, and the description can also be an annotated string. Both button actions default to
 * empty lambdas, so an action that is not set does nothing.
 */
package com.jalvera.common.components.ui.sbottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

@Deprecated(message = "")
data class BasicSBottomSheet(
    val titleResId: Int? = null,
    val titleString: String? = null,
    val iconResId: Int? = null,
    val descriptionResId: Int? = null,
    val descriptionString: String? = null,
    val descriptionAnnotatedString: AnnotatedString? = null,
    val leftButtonTextResId: Int? = null,
    val leftButtonTextString: String? = null,
    val rightButtonTextResId: Int? = null,
    val rightButtonTextString: String? = null,
    val leftButtonAction: () -> Unit = {},
    val rightButtonAction: () -> Unit = {},
) : SBottomSheetContent() {

    override @Composable
    fun Content() {
        // The left button is passed as the secondary button and the right as the primary one, so
        // swapping these arguments would swap the actions. Every alternative is forwarded here,
        // and none is chosen over another.
        SBottomSheetContentLayout(
            titleRes = titleResId,
            title = titleString,
            imageRes = iconResId,
            messageRes = descriptionResId,
            message = descriptionString,
            annotatedMessage = descriptionAnnotatedString,
            secondaryButtonRes = leftButtonTextResId,
            secondaryButtonText = leftButtonTextString,
            primaryButtonRes = rightButtonTextResId,
            primaryButtonText = rightButtonTextString,
            onSecondaryClick = leftButtonAction,
            onPrimaryClick = rightButtonAction,
        )
    }
}
