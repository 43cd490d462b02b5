/*
 * Registers the image viewer destination and navigates to it. navigateToImageViewer turns an
 * ImageViewerArg into URL-escaped JSON and appends it to the route path. When that destination is
 * reached, the custom NavType's parseValue decodes the JSON back into an ImageViewerArg, and
 * put/get keep the parsed value in the destination's Bundle as a Parcelable. If no argument
 * arrives, the default comes from a "params" extra on the hosting Activity's intent.
 */
package com.jalvera.london.ui.imageviewer.navigation

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.imageviewer.ImageViewerScreen

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.imageViewerScreen(navController: NavController, onScreenResult: (Int) -> Unit) {
    composable(
            route = ImageViewerRoute.toRoutePattern(),
            arguments = listOf(
                navArgument("params") {
                    nullable = true
                    // isNullableAllowed and nullable must both be true so that a missing argument
                    // or a null default is accepted.
                    type = object : NavType<ImageViewerArg?>(isNullableAllowed = true) {
                        override fun put(bundle: Bundle, key: String, value: ImageViewerArg?) {
                            bundle.putParcelable(key, value)
                        }

                        override fun get(bundle: Bundle, key: String): ImageViewerArg? {
                            return bundle.getParcelable(key)
                        }

                        override fun parseValue(value: String): ImageViewerArg {
                            return Json.decodeFromString(value)
                        }
                    }
                    // This is null when the NavController's context is not an Activity or its
                    // intent lacks the extra.
                    defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>(
                        "params"
                    )
                }
            ),
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None }
        )
    {
        ImageViewerScreen(onScreenResult)
    }

}

fun NavController.navigateToImageViewer(
    arg: ImageViewerArg,
    navOptions: NavOptions? = null
) {
    // For example, index 2 with ["a.jpg"] becomes {"index":2,"imageUrlList":["a.jpg"]}; Uri.encode
    // escapes its slashes, quotes and braces so the whole value stays one path segment.
    navigate("${ImageViewerRoute.path}/${Uri.encode(Json.encodeToString(arg))}", navOptions)
}
