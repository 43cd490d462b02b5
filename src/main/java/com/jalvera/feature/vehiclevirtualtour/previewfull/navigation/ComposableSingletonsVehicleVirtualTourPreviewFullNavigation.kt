/*
 * Holds destination content that ignores the back stack entry and its arguments and always shows
 * the full preview screen.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.vehiclevirtualtour.previewfull.VehicleVirtualPreviewFullScreen

internal val lambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
{
    VehicleVirtualPreviewFullScreen()
}
