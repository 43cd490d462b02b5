/*
 * Supplies sample dialog contents that step from a blank dialog, through one with all text fields
 * set but no list, to one that also carries a two-row list. The preview tooling renders one
 * preview for each element of the sequence, so adding an entry adds a preview. Each entry is a
 * plain CustomDialogData with nothing shared between them.
 */
package com.ixterio.legacy.components.customdialog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ixterio.legacy.components.listdialog.listitem.DummyListDialogItem

/**
 * A preview parameter provider for [CustomDialog].
 * Used in Compose previews to supply sample [CustomDialogData].
 */
class CustomDialogDataProvider : PreviewParameterProvider<CustomDialogData> {

    /**
     * The sequence is fixed when the provider is created. Only the third entry has a non-null
     * list. Title is non-nullable, so the blank case passes an empty title rather than null.
     */
    override val values: Sequence<CustomDialogData> =
        sequenceOf(
            // Empty or default dialog data
            CustomDialogData(
                title = "",
                description = "",
                list = null,
                hintText = null,
                actionText = null,
                actionDismissButton = null,
                actionConfirmButton = null
            ),
            // Moderately populated dialog data
            CustomDialogData(
                title = "Custom Title",
                description = "This is a custom description.",
                list = null,
                hintText = "Hint for the dialog",
                actionText = "Action Clicked",
                actionDismissButton = "Cancel",
                actionConfirmButton = "Confirm"
            ),
            // Fully populated dialog data (including a list)
            CustomDialogData(
                title = "Full Custom Title",
                description = "A thorough description text here.",
                list = listOf(
                    DummyListDialogItem(itemId = "XPath1", label = "List Row 1"),
                    DummyListDialogItem(itemId = "XPath2", label = "List Row 2")
                ),
                hintText = "Full hint text to guide the user",
                actionText = "Some Action",
                actionDismissButton = "Dismiss",
                actionConfirmButton = "Accept"
            )
        )
}
