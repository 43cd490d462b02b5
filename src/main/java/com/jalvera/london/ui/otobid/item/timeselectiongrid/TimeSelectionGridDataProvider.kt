package com.jalvera.london.ui.otobid.item.timeselectiongrid

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Supplies a single TimeSelectionGridData sample, so one preview is produced.
 */
class TimeSelectionGridDataProvider : PreviewParameterProvider<TimeSelectionGridData> {

    /**
     * The sample duration is 1 hour 15 minutes 0 seconds; onTimeSelected does nothing.
     */
    override val values = sequenceOf(
        TimeSelectionGridData(
            duration = OtobidDuration(
                hour = 1,
                minute = 15,
                second = 0
            ),
            onTimeSelected = {}
        )
    )
}
