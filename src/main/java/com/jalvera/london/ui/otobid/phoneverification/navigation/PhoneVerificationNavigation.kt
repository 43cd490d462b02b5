/*
 * Navigation wiring for phone verification: callers encode a PhoneVerificationArg as JSON into the
 * route, and the destination reads it back as the nullable "params" argument, defaulting to a
 * Parcelable from the activity intent.
 */
package com.jalvera.london.ui.otobid.phoneverification.navigation

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.phoneverification.main.PhoneVerificationScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToPhoneVerification(arg: PhoneVerificationArg, navOptions: NavOptions? = null) {
    val outcomeJson = Json.encodeToString(arg)
    // Uri.encode escapes slashes and other reserved characters in the JSON so it stays a single
    // path segment.
    navigate("${PhoneVerificationRoute.path}/${Uri.encode(outcomeJson)}", navOptions)
}

fun NavGraphBuilder.phoneVerificationScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigatePhoneVerificationCode: (PostAuctionTransactionData?) -> Unit
) {
    composable(
        route = PhoneVerificationRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                nullable = true
                // The true flag matches nullable = true above, so a missing value is allowed.
                type = PhoneVerificationNavType(true)
                // Read once when the graph is built; null when the context is not an Activity or
                // the intent lacks the extra.
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = {
            EnterTransition.None
        },
        exitTransition = {
            ExitTransition.None
        }
    ) {
        PhoneVerificationScreen(onClose = onClose, onNavigatePhoneVerificationCode = onNavigatePhoneVerificationCode)
    }
}
