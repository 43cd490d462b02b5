/*
 * Shows the cities screen heading as one bold white line of 20 sp text, inset 20 dp from the start
 * edge, with its wording taken from string resources.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities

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

/**
 * It takes no parameters or modifier, so callers cannot change its placement or styling.
 */
@Composable
fun showTitle() {
    Text(
        text = stringResource(R.string.cities_screen_title),
        modifier = Modifier.padding(start = 20.dp),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
}
