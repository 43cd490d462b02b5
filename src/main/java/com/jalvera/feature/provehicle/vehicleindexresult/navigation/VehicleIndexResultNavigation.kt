package com.jalvera.feature.provehicle.vehicleindexresult.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.vehicleindexresult.VehicleIndexResultScreen
import kotlinx.serialization.json.Json

/**
 * Opens the vehicle index result destination: [arg] is JSON-encoded, then URI-encoded, into the
 * one path segment after "vehicleIndexResult/", which VehicleIndexResultNavType reads back.
 */
fun NavController.navigateToVehicleIndexResult(arg: VehicleIndexResultArg, navOptions: NavOptions? = null) =
    navigate(
        route = VehicleIndexResultRoute.path + "/" + Uri.encode(
            Json { VehicleIndexResultJsonConfig.configureJson(this) }
                .encodeToString(VehicleIndexResultArg.serializer(), arg)
        ),
        navOptions = navOptions
    )

/**
 * Registers "vehicleIndexResult/{arg}", the destination [navigateToVehicleIndexResult] opens. A
 * card's link is handed to [onOpenUrl]; closing the screen calls [onCtaClick].
 */
fun NavGraphBuilder.vehicleIndexResultScreen(
    navController: NavController,
    onBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onCtaClick: () -> Unit,
) = composable(
    route = VehicleIndexResultRoute.path + "/{arg}",
    arguments = listOf(
        navArgument("arg") {
            VehicleIndexResultArgumentConfigurer().apply { this.navController = navController }.configureArgument(this)
        }
    )
) {
    VehicleIndexResultScreen(
        onBack = onBack,
        onClose = { onCtaClick() },
        onNavigate = { url, _, _ -> url?.let(onOpenUrl) },
    )
}
