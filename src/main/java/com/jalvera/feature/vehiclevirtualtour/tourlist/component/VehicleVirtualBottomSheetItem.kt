/*
 * Pairs an untyped id with display text and a color that defaults to translucent black.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.ui.graphics.Color
import com.ixterio.theme.SColor

internal data class VehicleVirtualBottomSheetItem(
    val id: Any,
    val text: String,
    val color: Color = SColor.Alpha.Black.translucent()
)
