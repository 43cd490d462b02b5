/*
 * Renders the vehicle info block in a lazy list item: a separator titled with the vehicle info
 * string, then the model's details below it.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.provehicle.R

internal class VehicleInfoSectionItem(
    private val model: VehicleInfoItemUIModel
) {
    @Composable
    fun renderVehicleInfo(itemScope: LazyItemScope) {
        with(itemScope) {
            SeperatorView(stringResource(R.string.vehicle_info_title))
            // Full width with 16 dp side padding and no vertical padding, so it sits directly
            // under the separator.
            VehicleInfoItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                model = model
            )
        }
    }
}
