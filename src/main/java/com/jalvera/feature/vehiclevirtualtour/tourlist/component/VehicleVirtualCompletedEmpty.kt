/*
 * Renders a full-screen, centered empty state: a title, a description and one button, stacked
 * vertically with fixed gaps. Both texts share the theme's medium-emphasis color and centered
 * alignment. The button's click goes straight to the caller's onClick, and the composable keeps no
 * state of its own.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.feature.vehiclevirtualtour.R
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
internal fun VehicleVirtualCompletedEmpty(
    onClick: () -> Unit
) {
    // fillMaxSize with centered arrangement places the group in the middle of the space it is
    // given, inset 16 dp from every edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.vehicle_virtual_tour_string_upper_y),
            style = STypography.Surface.titleStyle().copy(
                color = SColor.Jalvera.Light.Emphasis.medium()
            ),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.vehicle_virtual_tour_string_upper_x),
            style = STypography.Surface.descriptionStyle().copy(
                color = SColor.Jalvera.Light.Emphasis.medium()
            ),
            textAlign = TextAlign.Center
        )

        // This 24 dp gap, three times the 8 dp gap between the texts, sets the button apart from
        // the message.
        Spacer(modifier = Modifier.height(24.dp))

        sButton(
            data = SButtonData(
                text = stringResource(R.string.vehicle_virtual_tour_string_upper_w),
                onClick = onClick
            )
        )
    }
}
