/*
 * Registers the select-music destination under an optional arg query parameter, configured by
 * SelectMusicNavArgConfig. Its content draws the screen with the given callbacks.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation.ClassifiedClipPreviewArg

fun NavGraphBuilder.selectMusicScreen(
    navController: NavController,
    onBack: () -> Unit,
    onSelect: (ClassifiedClipPreviewArg) -> Unit
) {
    composable(
        route = "selectMusic?arg={arg}",
        arguments = listOf(
            navArgument("arg", SelectMusicNavArgConfig().apply { this.navController = navController }),
        ),
    ) {
        // with brings the member extension composeScreen into scope. The content lambda's
        // AnimatedContentScope receiver and back stack entry complete the call.
        with(SelectMusicScreenDestination(onBack = onBack, onSelect = onSelect)) {
            composeScreen(it)
        }
    }
}
