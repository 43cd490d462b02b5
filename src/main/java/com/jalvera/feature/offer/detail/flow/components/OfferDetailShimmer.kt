/*
 * Draws a placeholder layout for an offer detail screen while content loads. A header row holds a
 * rounded square and two text-width bars, and below it a column stacks alternating right-aligned
 * and left-aligned message-like rows. Every placeholder is an empty Text whose size comes from its
 * modifiers (or from its font size) and which gets its animated look from the shared shimmer
 * modifier extension. The two private row composables mirror each other and share the same sizes,
 * so a change to one usually needs the same change in the other.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.extensions.shimmer
import com.ixterio.theme.SColor

@Composable
internal fun OfferDetailShimmer() {

    Column(
        modifier = Modifier.fillMaxSize().background(SColor.Global.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row: the 8dp spacing separates the square from the two stacked bars, and
        // CenterVertically centres the bars against the 48dp square.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Width and height are both 48dp, so this is a square with 10dp rounded corners rather
            // than a text line.
            Text(
                text = "",
                modifier = Modifier.shimmer(enable = true, shape = RoundedCornerShape(10.dp))
                    .width(48.dp)
                    .height(48.dp)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // With no height modifier, the bar's height comes from the line height of an empty
                // 16sp text, and the colour has no visible effect because there are no glyphs; the
                // 14sp bar below is therefore a little shorter.
                Text(
                    text = "",
                    fontSize = 16.sp,
                    color = SColor.Primitive.textPrimary,
                    modifier = Modifier.width(140.dp)
                        .shimmer(enable = true, shape = RoundedCornerShape(10.dp))
                )
                Text(
                    text = "",
                    fontSize = 14.sp,
                    color = getPaletteColor11(),
                    modifier = Modifier.width(80.dp)
                        .shimmer(enable = true, shape = RoundedCornerShape(10.dp))
                )
            }
        }
        // weight(1f) makes this column take all the height left below the header inside the
        // full-size parent.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each pass adds one end-aligned row and then one start-aligned row, so 11 passes give
            // 22 rows, starting on the right.
            repeat(11) {
                OfferDetailShimmerEndItem()
                OfferDetailShimmerStartItem()
            }
        }
    }
}

/**
 * Right-aligned row: the bars come first and the circle last, so Arrangement.End pushes the circle
 * to the right edge.
 */
@Composable
private fun OfferDetailShimmerEndItem() {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            // The 8dp end padding is the gap between the 148dp by 36dp bar and the circle; the
            // 12dp bar below uses the same padding so both end-align with it.
            Text(
                text = "",
                modifier = Modifier.padding(end = 8.dp).height(36.dp)
                    .shimmer(enable = true, shape = RoundedCornerShape(10.dp))
                    .width(148.dp)
            )
            Text(
                text = "",
                modifier = Modifier.padding(top = 4.dp, end = 8.dp).height(12.dp)
                    .shimmer(enable = true, shape = RoundedCornerShape(10.dp))
                    .width(70.dp)
            )
        }
        // A 36dp circle, the same height as the main bar, so the tops line up under Alignment.Top.
        Text(
            text = "",
            modifier = Modifier.size(36.dp)
                .shimmer(enable = true, shape = CircleShape)
        )
    }
}

@Composable
private fun OfferDetailShimmerStartItem() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // Left-aligned row: the circle comes first, and the bars use start padding for the same
        // 8dp gap used in the end-aligned row.
        Text(
            text = "",
            modifier = Modifier.size(36.dp)
                .shimmer(enable = true, shape = CircleShape)
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "",
                modifier = Modifier.padding(start = 8.dp).height(36.dp)
                    .shimmer(enable = true, shape = RoundedCornerShape(10.dp))
                    .width(148.dp)
            )
            Text(
                text = "",
                modifier = Modifier.padding(start = 8.dp, top = 4.dp).height(12.dp)
                    .shimmer(enable = true, shape = RoundedCornerShape(10.dp))
                    .width(70.dp)
            )
        }
    }
}
