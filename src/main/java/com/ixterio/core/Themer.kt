package com.ixterio.core

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
internal fun isDarkMode(): Boolean {
    val isPreview = LocalInspectionMode.current;
    // This is true only inside a preview with a dark system theme, and always false on a device.
    return isPreview && isSystemInDarkTheme()
}

/**
 * The components ask for the mode under these names; each answers as isDarkMode does.
 */
@Composable
internal fun isDarkTheme(): Boolean = isDarkMode()

@Composable
internal fun isDark(): Boolean = isDarkMode()

@Composable
internal fun isDarkThemeEnabled(): Boolean = isDarkMode()

@Composable
internal fun isLightTheme(): Boolean = !isDarkMode()
