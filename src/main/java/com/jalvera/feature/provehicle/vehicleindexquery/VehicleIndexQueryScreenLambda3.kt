package com.jalvera.feature.provehicle.vehicleindexquery

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.theme.palette8

/**
 * Hint text whose colour comes from palette8 at composition time, shown at 16sp.
 */
internal object VehicleIndexQueryScreenLambda3 {
    @Composable
    fun content() {

        Text(
            text = stringResource(id = R.string.vehicleIndexQueryHint),
            color = palette8,
            fontSize = 16.sp,
        )
    }
}
