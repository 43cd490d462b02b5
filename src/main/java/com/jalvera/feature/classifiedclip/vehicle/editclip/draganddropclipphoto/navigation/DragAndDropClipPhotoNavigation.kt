/*
 * Registers the drag-and-drop photo destination in a Compose nav graph. It declares one optional
 * JSON argument and hands rendering to DragAndDropClipPhotoScreenContent along with the caller's
 * callbacks.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation.SelectClipPhotoArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation.SelectMusicArg

fun NavGraphBuilder.dragAndDropClipPhotoScreen(
    navController: NavController,
    onBack: () -> Unit,
    onClipPhotoArgChanged: (SelectClipPhotoArg?) -> Unit,
    onClipPhotoResult: (SelectMusicArg) -> Unit,
) {
    // The {arg} placeholder and the argument name must both be arg, because the argument type
    // reads and writes the Bundle under that key. The query form lets the destination open without
    // it.
    composable(
        route = "drag_and_drop_clip_photo_route?arg={arg}",
        arguments = DragAndDropClipPhotoNavArgumentConfig(navController = navController).let { config ->
            listOf(
                androidx.navigation.navArgument(name = "arg", builder = config)
            )
        },
        content = { backStackEntry ->
            DragAndDropClipPhotoScreenContent(
                onBack = onBack,
                onClipPhotoArgChanged = onClipPhotoArgChanged,
                onClipPhotoResult = onClipPhotoResult,
            ).content(this, backStackEntry)
        },
    )
}
