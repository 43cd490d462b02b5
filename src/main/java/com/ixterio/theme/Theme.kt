/*
 * Feeds the project's colors, shapes and type styles into MaterialTheme. BaseTheme picks one of
 * two fixed color schemes from the darkTheme flag and passes the shared shapes and typography.
 * Content inside reads these values through MaterialTheme.
 */
package com.ixterio.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Only seven roles are set, and the rest keep the lightColorScheme defaults. surface takes the
 * Primary color, while background and surfaceVariant share the Surface color.
 */
private val lightColors = lightColorScheme(
    primary = SColor.Jalvera.Light.Primary.color,
    onPrimary = SColor.Jalvera.Light.Primary.onColor,
    secondary = SColor.Jalvera.Light.Secondary.color,
    onSecondary = SColor.Jalvera.Light.Secondary.onColor,
    background = SColor.Jalvera.Light.Surface.color,
    surface = SColor.Jalvera.Light.Primary.color,
    surfaceVariant = SColor.Jalvera.Light.Surface.color,
)

/**
 * Uses the same role mapping as the light scheme, drawn from the Dark palette.
 */
private val darkColors = darkColorScheme(
    primary = SColor.Jalvera.Dark.Primary.color,
    onPrimary= SColor.Jalvera.Dark.Primary.onColor,
    secondary = SColor.Jalvera.Dark.Secondary.color,
    onSecondary= SColor.Jalvera.Dark.Secondary.onColor,
    background = SColor.Jalvera.Dark.Surface.color,
    surface = SColor.Jalvera.Dark.Primary.color,
    surfaceVariant = SColor.Jalvera.Dark.Surface.color,
)

/**
 * Unlisted styles keep the Material defaults. bodySmall reuses the small title style, and
 * labelLarge reuses the body style.
 */
private val typography = Typography(
    titleLarge = STypography.Surface.titleLargeStyle,
    titleMedium = STypography.Surface.titleMediumStyle,
    titleSmall = STypography.Surface.titleSmallStyle,
    bodyMedium = STypography.Surface.bodyStyle,
    bodySmall = STypography.Surface.titleSmallStyle,
    labelLarge = STypography.Surface.bodyStyle,
    labelSmall = STypography.Surface.labelSmallStyle
)

/**
 * darkTheme defaults to the system setting, so callers can pass it to force either scheme.
 */
@Composable
fun BaseTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    MaterialTheme(
        colorScheme = if (darkTheme) darkColors else lightColors,
        shapes = shapes,
        typography = typography,
        content = content
    )
}
