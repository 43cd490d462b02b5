/*
 * Renders a full-width Material 3 top app bar for the city/town selection screen, driven only by
 * the data object passed in. The title slot delegates to a private composable, and the container
 * color is picked from the pro-app flag.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.topbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.defaultAppBarColor
import com.ixterio.theme.SColor

/**
 * Holds no state of its own, so callers change the bar only by passing new data.
 */
@Composable
fun ExpertiseCityTownSelectionTopBar(data: ExpertiseCityTownSelectionTopBarData) {
    TopAppBar(
        title = {
            TopAppBarTitle(data)
        },
        modifier = Modifier
            .fillMaxWidth(),
        // Pro app uses the global design-system color, otherwise the app's default bar color
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (data.isProApp) SColor.Global.proBackground else defaultAppBarColor
        ),
    )
}

@Composable
private fun TopAppBarTitle(data: ExpertiseCityTownSelectionTopBarData) {
    // A null title becomes empty text instead of dropping the Text; the white color stays fixed
    // whichever container color is chosen.
    Text(
        text = data.title.orEmpty(),
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )
}
