/*
 * Adds the personal-information screen to a Compose navigation graph and navigates to it.
 * navigateToPersonalInformation turns the argument into JSON, URL-encodes it and appends it to the
 * route path. personalInformationScreen registers a matching destination whose "params" argument
 * uses a custom NavType: it parses that JSON back from the route and stores or reads the object in
 * a Bundle as a Parcelable. The composable receives only the four callbacks, not the argument.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.navigation

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.PersonalInformationScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Extension function to navigate to this screen
 */
internal fun NavController.navigateToPersonalInformation(
    arg: PersonalInformationArg,
    navOptions: NavOptions? = null
) {
    // Uri.encode escapes slashes and other reserved characters in the JSON, so the whole payload
    // stays one path segment that matches the route pattern.
    this.navigate(
        route = "${PersonalInformationRoute.path}/${Uri.encode(Json.encodeToString(arg))}",
        navOptions = navOptions
    )
}

/**
 * Extension function to build this navigation on graph builder
 */
internal fun NavGraphBuilder.personalInformationScreen(
    navController: NavController,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onBackToLocationSelection: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit
) {
    composable(
        route = PersonalInformationRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                this.nullable = true
                // Passing true marks the type as nullable, which agrees with nullable = true
                // above.
                this.type = object : NavType<PersonalInformationArg>(true) {
                    override fun get(bundle: Bundle, key: String): PersonalInformationArg? {
                        return bundle.getParcelable(key)
                    }

                    // Receives the already-decoded route segment and throws if it is not valid
                    // JSON for PersonalInformationArg.
                    override fun parseValue(value: String): PersonalInformationArg {
                        return Json.decodeFromString<PersonalInformationArg>(value)
                    }

                    // Bundle storage uses the @Parcelize Parcelable implementation rather than
                    // JSON.
                    override fun put(bundle: Bundle, key: String, value: PersonalInformationArg) {
                        bundle.putParcelable(key, value)
                    }
                }
                // Falls back to the "params" extra of the hosting activity's intent
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            }),
        enterTransition = {
            EnterTransition.None
        },
        exitTransition = {
            ExitTransition.None
        }
    ) {
        PersonalInformationScreen(onBack, onClose, onBackToLocationSelection, onNavigateToNextStep)
    }
}
