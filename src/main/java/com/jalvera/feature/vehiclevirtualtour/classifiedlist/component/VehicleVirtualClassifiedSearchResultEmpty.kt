/*
 * Shows a centred, padded column of two localized texts: a title in title style above a
 * description in body style. Both texts use the same light emphasis colour.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.component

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
fun VehicleVirtualClassifiedSearchResultEmpty(
    modifier: Modifier,
) {
    // The caller's modifier comes first in the chain, so the full width and 16dp padding are
    // applied inside whatever size or padding the caller sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centre text alignment is still needed alongside the column's horizontal centring,
        // because the column only centres each Text box, and wrapped lines would otherwise
        // start-align.
        Text(
            text = stringResource(R.string.vehicle_virtual_classified_search_result_empty_title),
            style =
                STypography.Surface.titleStyle().copy(
                    color = SColor.Jalvera.Light.Emphasis.emphasisColor(),
                ),
            textAlign = TextAlign.Center,
        )
        // Puts a fixed 8dp gap between the title and the description.
        Spacer(modifier = Modifier.Companion.height(8.dp))
        Text(
            text = stringResource(R.string.vehicle_virtual_classified_search_result_empty_description),
            style =
                STypography.Surface.bodyStyle().copy(
                    color = SColor.Jalvera.Light.Emphasis.emphasisColor(),
                ),
            textAlign = TextAlign.Center,
        )
    }
}
