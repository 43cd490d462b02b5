/*
 * Renders TimeSelectionGrid previews under BaseComponentPreview. providePreviewList gives
 * TimeSelectionGridDataProvider to previewList, whose lambda hands each TimeSelectionGridData it
 * receives to PreviewParameterized, which draws the grid unchanged.
 */
package com.jalvera.london.ui.otobid.item.timeselectiongrid

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class TimeSelectionGridPreviews : BaseComponentPreview() {

    override fun providePreviewList() = previewList(TimeSelectionGridDataProvider()) {
        PreviewParameterized(it)
    }

    @Composable
    private fun PreviewParameterized(
        data: TimeSelectionGridData,
    ) {
        TimeSelectionGrid(
            data = data
        )
    }
}
