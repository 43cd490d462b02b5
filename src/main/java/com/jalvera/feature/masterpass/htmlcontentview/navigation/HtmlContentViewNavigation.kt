/*
 * Registers the HTML content destination in a navigation graph. Its route carries one optional
 * JSON-encoded argument named "arg", which HtmlContentViewNavType parses. When the nav
 * controller's context is an Activity, the parcelable "arg" extra from that Activity's intent
 * becomes the argument's default value.
 */
package com.jalvera.feature.masterpass.htmlcontentview.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.masterpass.htmlcontentview.HtmlContentViewScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.htmlContentViewScreen(
    navController: NavHostController,
    onBack: () -> Unit
) {
    composable(
        route = HtmlContentViewArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = getHtmlContentViewArgType()

                // Falls back to the argument the hosting activity was started with
                val activity = navController.context as? Activity
                // If the intent has no such extra, the default becomes null, which the nullable
                // argument accepts.
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        HtmlContentViewArg::class.java
                    )
                }
            }
        )
    ) {
        // The screen gets no argument here; its view model reads "arg" from saved state.
        HtmlContentViewScreen(onBack = onBack)
    }
}

private fun getHtmlContentViewArgType() = HtmlContentViewNavType(
    isNullableAllowed = true,
    json = Json(builderAction = HtmlContentViewNavigationJsonConfig.JSON_CONFIG)
)
