package com.jalvera.feature.london.components.pro.touchpointitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Preview data for ProTouchPointItem: three entries, each rendered as one item with its label.
 */
class ProTouchPointItemDataProvider : PreviewParameterProvider<ProTouchPointItemData> {
    /**
     * Built once per provider instance; each action is a no-op so previews never trigger
     * navigation or calls.
     */
    override val values: Sequence<ProTouchPointItemData> =
        sequenceOf(
            ProTouchPointItemData(
                label = "ALFA GAYRİMENKUL",
                action = {},
            ),
            ProTouchPointItemData(
                label = "BETA GAYRİMENKUL",
                action = {},
            ),
            ProTouchPointItemData(
                label = "GAMA GAYRİMENKUL",
                action = {},
            ),
        )
}
