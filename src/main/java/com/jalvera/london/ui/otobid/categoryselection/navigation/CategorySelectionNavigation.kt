/*
 * Registers the category selection destination and gives the call that opens it. The caller turns
 * a CategorySelectionArg into JSON, percent-encodes it and appends it to the route path. The
 * destination's own NavType decodes that JSON and keeps the object as a Parcelable in the argument
 * Bundle. Without an argument, the default comes from the hosting Activity's launch intent.
 */
package com.jalvera.london.ui.otobid.categoryselection.navigation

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
import com.jalvera.london.ui.otobid.categoryselection.CategorySelectionScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.categorySelectionScreen(
    navController: NavController,
    onBack: () -> Unit,
    onClose: (Boolean?) -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    onNavigateToBasicInfo: (PostAuctionTransactionData?) -> Unit
) {
    composable(
        route = CategorySelectionRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                nullable = true
                // A custom type is needed because the argument travels as a JSON string in the
                // route but is stored as a Parcelable in the Bundle.
                type =
                object : NavType<CategorySelectionArg?>(isNullableAllowed = true) {
                    override fun get(bundle: Bundle, key: String): CategorySelectionArg? {
                        return bundle.getParcelable(key)
                    }

                    // This undoes navigateToCategorySelection's encoding, so a segment that is not
                    // valid JSON for this class throws here.
                    override fun parseValue(value: String): CategorySelectionArg {
                        return Json.decodeFromString(CategorySelectionArg.serializer(), value)
                    }

                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: CategorySelectionArg?
                    ) {
                        bundle.putParcelable(key, value)
                    }
                }
                // This is null when the controller's context is not an Activity or its intent has
                // no "params" extra.
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        // Only the callbacks are passed on; the argument is not handed to the screen here.
        CategorySelectionScreen(
            onBack = onBack,
            onClose = onClose,
            onNavigateToNextStep = onNavigateToNextStep,
            onNavigateToBasicInfo = onNavigateToBasicInfo
        )
    }
}

fun NavController.navigateToCategorySelection(arg: CategorySelectionArg, navOptions: NavOptions? = null) {
    // Uri.encode keeps JSON characters such as slashes and braces from splitting or breaking the
    // route path.
    navigate(
        CategorySelectionRoute.path + "/" + Uri.encode(Json.encodeToString(CategorySelectionArg.serializer(), arg)),
        navOptions
    )
}
