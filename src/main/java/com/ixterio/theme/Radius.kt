/*
 * Material 3 Shapes built from the BorderRadius aliases: small is 4 dp, and medium and large are
 * both 8 dp corners.
 */
package com.ixterio.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

internal val shapes = Shapes(
    small = BorderRadius.Component.smallShape,
    medium = RoundedCornerShape(8.dp),
    large = BorderRadius.Component.mediumShape
)

internal val circleShape = CircleShape

/**
 * Java callers see this function as circleShapeOf.
 */
@JvmName("circleShapeOf")
fun getCircleShape() = circleShape
