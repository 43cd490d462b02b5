/*
 * Wraps Compose content in a light Material 3 theme. The primary, secondary and surface slots all
 * take the same primary color, and the background colors and onSurface come from shared theme
 * objects. Shapes and typography are same-package values.
 */
package com.jalvera.common.feature.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.jalvera.common.components.theme.backgroundColor
import com.jalvera.common.components.theme.onBackgroundColor
import com.jalvera.common.components.theme.primaryColor
import com.ixterio.theme.SColor

@Composable
fun SahiTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = primaryColor,
            secondary = primaryColor,
            background = backgroundColor,
            onBackground = onBackgroundColor,
            surface = primaryColor,
            onSurface = SColor.Global.onSurfaceColor,
        ),
        shapes = shapes,
        typography = typography,
        content = content
    )
}
