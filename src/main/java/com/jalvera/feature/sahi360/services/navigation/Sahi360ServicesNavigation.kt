/*
 * Registers the services screen in a Compose navigation graph and carries Sahi360ServicesArg as a
 * nullable JSON route argument through a custom NavType. The screen's item and touch-point events
 * are forwarded to the caller's callbacks, each tagged with the view model's track id.
 */
package com.jalvera.feature.sahi360.services.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.sahi360.categories.navigation.Sahi360CategoriesArg
import com.jalvera.feature.sahi360.services.Sahi360ServicesScreen
import com.jalvera.feature.sahi360.services.Sahi360ServicesViewModel
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Registers the services screen under [route], by default "Sahi360ServicesArg/{arg}", built from
 * the class simple name.
 */
fun NavGraphBuilder.sahi360ServicesScreen(
    navController: NavController,
    route: String = "${Sahi360ServicesArg::class.simpleName}/{arg}",
    onBackClick: () -> Unit,
    onCategoryClick: (Sahi360CategoriesArg) -> Unit,
    onTouchPointClick: (deepLink: String?, trackId: String?) -> Unit,
) {
    // The single argument "arg" is decoded by the NavType below, so any custom route must keep the
    // {arg} placeholder for it to be filled.
    composable(
        route = route,
        arguments = listOf(
            navArgument("arg") {
                // A missing argument then resolves to null instead of failing.
                nullable = true
                // It is built once per registration and shared by all four NavType methods.
                val json = Json(builderAction = Sahi360ServicesJsonConfig)
                // The argument travels as a JSON string in the route and bundle
                type = object : NavType<Sahi360ServicesArg?>(true) {
                    // A missing bundle key returns null without any parsing.
                    override fun get(bundle: Bundle, key: String): Sahi360ServicesArg? {
                        val string = bundle.getString(key)
                        return if (string != null) parseValue(string) else null
                    }

                    // The nullable serializer makes the text null decode to a null argument.
                    override fun parseValue(value: String): Sahi360ServicesArg? =
                        json.decodeFromString(Sahi360ServicesArg.serializer().nullable, value)

                    // It stores the JSON text, so get restores the value through parseValue.
                    override fun put(bundle: Bundle, key: String, value: Sahi360ServicesArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    // A null value is written as the JSON literal null.
                    override fun serializeAsValue(value: Sahi360ServicesArg?): String =
                        json.encodeToString(Sahi360ServicesArg.serializer().nullable, value)
                }
                // When the context is not an Activity, no default is set.
                val activity = navController.context as? Activity
                // The default comes from a parcelable "arg" extra on the launching intent, and it
                // stays null when that extra is absent.
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", Sahi360ServicesArg::class.java)
                }
            }
        )
    ) {
        // Touch-point taps ignore the first callback value and forward the state's button URL with
        // the track id.
        Sahi360ServicesScreen(
            onBackClick = onBackClick,
            // A quick link opens its 360 category page; the services track id goes with it.
            onItemClick = { quickLink ->
                onCategoryClick(
                    Sahi360CategoriesArg(
                        vehicleType = quickLink.nextPageType,
                        categoryTitle = quickLink.title,
                        trackingId = Sahi360ServicesViewModel.TRACK_ID,
                    )
                )
            },
            onTouchPointClick = { _, state ->
                onTouchPointClick(state.touchPointButtonUrl, Sahi360ServicesViewModel.TRACK_ID)
            },
        )
    }
}
