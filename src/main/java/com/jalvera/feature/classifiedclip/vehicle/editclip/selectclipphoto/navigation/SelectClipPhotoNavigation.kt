/*
 * Registers the select-clip-photo destination on a route with an optional "arg" query, whose
 * parsing and default come from SelectClipPhotoNavArgConfig, and shows SelectClipPhotoScreen with
 * onNavigate passed through.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.SelectClipPhotoScreen

fun NavGraphBuilder.selectClipPhotoScreen(
    navController: NavController,
    onNavigate: (SelectClipPhotoArg?) -> Unit
) {
    composable(
        route = "selectClipPhoto?arg={arg}",
        arguments = listOf(navArgument("arg", SelectClipPhotoNavArgConfig(navController)))
    ) {
        SelectClipPhotoScreen(onNavigate)
    }
}
