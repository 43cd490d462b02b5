package com.ixterio.legacy.components.customdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.ixterio.legacy.components.base.BaseComponentPreview

/**
 * Preview class for [CustomDialog].
 * Allows you to visualize how the dialog appears with various [CustomDialogData] settings in Compose previews.
 */
class CustomDialogPreviews : BaseComponentPreview() {
    /**
     * The light/dark and screen-size annotations multiply with the three provider values, so each
     * data sample renders in both themes at every listed screen size.
     */
    @PreviewLightDark
    @Composable
    @PreviewScreenSizes
    private fun PreviewParameterized(
        @PreviewParameter(
            CustomDialogDataProvider::class
        ) data: CustomDialogData
    ) {
        // The callbacks are no-ops, since previews only render and never handle clicks or
        // dismissal.
        CustomDialog(
            data = data,
            dismissDialog = {},
            confirmButtonClick = {},
        )
    }
}
