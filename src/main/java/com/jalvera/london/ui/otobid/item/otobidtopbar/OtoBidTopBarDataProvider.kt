package com.jalvera.london.ui.otobid.item.otobidtopbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Supplies preview data for OtoBidTopBar. The single sample has no title and a no-op close
 * action, so one top bar preview renders with the close button only.
 */
class OtoBidTopBarDataProvider : PreviewParameterProvider<OtoBidTopBarData> {
    override val values: Sequence<OtoBidTopBarData> =
        sequenceOf(
            OtoBidTopBarData(
                title = null,
                onActionClick = {},
                isProApp = false
            )
        )
}
