/*
 * Draws a centered block of two texts, a title and a description, both read from string resources
 * and both styled in the same primary emphasis color. The caller's modifier comes first in the
 * chain, and full width and a 16dp inset are added after it.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun VehicleVirtualSearchResultEmpty(modifier: Modifier) {

    // The title string is resolved into a local before layout, while the description is resolved
    // inline. Both are resolved against the current configuration during composition.
    val emptySearchResultLabel = stringResource(R.string.vehicleVirtualTourSearchResultEmptyTitle)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = emptySearchResultLabel,
            style = STypography.Surface.title().copy(color = SColor.Jalvera.Light.Emphasis.primary()),
            textAlign = TextAlign.Center,
        )

        // The only gap in the block: 8dp between the title and the description.
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.vehicleVirtualTourSearchResultEmptyDescription),
            style = STypography.Surface.body().copy(color = SColor.Jalvera.Light.Emphasis.primary()),
            textAlign = TextAlign.Center,
        )
    }
}
