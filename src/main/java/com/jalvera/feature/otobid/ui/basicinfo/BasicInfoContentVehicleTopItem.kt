/*
 * Shows the vehicle valuation top item in a lazy list item, built from the model's prettyLinks,
 * followed by a thin divider.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import com.jalvera.feature.otobid.ui.item.vehiclevaluationtop.VehicleValuationTopItem
import com.jalvera.feature.otobid.ui.item.vehiclevaluationtop.VehicleValuationTopItemData

internal class BasicInfoContentVehicleTopItem(
    private val model: VehicleValuationCreateDomainModel?
) {

    @Composable
    fun LazyItemScope.Content() {
        // Reading the value once into a local lets the null check smart-cast it for the data
        // class. If the model or its prettyLinks is null, neither the item nor the divider is
        // drawn.
        val prettyLinks = model?.prettyLinks
        if (prettyLinks != null) {
            VehicleValuationTopItem(
                vehicleValuationTopData = VehicleValuationTopItemData(
                    vehicleSelection = prettyLinks
                )
            )

            HorizontalDivider(
                thickness = 0.5.dp,
                color = paletteColor17
            )
        }
    }
}
