package com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation.VehicleIndexCategoryArgNavType
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation.VehicleIndexCategoryJsonConfigurer
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation.VehicleIndexCategorySelectionRoute
import com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation.VehicleIndexClassifiedArg
import com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation.VehicleIndexClassifiedsRoute
import com.jalvera.feature.provehicle.vehicleindexhistory.navigation.VehicleIndexHistoryArg
import com.jalvera.feature.provehicle.vehicleindexquery.navigation.VehicleIndexQueryArg
import com.jalvera.feature.provehicle.vehicleindexquery.navigation.VehicleIndexQueryRoute
import kotlinx.serialization.json.Json

/**
 * Opens the vehicle index landing page: [arg] is JSON-encoded, then URI-encoded, into the one path
 * segment after "vehicleIndexLandingPage/", the route pattern VehicleIndexLandingPageRoute gives.
 */
fun NavController.navigateToVehicleIndexLandingPage(arg: VehicleIndexLandingPageArg, navOptions: NavOptions? = null) =
    navigate(
        route = VehicleIndexLandingPageRoute.path + "/" + Uri.encode(
            Json.encodeToString(VehicleIndexLandingPageArg.serializer(), arg)
        ),
        navOptions = navOptions
    )

/**
 * Registers [route], by default "vehicleIndexLandingPage/{arg}", the destination
 * [navigateToVehicleIndexLandingPage] opens. Each choice hands the route of its next screen, with
 * the landing page's track id, to a callback: the history to [onOpenUrl], the category selection
 * to [onNext], my classifieds and the search by classified number to [onUrl]; the top bar's back
 * calls [onBack]. The screen has no call to action, so [onCtaClick] is taken for the caller's
 * graph only.
 */
fun NavGraphBuilder.vehicleIndexLandingPageScreen(
    navController: NavController,
    route: String = VehicleIndexLandingPageRoute.path + "/{arg}",
    onOpenUrl: (String) -> Unit,
    onBack: () -> Unit,
    onNext: (String) -> Unit,
    onUrl: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onCtaClick: () -> Unit,
) = composable(
    route = route,
    arguments = listOf(navArgument("arg", VehicleIndexLandingPageArgumentConfigurer(navController)))
) {
    // The history destination takes its argument only from the intent, so its route is the bare
    // class name; the other two carry theirs in the optional "arg" query.
    with(VehicleIndexLandingPageScreenComposable(
        onBackClick = { onOpenUrl(VehicleIndexHistoryArg::class.java.name) },
        onCategorySelected = { arg ->
            val json = VehicleIndexCategoryArgNavType(true, Json(builderAction = VehicleIndexCategoryJsonConfigurer)).serializeAsValue(arg)
            onNext(VehicleIndexCategorySelectionRoute.path + "?arg=" + Uri.encode(json))
        },
        onFilterClick = { trackId ->
            onUrl(VehicleIndexClassifiedsRoute.path + "?arg=" + Uri.encode(Json.encodeToString(VehicleIndexClassifiedArg.serializer(), VehicleIndexClassifiedArg(trackId))))
        },
        onSearchClick = { trackId ->
            onUrl(VehicleIndexQueryRoute.path + "/" + Uri.encode(Json.encodeToString(VehicleIndexQueryArg.serializer(), VehicleIndexQueryArg(trackId))))
        },
        onCloseClick = onBack,
    )) { ScreenContent(it) }
}
