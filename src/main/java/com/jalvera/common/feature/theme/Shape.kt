package com.jalvera.common.feature.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

// app themes border radius
val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp))

/**
 * Smaller than the small shape in shapes, for elements that need only a slight rounding.
 */
val ExtraSmallShape = RoundedCornerShape(2.dp)

/**
 * A zero radius gives square corners while still being a Shape value.
 */
val noCornerShape = RoundedCornerShape(0.dp)

/**
 * The side drawers (navigation, pro navigation, filters) keep square corners.
 */
val navigationDrawerShape = noCornerShape
val drawerShape = noCornerShape
val FilterDrawerShape = noCornerShape

@JvmName("currentShapes")
fun getShapes() = shapes
