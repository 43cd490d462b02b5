package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.ui.graphics.Color
import com.jalvera.feature.provehicle.theme.RangeHighColor
import com.jalvera.feature.provehicle.theme.palette1

/**
 * Colour of an average impression row and its bar: green for the vehicle, blue for its category.
 */
enum class AverageColor(val color: Color) {
    Green(palette1),
    BLUE(RangeHighColor),
}
