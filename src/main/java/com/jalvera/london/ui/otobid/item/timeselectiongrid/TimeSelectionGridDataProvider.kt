package com.jalvera.london.ui.otobid.item.timeselectiongrid

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Supplies a single TimeSelectionGridData sample, so one preview is produced.
 */
class TimeSelectionGridDataProvider : PreviewParameterProvider<TimeSelectionGridData> {

    /**
     * The sample offers one open slot at 01:15 with none selected; selecting it does nothing.
     */
    override val values = sequenceOf(
        TimeSelectionGridData(
            timeList = listOf(TimeButton(id = 1, label = "01:15", enable = true, runningOut = false)),
            action = {},
            selectedItem = null
        )
    )
}
