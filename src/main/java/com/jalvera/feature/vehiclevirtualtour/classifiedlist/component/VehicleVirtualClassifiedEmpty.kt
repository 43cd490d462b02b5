/*
 * Shows an empty-state message as a centered title above a centered description, filling the
 * available space.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Both strings are drawn as given, so an empty title or desc still takes a row and its 8 dp gap.
 */
@Composable
internal fun VehicleVirtualClassifiedEmpty(title: String, desc: String) {
    // The message sits 72 dp below the top rather than centered vertically, because spacedBy packs
    // children at the top.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 72.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title and description share one color, so only titleStyle versus bodyStyle tells them
        // apart.
        Text(
            text = title,
            color = SColor.Jalvera.Light.Emphasis.color(),
            textAlign = TextAlign.Center,
            style = STypography.Surface.titleStyle(),
        )
        Text(
            text = desc,
            color = SColor.Jalvera.Light.Emphasis.color(),
            textAlign = TextAlign.Center,
            style = STypography.Surface.bodyStyle(),
        )
    }
}
