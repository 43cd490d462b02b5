/*
 * Registers the clip screens in one graph and chains them. The preview's action opens edit, edit's
 * save opens drag-and-drop, and drag-and-drop opens either photo selection or music selection;
 * music selection then opens the preview. Each forward step builds a fresh ArgType with its own
 * Json, and navigateClip appends that type's JSON for the argument to a route prefix. Uri.encode
 * escapes braces, quotes and slashes, so the text stays one route segment or query value. Photo
 * selection does not navigate forward: it hands its result back through the previous entry's saved
 * state.
 */
package com.jalvera.feature.classifiedclip

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.classifiedclip.vehicle.createclip.navigation.ClassifiedClipArg
import com.jalvera.feature.classifiedclip.vehicle.createclip.navigation.createClassifiedClipScreen
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation.ClassifiedClipPreviewArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation.ClassifiedClipPreviewArgConfig
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation.ClassifiedClipPreviewContent
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation.dragAndDropClipPhotoScreen
import com.jalvera.feature.classifiedclip.vehicle.editclip.navigation.EditVehicleClassifiedClipArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.navigation.EditVehicleClassifiedClipScreenContent
import com.jalvera.feature.classifiedclip.vehicle.editclip.navigation.NavArgumentConfigurer
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation.selectClipPhotoScreen
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation.selectMusicScreen
import kotlinx.serialization.json.Json

/**
 * The vehicle classified clip screens: creating a clip and editing one (its photos, their order, the music, the
 * preview). The create and edit screens are registered under "<argument class simple name>/{arg}", the routes the
 * legacy navigator opens in the launcher with the argument in the intent.
 */
fun NavGraphBuilder.vehicleClassifiedClipNavGraph(navController: NavHostController) {
    // The as? cast gives null when the context is not an Activity, and then the finish calls below
    // do nothing.
    val activity = navController.context as? Activity
    createClassifiedClipScreen(
        navController,
        onCloseClick = { activity?.finish() },
        route = ClassifiedClipArg::class.simpleName + "/{arg}",
    )
    // For an EditVehicleClassifiedClipArg, navigateClip builds "EditVehicleClassifiedClipArg/"
    // plus the encoded JSON, which matches this "{arg}" pattern. NavArgumentConfigurer gets the
    // controller before navArgument applies it. Back and close on this screen finish the activity
    // instead of popping.
    composable(
        route = EditVehicleClassifiedClipArg::class.simpleName + "/{arg}",
        arguments = listOf(navArgument("arg", NavArgumentConfigurer().apply { this.navController = navController })),
    ) { entry ->
        EditVehicleClassifiedClipScreenContent(
            onBack = { activity?.finish() },
            onSave = { navController.navigateClip("drag_and_drop_clip_photo_route?arg=", ClipNavGraph10ArgType().apply { json = Json(builderAction = ClipNavGraph10JsonConfig) }, it, ClipNavGraph10NavOptions) },
        ).ScreenContent(this, entry)
    }
    // The three prefixes used around here ("drag_and_drop_clip_photo_route?arg=",
    // "selectClipPhoto?arg=", "selectMusic?arg=") put the JSON in an arg query value, not a path
    // segment. They must match the routes these screen functions register.
    dragAndDropClipPhotoScreen(
        navController,
        onBack = { navController.popBackStack() },
        onClipPhotoArgChanged = { navController.navigateClip("selectClipPhoto?arg=", ClipNavGraph4ArgType().apply { json = Json(builderAction = ClipNavGraph4JsonConfig) }, it, ClipNavGraph4NavOptions) },
        onClipPhotoResult = { navController.navigateClip("selectMusic?arg=", ClipNavGraph5ArgType().apply { json = Json(builderAction = ClipNavGraph5JsonConfig) }, it, ClipNavGraph5NavOptions) },
    )
    // The chosen photos go back to the drag-and-drop screen, which reads them from its saved state.
    selectClipPhotoScreen(navController) { arg ->
        navController.previousBackStackEntry?.savedStateHandle?.set("selectClipPhotoArg", arg)
        // The pop comes after the set, so the drag-and-drop entry is on top when it reads
        // "selectClipPhotoArg". If there is no previous entry, the value is dropped and only the
        // pop happens.
        navController.popBackStack()
    }
    // The prefix ends in "/", so the encoded argument fills the "{arg}" slot of the preview route
    // registered below.
    selectMusicScreen(
        navController,
        onBack = { navController.popBackStack() },
        onSelect = { navController.navigateClip(ClassifiedClipPreviewArg::class.simpleName + "/", ClipNavGraph8ArgType().apply { json = Json(builderAction = ClipNavGraph8JsonConfig) }, it, ClipNavGraph8NavOptions) },
    )
    // ClassifiedClipPreviewArgConfig's configureArgument builds the arg argument for this route.
    // The route's class-name prefix must stay equal to the one selectMusic navigates with;
    // onAction sends the user back to the edit route.
    composable(
        route = ClassifiedClipPreviewArg::class.simpleName + "/{arg}",
        arguments = listOf(navArgument("arg", ClassifiedClipPreviewArgConfig(navController)::configureArgument)),
    ) { entry ->
        ClassifiedClipPreviewContent(
            onBack = { navController.popBackStack() },
            onAction = {
                navController.navigateClip(EditVehicleClassifiedClipArg::class.simpleName + "/", ClipNavGraph2ArgType().apply { json = Json(builderAction = ClipNavGraph2JsonConfig) }, it, ClipNavGraph2NavOptions)
            },
        ).Content(this, entry)
    }
}

/** Opens [route] followed by [arg] as [type] writes it, with the destination's navigation options. */
private fun NavController.navigateClip(route: String, type: NavType<BaseNavArg?>, arg: BaseNavArg?, navOptions: (NavOptionsBuilder) -> Unit) =
    navigate(route + Uri.encode(type.serializeAsValue(arg)), navOptions)
