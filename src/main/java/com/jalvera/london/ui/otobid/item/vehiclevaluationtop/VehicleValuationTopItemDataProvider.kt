package com.jalvera.london.ui.otobid.item.vehiclevaluationtop

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class VehicleValuationTopItemDataProvider :
    PreviewParameterProvider<VehicleValuationTopItemData> {

    /**
     * Each element becomes one preview instance; the values are preformatted display strings, so
     * no formatting or percentage arithmetic is exercised here.
     */
    override val values: Sequence<VehicleValuationTopItemData> = listOf(
        VehicleValuationTopItemData(
            specInfo = "1.3 Eco Active+ 82 BG AYT.",
            headerText = "MONDEO TECHNO MAT EXTRA",
            totalText = "120",
            pastText = "1 Hafta",
            totalPriceText = "10.000 TL",
            pastPriceText = "500 TL",
            priceTotalPercent = "2%",
        )
    ).asSequence()

}
