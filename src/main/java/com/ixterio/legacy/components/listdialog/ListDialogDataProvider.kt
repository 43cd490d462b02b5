/*
 * Supplies sample ListDialogData to Compose previews.
 */
package com.ixterio.legacy.components.listdialog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ListDialogDataProvider : PreviewParameterProvider<ListDialogData> {
    /**
     * A single sample with an empty list, so only the no-items case gets previewed.
     */
    override val values: Sequence<ListDialogData> =
        sequenceOf(ListDialogData("List Dialog Title", emptyList()))
}
