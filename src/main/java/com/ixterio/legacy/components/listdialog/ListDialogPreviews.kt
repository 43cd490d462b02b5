/*
 * Supplies BaseComponentPreview with a lambda that renders a ListDialog for each ListDialogData,
 * passing a dismiss callback that does nothing.
 */
package com.ixterio.legacy.components.listdialog

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class ListDialogPreviews : BaseComponentPreview() {

    @Composable
    private fun PreviewParameterized(data: ListDialogData) {
        ListDialog(
            listDialogData = data,
            dismissDialog = {}
        )
    }

    /**
     * The returned lambda forwards each data instance to PreviewParameterized.
     */
    override fun providePreviewList(): @Composable (ListDialogData) -> Unit = {
        PreviewParameterized(it)
    }
}
