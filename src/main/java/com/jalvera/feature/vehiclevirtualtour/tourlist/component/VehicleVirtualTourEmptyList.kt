/*
 * Builds a screen-filling empty state that stacks an illustration, a title, a description and a
 * single button, all centered. The only input is the click callback, which goes unchanged to the
 * button, so the caller decides what a press does. Unlike the search-result variant, this one
 * takes no modifier and sizes itself with fillMaxSize and 16dp padding. The vertical rhythm is
 * 24dp around the text pair and 8dp inside it.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.feature.vehiclevirtualtour.R
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun VehicleVirtualTourEmptyList(
    onEmptyStateClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A fixed 235x200dp box, so the image keeps its size on any screen. The null
        // contentDescription leaves it out of the accessibility tree.
        Image(
            modifier = Modifier
                .size(235.dp, 200.dp),
            painter = painterResource(R.drawable.vehicleVirtualTourEmptyListImage), contentDescription = null
        )

        // Separates the illustration from the text pair.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.vehicleVirtualTourEmptyListTitle),
            style = STypography.Surface.title().copy(color = SColor.Jalvera.Light.Emphasis.primary()),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.vehicleVirtualTourEmptyListDescription),
            style = STypography.Surface.body().copy(color = SColor.Jalvera.Light.Emphasis.primary()),
            textAlign = TextAlign.Center,
        )

        // This 24dp gap mirrors the one above the title, so the texts sit evenly between the image
        // and the button.
        Spacer(modifier = Modifier.height(24.dp))

        // The label is resolved at composition, and the callback is passed as-is without being
        // wrapped.
        sButton(
            SButtonData(
                text = stringResource(R.string.vehicleVirtualTourEmptyListButton),
                onClick = onEmptyStateClick,
            ),
        )
    }
}
