/*
 * Registers the log list destination in a navigation graph, under a route built from
 * ShowLogListArg's qualified class name plus an optional arg segment. The argument uses a custom
 * nullable NavType that stores it in the bundle as a JSON string. Its default is a ShowLogListArg
 * taken from the hosting Activity's intent when there is one. The destination renders
 * ShowLogListScreen with the back and item click callbacks.
 */
package com.jalvera.feature.showlogs.loglist.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.showlogs.logdetail.navigation.ShowLogDetailArg
import com.jalvera.feature.showlogs.loglist.ShowLogListScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.showLogListScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    onItemClick: (ShowLogDetailArg?) -> Unit
) {
    composable(
        route = "${ShowLogListArg::class.qualifiedName}/{arg}",
        arguments = listOf(navArgument(name = "arg") {
            nullable = true
            // Decoding skips unknown keys and accepts lenient JSON, and encoding leaves out null
            // fields, so slightly different JSON shapes still parse.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            // The argument travels through the bundle as a JSON string
            type = object : NavType<BaseNavArg?>(true) {
                override fun get(bundle: Bundle, key: String): BaseNavArg? {
                    val string = bundle.getString(key)
                    // A missing key yields null instead of a parse error.
                    return if (string != null) parseValue(string) else null
                }

                override fun parseValue(value: String): BaseNavArg? =
                    json.decodeFromString<ShowLogListArg?>(value)

                override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                    bundle.putString(key, serializeAsValue(value))
                }

                // Values are cast to ShowLogListArg before encoding, matching parseValue, which
                // decodes only that type.
                override fun serializeAsValue(value: BaseNavArg?): String =
                    json.encodeToString<ShowLogListArg?>(value as ShowLogListArg?)
            }
            // defaultValue is set only when the context is an Activity with an intent, and it is
            // read from the extra under the same "arg" key as the route argument.
            val scanActivity = navController.context as? Activity
            scanActivity?.intent?.let { intent ->
                defaultValue = IntentCompat.getParcelableExtra(
                    intent,
                    "arg",
                    ShowLogListArg::class.java
                )
            }
        })
    ) {
        ShowLogListScreen(
            onBackClick = onBackClick,
            onItemClick = onItemClick
        )
    }
}
