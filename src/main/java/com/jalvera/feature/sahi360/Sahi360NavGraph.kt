/*
 * Registers the services and categories screens in a navigation graph and turns their callbacks
 * into navigation actions. Pressing back on the services screen finishes the hosting activity.
 * Pressing back on the categories screen pops the back stack, or finishes the activity when
 * nothing is beneath it. A category click serializes its argument to JSON and appends it,
 * URI-encoded, to a route named after the argument class. The activity is resolved once from the
 * controller's context and shared by every back handler.
 */
package com.jalvera.feature.sahi360

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.jalvera.feature.sahi360.categories.navigation.Sahi360CategoriesArg
import com.jalvera.feature.sahi360.categories.navigation.addSahi360CategoriesScreen
import com.jalvera.feature.sahi360.services.navigation.sahi360ServicesScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

public fun NavGraphBuilder.addSahi360NavGraph(
    navController: NavHostController,
    navigateToOtoBidLanding: (
        deepLink: String?,
        trackId: String?,
    ) -> Unit,
) {
    val context = navController.context
    // The as? cast yields null when the context is not an Activity, and finishActivity then does
    // nothing.
    val activity = context as? Activity
    sahi360ServicesScreen(
        navController = navController,
        onBackClick = { finishActivity(activity) },
        onCategoryClick = { arg -> navigateToCategories(navController, arg) },
        onTouchPointClick = navigateToOtoBidLanding,
    )
    addSahi360CategoriesScreen(
        navController = navController,
        onBackClick = { navigateBackOrFinish(navController, activity) },
    )
}

private fun finishActivity(activity: Activity?) {
    activity?.finish()
}

private fun navigateBackOrFinish(navController: NavHostController, activity: Activity?) {
    // A null previous entry means categories is the first destination, so navigateUp has nowhere
    // to go and the activity is closed instead.
    if (navController.previousBackStackEntry == null) {
        finishActivity(activity)
    } else {
        navController.navigateUp()
    }
}

private fun navigateToCategories(
    navController: NavHostController,
    categoriesArg: Sahi360CategoriesArg,
) {
    // With encodeDefaults off, properties still at their default values are left out of the JSON,
    // which keeps the route shorter, and decoding tolerates unknown keys and lenient syntax.
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }
    // Serializes the argument as JSON so it can be carried in the route path
    val navType = object : NavType<Sahi360CategoriesArg?>(true) {
        // A missing key gives a null string, so the argument reads back as null rather than
        // failing to parse.
        override fun get(bundle: Bundle, key: String): Sahi360CategoriesArg? {
            val string = bundle.getString(key)
            return if (string != null) parseValue(string) else null
        }

        override fun parseValue(value: String): Sahi360CategoriesArg? =
            json.decodeFromString(Sahi360CategoriesArg.serializer().nullable, value)

        override fun put(bundle: Bundle, key: String, value: Sahi360CategoriesArg?) {
            bundle.putString(key, serializeAsValue(value))
        }

        override fun serializeAsValue(value: Sahi360CategoriesArg?): String =
            json.encodeToString(Sahi360CategoriesArg.serializer().nullable, value)
    }
    // The route is the class simple name, a slash, then the encoded JSON; for example, a body of
    // {} becomes Sahi360CategoriesArg/%7B%7D, because Uri.encode escapes braces and quotes.
    val route = Sahi360CategoriesArg::class.simpleName + "/" + Uri.encode(navType.serializeAsValue(categoriesArg))
    navController.navigate(route) {}
}
