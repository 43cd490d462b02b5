/*
 * Renders SSpinner previews under BaseComponentPreview. providePreviewList gives this file's data
 * provider to previewList, and the lambda passes each SSpinnerData it receives to
 * PreviewParameterized.
 */
package com.jalvera.london.ui.otobid.item.spinner

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class SSpinnerPreviews : BaseComponentPreview() {

    override fun providePreviewList() = previewList(SSpinnerDataProvider()) {
        PreviewParameterized(it)
    }

    @Composable
    private fun PreviewParameterized(
        data: SSpinnerData,
    ) {
        SSpinner(
            data = data
        )
    }
}
