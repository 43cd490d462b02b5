/*
 * Draws a 32 dp star badge with a number above a fixed label. The Box is clipped to StarShape.
 * drawWithCache then paints the same star twice behind the text: first in the outline colour, then
 * as a 95 % copy in the fill colour. Both Text children are centred, and their opposite paddings
 * push them apart.
 */
package com.ixterio.component.support.year

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.star
import androidx.graphics.shapes.toPath
import com.ixterio.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

@Composable
internal fun SYear(data: SYearData) {
    Box(
        modifier = data.modifier
            .size(32.dp)
            .clip(StarShape())
            .drawWithCache {
                // These values match StarShape, so the painted star lines up with the clip, and
                // the two must change together. On a 32 dp square the outer radius is 16 dp and
                // the inner radius is 32 / 2.75 ≈ 11.6 dp, giving ten tips.
                val star = RoundedPolygon.star(
                    numVerticesPerRadius = 10,
                    radius = size.minDimension / 2f,
                    innerRadius = size.minDimension / 2.75f,
                    rounding = CornerRounding(3f),
                    innerRounding = CornerRounding(3f),
                    centerX = size.width / 2f,
                    centerY = size.height / 2f,
                )
                // Built in the cache block, so the path is only rebuilt when the cache is
                // invalidated, such as on a size change, not on every draw.
                val path = star.toPath().asComposePath()
                onDrawBehind {
                    drawPath(
                        path = path,
                        color = SColor.Primitive.badgeOutline,
                    )
                    // A slightly smaller copy on top leaves the first fill visible as a rim.
                    val centre = center
                    // Scaling about the centre keeps the copy concentric, so a 16 dp tip shrinks
                    // to 15.2 dp and leaves about 0.8 dp of rim at each tip.
                    scale(scaleX = 0.95f, scaleY = 0.95f, pivot = centre) {
                        drawPath(
                            path = path,
                            color = SColor.Global.badgeFill,
                        )
                    }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The bottom padding makes this child taller while it stays centred, so the number sits
        // above the middle. The label below shifts down the same way with top padding.
        Text(
            text = stringResource(R.string.year_value, data.value),
            modifier = Modifier.padding(bottom = Spacing.Primitive.space12),
            style = STypography.Surface.badge,
            color = SColor.Primitive.badgeText,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(R.string.year_label),
            modifier = Modifier.padding(top = Spacing.Primitive.space8),
            style = STypography.Surface.badge,
            color = SColor.Primitive.badgeText,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
        )
    }
}
