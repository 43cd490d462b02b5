/*
 * Draws the landing banner as a full-width image from a bundled drawable. It is inset 16dp on the
 * start, end and top edges and has no bottom inset.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.item.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.otobid.R

@Composable
fun OtobidLandingBanner() {

    val imgIdRes = R.drawable.otobid_landing_banner
    val imagePainter = painterResource(id = imgIdRes)

    // ContentScale.Crop keeps the image's aspect ratio and trims whatever overflows the width set
    // by fillMaxWidth. The empty contentDescription gives the image no spoken label.
    Image(
        painter = imagePainter,
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 0.dp
            ),
        contentScale = ContentScale.Crop
    )
}
