/*
 * Shows one white text label on a small rounded background in the surface tone, tagged for tests
 * with SealedAuctionItemTags.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.theme.surfaceTone
import com.ixterio.theme.STypography

@Composable
fun SealedAuctionItem(modifier: Modifier = Modifier) {
    // The caller's modifier comes before the background, padding and tag. Any size or outer
    // padding it sets therefore wraps the coloured box and does not sit inside it.
    Text(
        text = stringResource(id = R.string.O3),
        modifier = Modifier
            .then(modifier)
            .background(
                color = surfaceTone,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(2.dp).withTestTag(SealedAuctionItemTags.PARENT),
        color = Color.White,
        style = STypography.Surface.labelStyle()
    )
}
