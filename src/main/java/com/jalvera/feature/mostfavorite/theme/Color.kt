/*
 * Defines two fully opaque ARGB tint colors for the favorite feature.
 */
package com.jalvera.feature.mostfavorite.theme

import androidx.compose.ui.graphics.Color

val favoriteTint = Color(0xFFD9D9D9)
val favoriteAltTint = Color(0xFFD3730D)
