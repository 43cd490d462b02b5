/*
 * Clip shape for the year badge. On each createOutline call it builds the star from the given size
 * with the same radii and rounding SYear paints, and returns it as a generic path outline.
 */
package com.ixterio.component.support.year

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.star
import androidx.graphics.shapes.toPath

// Rounded ten-point star centred in the given size.
internal class StarShape : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The radii use the shorter side, so a non-square size still gives a star that fits,
        // centred on the longer axis.
        val star = RoundedPolygon.star(
            numVerticesPerRadius = 10,
            radius = size.minDimension / 2f,
            innerRadius = size.minDimension / 2.75f,
            rounding = CornerRounding(3f),
            innerRounding = CornerRounding(3f),
            centerX = size.width / 2f,
            centerY = size.height / 2f,
        )
        val path = star.toPath().asComposePath()
        return Outline.Generic(path)
    }
}
