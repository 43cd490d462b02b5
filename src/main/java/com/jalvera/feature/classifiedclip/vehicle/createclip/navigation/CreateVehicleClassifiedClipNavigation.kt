/*
 * Registers the create-clip destination in a navigation graph. Each call builds one argument
 * configurer and one screen-content holder and gives them the controller and close callback. It
 * then declares the composable and its optional "arg" argument.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * The {arg} placeholder must match the "arg" name declared below.
 */
private const val CREATE_CLASSIFIED_CLIP_ROUTE = "createClassifiedClip?arg={arg}"

fun NavGraphBuilder.createClassifiedClipScreen(
    navController: NavController,
    onCloseClick: () -> Unit,
    route: String = CREATE_CLASSIFIED_CLIP_ROUTE,
) {
    val argumentConfigurer = CreateClassifiedClipArgumentConfigurer()
    // Must precede the navArgument builder below, which reads the lateinit navController.
    argumentConfigurer.navController = navController
    val screenContent = CreateClassifiedClipScreenContent()
    screenContent.onCloseClick = onCloseClick
    composable(
        route = route,
        arguments = listOf(navArgument("arg") { argumentConfigurer.configureArgument(this) }),
    ) { entry ->
        screenContent.createScreenContent(this, entry)
    }
}
