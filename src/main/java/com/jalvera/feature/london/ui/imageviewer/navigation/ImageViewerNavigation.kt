/*
 * Registers the image viewer destination in a navigation graph with no transition animations,
 * forwarding results through onScreenResult. The argument arrives as JSON decoded by
 * ImageViewerArgNavType, and when the host context is an Activity, its launching intent can supply
 * a parcelable default.
 */
package com.jalvera.feature.london.ui.imageviewer.navigation

import android.app.Activity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.imageviewer.ImageViewerScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.imageViewerScreen(
    navController: NavController,
    onScreenResult: (Int) -> Unit,
) {
    // The route embeds the argument as one JSON path segment after the class's simple name, so
    // ImageViewerArg must stay serializable and keep its name stable.
    composable(
        route = "${ImageViewerArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = ImageViewerArgNavType(
                    Json {
                        // Lenient parsing that ignores unknown keys lets JSON with extra fields
                        // still decode into ImageViewerArg.
                        ignoreUnknownKeys = true
                        isLenient = true
                        prettyPrint = false
                    },
                )

                (navController.context as? Activity)
                    ?.intent
                    ?.let {
                        // The default is read from a parcelable extra under the same "arg" key; if
                        // the context is not an Activity, no default is set.
                        defaultValue = IntentCompat.getParcelableExtra(
                            it,
                            "arg",
                            ImageViewerArg::class.java,
                        )
                    }
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // Only the result callback is passed to the screen here; the argument is not handed over
        // at this call.
        ImageViewerScreen(
            onScreenResult = onScreenResult,
        )
    }
}
