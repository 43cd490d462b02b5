/*
 * Registers the offered auctions destination, whose single route argument is an OfferedAuctionsArg
 * carried as JSON text by a custom NavType. When the controller's context is an Activity, its
 * intent extra "arg" becomes the default value, and all transitions are turned off.
 */
package com.jalvera.feature.london.ui.myoffers.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

public fun NavGraphBuilder.offeredAuctionsScreen(navController: NavHostController) {
  // Both lambdas return None and are also used for pop enter and pop exit, so the screen changes
  // without animation in either direction.
  val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    EnterTransition.None
  }
  val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    ExitTransition.None
  }
  // For example, the route becomes OfferedAuctionsArg/{arg}, and a caller fills {arg} with JSON
  // text such as {"trackId":"42"}.
  composable(
    route = "${OfferedAuctionsArg::class.simpleName}/{arg}",
    arguments = listOf(
      navArgument("arg") {
        // Allows a null argument, and the NavType below is built with null values allowed to
        // match.
        nullable = true
        val json = Json {
          // Unknown JSON keys are skipped instead of failing the decode.
          ignoreUnknownKeys = true
          isLenient = true
          prettyPrint = false
        }
        // The argument travels as a JSON string inside the bundle
        type = object : NavType<OfferedAuctionsArg?>(true) {
          override fun get(bundle: Bundle, key: String): OfferedAuctionsArg? {
            // A missing key returns null without parsing.
            val string = bundle.getString(key)
            return if (string != null) parseValue(string) else null
          }

          override fun parseValue(value: String): OfferedAuctionsArg? =
            json.decodeFromString<OfferedAuctionsArg?>(value)

          override fun put(bundle: Bundle, key: String, value: OfferedAuctionsArg?) {
            // Writes the same JSON text that get reads back, so put and get round-trip.
            bundle.putString(key, serializeAsValue(value))
          }

          override fun serializeAsValue(value: OfferedAuctionsArg?): String =
            json.encodeToString<OfferedAuctionsArg?>(value)
        }
        // Falls back to the argument the hosting activity was started with
        val activity = navController.context as? Activity
        // If the context is not an Activity or has no intent, defaultValue stays unset.
        if (activity != null) {
          val intent = activity.intent
          if (intent != null) {
            defaultValue = IntentCompat.getParcelableExtra(intent, "arg", OfferedAuctionsArg::class.java)
          }
        }
      }
    ),
    enterTransition = enterTransition,
    exitTransition = exitTransition,
    popEnterTransition = enterTransition,
    popExitTransition = exitTransition,
    content = ComposableSingletonsOfferedAuctionsNavigationKt.lambda_1
  )
}
