/*
 * Renders the vehicle index query button label as medium-weight white 14sp text, read from string
 * resources when composed.
 */
package com.jalvera.feature.provehicle.vehicleindexquery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R

internal object VehicleIndexQueryScreenLambda4 {
    @Composable
    fun content(scope: RowScope) {

        // White is fixed here rather than taken from a theme palette, so contrast depends on
        // whatever surface the caller draws behind it.
        Text(
            text = stringResource(id = R.string.vehicleIndexQueryButton),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
