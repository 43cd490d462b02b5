/*
 * Shows a full-width banner image with 16dp padding at the start, top and end and none at the
 * bottom.
 */
package com.jalvera.london.ui.otobid.otobidlanding.item.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvera.london.R

@Composable
fun OtobidLandingBanner() {
    // Crop scales the image to cover the full width and cuts off whatever overflows.
    Image(
        painter = painterResource(R.drawable.z),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        contentScale = ContentScale.Crop
    )
}
