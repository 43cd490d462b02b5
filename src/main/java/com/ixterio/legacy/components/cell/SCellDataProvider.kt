package com.ixterio.legacy.components.cell

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.sp

/**
 * Provides static data for SCellData type data models for preview mode
 * use in Android Studio
 */
class SCellDataProvider : PreviewParameterProvider<SCellData> {
    /**
     * A single entry yields one preview; the no-op action means tapping it does nothing, and
     * fontSize repeats the default of 17.sp.
     */
    override val values: Sequence<SCellData> =
        sequenceOf(
            SCellData(
                id = "id",
                label = "Dummy Label",
                action = {},
                fontSize = 17.sp,
            )
        )
}
