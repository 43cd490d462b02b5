/*
 * Builds the log viewer graph. Back on the list finishes the host activity. A tapped entry opens
 * the detail screen with its argument JSON-encoded into the route. Back on the detail screen
 * navigates up.
 */
package com.jalvera.feature.showlogs

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.feature.showlogs.logdetail.navigation.ShowLogDetailArg
import com.jalvera.feature.showlogs.logdetail.navigation.showLogDetailScreen
import com.jalvera.feature.showlogs.loglist.navigation.showLogListScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.showLogsNavGraph(navController: NavHostController) {
    val context = navController.context
    // When the context is not an Activity, back on the list does nothing.
    val activity = context as? Activity
    // The JSON is URL-encoded so that characters such as slashes cannot split the route path.
    showLogListScreen(
        navController,
        onBackClick = { activity?.finish() },
        onItemClick = { arg ->
            val json = Json(builderAction = ShowLogsJsonConfig)
            navController.navigate(
                route = "${ShowLogDetailArg::class.qualifiedName}/${Uri.encode(json.encodeToString(ShowLogDetailArg.serializer().nullable, arg))}",
                builder = ShowLogDetailNavOptions,
            )
        },
    )

    showLogDetailScreen(
        navController = navController,
        onBackClick = navController::navigateUp,
    )
}
