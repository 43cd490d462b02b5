/*
 * Registers a navigation destination whose route is the argument class's simple name plus an
 * optional "/{arg}" segment, and shows CorporateRatingsMyRatingsScreen there. The argument travels
 * as a JSON string, encoded and decoded by a custom NavType that shares one Json configuration.
 * When the NavController's context is an Activity, the "arg" Parcelable extra from that activity's
 * intent becomes the default. All four transitions are disabled.
 */
package com.jalvera.feature.corporaterating.myratings.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.corporaterating.myratings.CorporateRatingsMyRatingsScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * The three callbacks go straight to the screen, and navController is used only to reach the
 * hosting activity for the default argument.
 */
fun NavGraphBuilder.corporateRatingMyRatingsScreen(
    navController: NavController,
    onBack: () -> Unit,
    onNavigate: (ratingId: Long, isUpdating: Boolean, trackId: String, waitingLauncher: ActivityResultLauncher<Intent>) -> Unit,
    onNavigateToWebView: (webUrl: String, backRoute: String?) -> Unit
) {
    composable(
        route = CorporateRatingMyRatingsArg::class.simpleName + "/{arg}",
        arguments =
            listOf(
                navArgument("arg") {
                    // A null argument is allowed, so the route resolves even when no JSON is
                    // supplied.
                    nullable = true
                    // Lenient, unknown-key-tolerant decoding lets older or extra fields pass, and
                    // explicitNulls off leaves null fields out of the encoded JSON.
                    val json = Json {
                        isLenient = true
                        ignoreUnknownKeys = true
                        explicitNulls = false
                    }
                    type = object : NavType<CorporateRatingMyRatingsArg?>(true) {
                        override fun get(bundle: Bundle, key: String): CorporateRatingMyRatingsArg? {
                            val string = bundle.getString(key)
                            // A missing bundle entry returns null instead of being decoded.
                            return if (string != null) parseValue(string) else null
                        }

                        // The nullable serializer maps the JSON literal null to a null argument.
                        override fun parseValue(value: String): CorporateRatingMyRatingsArg? =
                            json.decodeFromString(CorporateRatingMyRatingsArg.serializer().nullable, value)

                        override fun put(bundle: Bundle, key: String, value: CorporateRatingMyRatingsArg?) {
                            bundle.putString(key, serializeAsValue(value))
                        }

                        // A null value encodes to the text "null", which parseValue turns back
                        // into null.
                        override fun serializeAsValue(value: CorporateRatingMyRatingsArg?): String =
                            json.encodeToString(CorporateRatingMyRatingsArg.serializer().nullable, value)
                    }
                    // The launching activity's intent supplies the default argument, if present
                    (navController.context as? Activity)?.intent?.let { intent ->
                        defaultValue = IntentCompat.getParcelableExtra(intent, "arg", CorporateRatingMyRatingsArg::class.java)
                    }
                }
            ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() }) {
        // The screen gets only the callbacks and not the parsed argument.
        CorporateRatingsMyRatingsScreen(
            onBack, onNavigate, onNavigateToWebView
        )
    }
}

/**
 * Push and pop use the same empty transitions, so switching screens is instant.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition = EnterTransition.None
private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition = ExitTransition.None
