/*
 * Renders the vehicle index query title as one bold white 20sp text, read from string resources
 * when composed so it follows the current locale.
 */
package com.jalvera.feature.provehicle.vehicleindexquery

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R

internal object VehicleIndexQueryScreenLambda1 {
    @Composable
    fun content() {

        // Only start padding is set, so the text sits 40dp from the leading edge.
        Text(
            text = stringResource(id = R.string.vehicleIndexQueryTitle),
            modifier = Modifier.padding(start = 40.dp),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
