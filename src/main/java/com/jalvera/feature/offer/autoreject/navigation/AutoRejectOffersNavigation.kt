package com.jalvera.feature.offer.autoreject.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.offer.autoreject.AutoRejectOffersScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.autoRejectOffersScreen(
    navController: NavController,
    route: String = "${AutoRejectOffersArg::class.qualifiedName}/{arg}",
    onBackClick: () -> Unit,
) {
    // Lenient parsing with unknown keys ignored lets slightly differing JSON still decode.
    val json =
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }

    // The route is the argument's qualified class name plus an optional {arg} segment.
    composable(
        route = route,
        arguments =
            listOf(
                navArgument("arg") {
                    // Nullable, so the screen opens even when no argument is given and the intent
                    // has none.
                    nullable = true
                    type = AutoRejectOffersArgNavType(true, json)
                    // Pre-fill the argument from the hosting activity's launch intent
                    (navController.context as? Activity)?.intent?.let { intent ->
                        defaultValue = IntentCompat.getParcelableExtra(intent, "arg", AutoRejectOffersArg::class.java)
                    }
                },
            ),
    ) {
        AutoRejectOffersScreen(onBackClick = onBackClick)
    }
}
