package com.jalvera.feature.london.components.pro.touchpointitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Preview data for ProTouchPointItem: three entries with positions 1 to 3 and the same itemCount
 * of 5, so each preview renders as one item in a five-item list with a different icon.
 */
class ProTouchPointItemDataProvider : PreviewParameterProvider<ProTouchPointItemData> {
    /**
     * Built once per provider instance; each onClick is a no-op so previews never trigger
     * navigation or calls.
     */
    override val values: Sequence<ProTouchPointItemData> =
        sequenceOf(
            ProTouchPointItemData(
                shortCodeFromAPI = "AG",
                title = "ALFA GAYRİMENKUL",
                position = 1,
                itemCount = 5,
                icon = DesignSystemIcons.call,
                onClick = {},
            ),
            ProTouchPointItemData(
                shortCodeFromAPI = "BG",
                title = "BETA GAYRİMENKUL",
                position = 2,
                itemCount = 5,
                icon = DesignSystemIcons.send,
                onClick = {},
            ),
            ProTouchPointItemData(
                shortCodeFromAPI = "GG",
                title = "GAMA GAYRİMENKUL",
                position = 3,
                itemCount = 5,
                icon = DesignSystemIcons.whatsappFill,
                onClick = {},
            ),
        )
}
