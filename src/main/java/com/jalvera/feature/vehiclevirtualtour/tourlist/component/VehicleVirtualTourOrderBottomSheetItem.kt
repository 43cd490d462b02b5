/*
 * Describes one selectable bottom-sheet option; its highlight color follows the mutable selection
 * flag.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.ui.graphics.Color
import com.ixterio.theme.SColor

data class VehicleVirtualTourOrderBottomSheetItem(
    val id: Any,
    val text: String,
    val color: Color = SColor.Alpha.Black.black80,
    var isSelected: Boolean = false
) {
    /**
     * Recomputed on each read, so toggling isSelected changes the color without making a copy.
     */
    val displayColor
        get() = if (isSelected) SColor.Jalvera.Light.Primary.primary else Color.White
}
