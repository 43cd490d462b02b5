/*
 * Registers the phone verification code destination and navigates to it. Navigating turns the
 * argument into JSON, URL-encodes it and appends it to the route path. The destination declares a
 * nullable "params" argument whose type comes from navArgType and whose default is read from the
 * hosting activity's intent.
 */
package com.jalvera.london.ui.otobid.phoneverification.code.navigation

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

import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.phoneverification.code.PhoneVerificationCodeScreen

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToPhoneVerificationCode(
    arg: PhoneVerificationCodeArg,
    navOptions: NavOptions? = null
) {
    // Uri.encode escapes braces, quotes and colons, so {"postAuctionTransaction":null} becomes
    // %7B%22postAuctionTransaction%22%3Anull%7D and stays one path segment after the slash.
    navigate(
        route = buildString {
            append(PhoneVerificationCodeRoute.path)
            append("/")
            append(
                Uri.encode(
                    Json.encodeToString(arg)
                )
            )
        },
        navOptions = navOptions
    )
}

fun NavGraphBuilder.phoneVerificationCodeScreen(
    navController: NavController,
    onClose: () -> Unit,
    navigateToVehicleValuationSuccess: (PostAuctionTransactionData) -> Unit
) {
    composable(
        route = PhoneVerificationCodeRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // The default below is null when the context is not an Activity or the intent
                // lacks the extra, so null has to be allowed.
                nullable = true
                type = navArgType<PhoneVerificationCodeArg>()

                // Falls back to the argument passed with the launching activity's intent
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>(
                    "params"
                )
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        PhoneVerificationCodeScreen(
            onClose = onClose,
            navigateToVehicleValuationSuccess = { it?.let(navigateToVehicleValuationSuccess) }
        )
    }
}
