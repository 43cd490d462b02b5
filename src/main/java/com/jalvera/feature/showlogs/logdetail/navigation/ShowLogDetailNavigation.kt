/*
 * Registers the log detail destination in a navigation graph with one nullable argument, carried
 * as JSON in the route. A custom NavType stores that JSON as a bundle string and decodes it
 * through parseValue, with a Json built from ShowLogDetailJsonConfig. If the controller's context
 * is an Activity with an intent, a ShowLogDetailArg parcelable extra named "arg" becomes the
 * argument's default.
 */
package com.jalvera.feature.showlogs.logdetail.navigation

import android.app.Activity
import android.os.Bundle

import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.showlogs.logdetail.ShowLogDetailScreen

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.showLogDetailScreen(navController: NavController, onBackClick: () -> Unit) {
    composable(
        route = "${ShowLogDetailArg::class.qualifiedName}/{arg}",
        arguments =
            listOf(
                navArgument("arg") {
                    nullable = true
                    val json = Json(builderAction = ShowLogDetailJsonConfig)
                    // The argument travels through the route as a JSON string.
                    type =
                        object : NavType<BaseNavArg?>(true) {
                            // A missing key gives null without parsing, which matches nullable =
                            // true.
                            override fun get(bundle: Bundle, key: String): BaseNavArg? {
                                val string = bundle.getString(key)
                                return if (string != null) parseValue(string) else null
                            }

                            override fun parseValue(value: String): BaseNavArg? =
                                json.decodeFromString<ShowLogDetailArg?>(value)

                            override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                                bundle.putString(key, serializeAsValue(value))
                            }

                            // Only ShowLogDetailArg or null can be encoded here, and null is
                            // written as the JSON literal null.
                            override fun serializeAsValue(value: BaseNavArg?): String =
                                json.encodeToString<ShowLogDetailArg?>(value as ShowLogDetailArg?)
                        }
                    val activity = navController.context as? Activity
                    if (activity != null) {
                        val intent = activity.intent
                        if (intent != null) {
                            // An absent extra returns null, so the default stays null.
                            defaultValue = IntentCompat.getParcelableExtra(intent, "arg", ShowLogDetailArg::class.java)
                        }
                    }
                },
            ),
    ) {
        // The screen gets only the back callback, not the decoded argument.
        ShowLogDetailScreen(onBackClick = onBackClick)
    }
}
