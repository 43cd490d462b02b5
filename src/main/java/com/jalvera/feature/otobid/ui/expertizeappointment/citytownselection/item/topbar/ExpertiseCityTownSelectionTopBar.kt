/*
 * Renders a full-width Material 3 top app bar whose title slot shows the text held in the top bar
 * data, drawn in white.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.topbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixterio.theme.STypography

@Composable
internal fun ExpertiseCityTownSelectionTopBar(data: ExpertiseCityTownSelectionTopBarData) = TopAppBar(
    title = { TopAppBarTitle(data) },
    modifier = Modifier.fillMaxWidth()
)

@Composable
private fun TopAppBarTitle(data: ExpertiseCityTownSelectionTopBarData) {
    // A null title is turned into an empty string, so the bar still lays out with a blank title.
    Text(
        text = data.title.orEmpty(),
        color = Color.White,
        style = STypography.Surface.a.p()
    )
}
