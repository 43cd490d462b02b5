package com.jalvera.london.ui.otobid.item.otobidtopbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Supplies preview data for OtoBidTopBar. The single sample builds every part from its default
 * constructor, so one top bar preview renders with defaults and one trailing item.
 */
class OtoBidTopBarDataProvider : PreviewParameterProvider<OtoBidTopBarData> {
    override val values: Sequence<OtoBidTopBarData> =
        sequenceOf(
            OtoBidTopBarData(
                actionData = OtoBidTopBarData.OtoBidTopBarLeadingItemData(),
                middleTextData = OtoBidTopBarData.OtoBidTopBarMiddleTextData(),
                trailingItemData = listOf(
                    OtoBidTopBarData.OtoBidTopBarTrailingItemData(
                    )
                )
            )
        )
}
