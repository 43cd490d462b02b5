/*
 * Renders the create-clip screen and binds its back action to the stored onCloseClick.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.jalvera.feature.classifiedclip.vehicle.createclip.CreateClassifiedClipScreen

internal class CreateClassifiedClipScreenContent {
    /**
     * Defaults to a no-op, so it must be set before composition to handle back clicks.
     */
    internal var onCloseClick: () -> Unit = {}

    @Composable
    internal fun createScreenContent(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        CreateClassifiedClipScreen(
            onBackClick = onCloseClick
        )
    }

}
