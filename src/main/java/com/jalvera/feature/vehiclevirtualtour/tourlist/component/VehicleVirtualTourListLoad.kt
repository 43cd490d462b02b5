/*
 * Draws a fixed loading placeholder: an 8dp spacer, then five full-width skeleton bars, one 60dp
 * followed by four 100dp. Column.spacedBy also puts 8dp between every pair of children, including
 * after the spacer. The first bar therefore starts 16dp from the top, and the total height is 8 +
 * 60 + 400 + 5×8 = 508dp. There are no parameters, so the shape never changes with data.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.component.skeleton.skeleton

@Composable
fun VehicleVirtualTourListLoad() {
    // Anchors the column to the top-left corner. Since the column fills the maximum size, this
    // matters only when the incoming constraints are unbounded.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Combines with the spacedBy gap to place the first bar 16dp down rather than 8dp.
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .skeleton(true),
            )

            // The first of four identical 100dp bars. To change how many rows show while loading,
            // add or remove these blocks.
            Box(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .skeleton(true),
            )

            Box(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .skeleton(true),
            )

            Box(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .skeleton(true),
            )

            Box(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .skeleton(true),
            )
        }
    }
}
