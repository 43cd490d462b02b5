package com.jalvera.feature.sahi360.categories.navigation

import android.app.Activity
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.sahi360.categories.Sahi360CategoriesArgNavType
import com.jalvera.feature.sahi360.categories.Sahi360CategoryScreen
import kotlinx.serialization.json.Json

/**
 * Registers the categories screen under [route], by default "Sahi360CategoriesArg/{arg}"; the
 * argument travels as JSON and, when the host activity was started with an "arg" extra, that extra
 * is the default.
 */
fun NavGraphBuilder.addSahi360CategoriesScreen(
    navController: NavController,
    route: String = "${Sahi360CategoriesArg::class.simpleName}/{arg}",
    onBackClick: () -> Unit,
) {
    composable(
        route = route,
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = Sahi360CategoriesArgNavType(
                    isNullableAllowed = true,
                    json = Json {
                        isLenient = true
                        ignoreUnknownKeys = true
                        prettyPrint = false
                    }
                )
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", Sahi360CategoriesArg::class.java)
                }
            }
        )
    ) {
        Sahi360CategoryScreen(onBackClick = onBackClick)
    }
}

/**
 * Opens the categories screen registered by [addSahi360CategoriesScreen]; the argument is written
 * as the JSON its NavType reads back and URI-encoded, so it stays one path segment.
 */
fun NavController.navigateToSahi360Categories(arg: Sahi360CategoriesArg) {
    val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        prettyPrint = false
    }
    navigate(
        route = "${Sahi360CategoriesArg::class.simpleName}/" +
            Uri.encode(Sahi360CategoriesArgNavType(isNullableAllowed = true, json = json).serializeAsValue(arg))
    )
}
