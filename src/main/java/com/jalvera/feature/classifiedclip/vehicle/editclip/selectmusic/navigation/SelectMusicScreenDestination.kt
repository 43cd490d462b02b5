/*
 * Holds the select-music screen's callbacks so that graph content can draw the screen through
 * composeScreen.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation.ClassifiedClipPreviewArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.SelectMusicScreen

internal class SelectMusicScreenDestination(
    val onBack: () -> Unit,
    val onSelect: (ClassifiedClipPreviewArg) -> Unit
) {
    /**
     * backStackEntry is not read here, and SelectMusicScreen receives only the back and select
     * callbacks.
     */
    @Composable
    fun AnimatedContentScope.composeScreen(backStackEntry: NavBackStackEntry) {
        SelectMusicScreen(onBack, onSelect)
    }
}
