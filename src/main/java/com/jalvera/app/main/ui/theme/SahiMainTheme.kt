/*
 * Wraps Compose content in a MaterialTheme built from a light color scheme that maps several roles
 * onto shared palette colors, with typography and shapes taken from the common theme helpers.
 */
package com.jalvera.app.main.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.jalvera.common.components.theme.getPaletteColor1
import com.jalvera.common.components.theme.getPaletteColor2
import com.jalvera.common.feature.theme.getShapes
import com.jalvera.common.feature.theme.getTypography
import com.ixterio.theme.SColor

@Composable
internal fun SahiMainTheme(
    content: @Composable () -> Unit,
) {
    // Primary, secondary, surface and onSurfaceVariant all use the first palette color, and any
    // role not listed keeps the lightColorScheme default; no dark scheme is ever chosen here.
    val colorScheme =
        lightColorScheme(
            primary = getPaletteColor1(),
            secondary = getPaletteColor1(),
            background = SColor.Global.Helper.getHelper(),
            onBackground = getPaletteColor2(),
            surface = getPaletteColor1(),
            onSurface = SColor.Global.getWhite(),
            onSurfaceVariant = getPaletteColor1(),
        )
    val typography = getTypography()
    val shapes = getShapes()

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapes,
        typography = typography,
        content = content,
    )
}
