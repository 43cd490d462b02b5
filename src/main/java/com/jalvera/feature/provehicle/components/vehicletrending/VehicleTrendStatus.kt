package com.jalvera.feature.provehicle.components.vehicletrending

import androidx.compose.ui.graphics.Color
import com.ixterio.theme.SColor

/**
 * Which way a vehicle's demand moves; [color] fills the status dot of its row.
 */
enum class VehicleTrendStatus(val color: Color) {
    UP(SColor.Primitive.positive()),
    DOWN(SColor.Primitive.negative()),
    STABLE(SColor.Primitive.neutralColor())
}
