package com.jalvera.london.ui.otobid.item.vehiclevaluationtop

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class VehicleValuationTopItemDataProvider :
    PreviewParameterProvider<VehicleValuationTopItemData> {

    /**
     * Each element becomes one preview instance; the value is a preformatted display string.
     */
    override val values: Sequence<VehicleValuationTopItemData> = listOf(
        VehicleValuationTopItemData(
            vehicleSelection = "MONDEO TECHNO MAT EXTRA 1.3 Eco Active+ 82 BG AYT.",
        )
    ).asSequence()

}
