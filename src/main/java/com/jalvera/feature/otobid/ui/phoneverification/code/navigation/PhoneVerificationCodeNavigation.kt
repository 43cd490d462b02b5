/*
 * Registers the phone verification code destination in a Compose navigation graph. Its single
 * route argument holds a PhoneVerificationCodeArg carried as a JSON string by a custom NavType.
 * When the route carries no argument, the default comes from the hosting activity's intent. The
 * screen's close and success callbacks are forwarded unchanged to the caller's lambdas. All four
 * transitions resolve to no animation.
 */
package com.jalvera.feature.otobid.ui.phoneverification.code.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.phoneverification.code.PhoneVerificationCodeScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Callers must match these positions exactly, because the screen's success callback passes its
 * eight values straight through in this same order.
 */
fun NavGraphBuilder.phoneVerificationCodeScreen(
    navController: NavController,
    onClose: () -> Unit,
    navigateToVehicleValuationSuccess: (
        trackId: String?,
        prevaluationId: String?,
        vehicleValuationUiModel: VehicleValuationUiModel?,
        carBrand: String?,
        vehicleInformation: String?,
        phoneNumberValidationTimeInMinutes: String?,
        ownerPhoneNumber: String?,
        plateNumber: String?
    ) -> Unit
) {
    composable(
        route = "${PhoneVerificationCodeArg::class.simpleName}/{arg}",
        enterTransition = {
            phoneVerificationEnterTransition(this)
        },
        exitTransition = {
            phoneVerificationExitTransition(this)
        },
        popEnterTransition = {
            phoneVerificationEnterTransition(this)
        },
        popExitTransition = {
            phoneVerificationExitTransition(this)
        },
        arguments = listOf(navArgument("arg") {
            // This flag and isNullableAllowed let the argument be missing. In that case the
            // defaultValue below is used.
            nullable = true
            type = object : NavType<PhoneVerificationCodeArg?>(isNullableAllowed = true) {
                // Unknown keys are skipped when decoding, and relaxed JSON syntax is accepted.
                // Properties still at their default values are left out of the encoded string.
                private val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }

                override fun put(bundle: Bundle, key: String, value: PhoneVerificationCodeArg?) {
                    // The value is stored as its JSON text, not as a Parcelable, so get must parse
                    // it back through the same Json instance.
                    bundle.putString(key, serializeAsValue(value))
                }

                override fun get(bundle: Bundle, key: String): PhoneVerificationCodeArg? {
                    // A missing key returns null without attempting to parse.
                    return bundle.getString(key)?.let { parseValue(it) }
                }

                override fun parseValue(value: String): PhoneVerificationCodeArg? {
                    // Malformed or mismatched JSON makes the decoder throw rather than return
                    // null.
                    return json.decodeFromString<PhoneVerificationCodeArg?>(value)
                }

                override fun serializeAsValue(value: PhoneVerificationCodeArg?): String {
                    // A null value encodes to the JSON literal null, which parseValue decodes back
                    // to null.
                    return json.encodeToString(value)
                }
            }
            // Falls back to the argument passed in the hosting activity's intent.
            defaultValue = (navController.context as? Activity)
                ?.intent
                ?.let {
                    IntentCompat.getParcelableExtra(it, "arg", PhoneVerificationCodeArg::class.java)
                }
        })) {
        PhoneVerificationCodeScreen(
            onClose = {
                onClose()
            },
            navigateToVehicleValuationSuccess = { trackId,
                                                  prevaluationId,
                                                  vehicleValuationUiModel,
                                                  carBrand,
                                                  vehicleInformation,
                                                  phoneNumberValidationTimeInMinutes,
                                                  ownerPhoneNumber,
                                                  plateNumber ->
                navigateToVehicleValuationSuccess(
                    trackId,
                    prevaluationId,
                    vehicleValuationUiModel,
                    carBrand,
                    vehicleInformation,
                    phoneNumberValidationTimeInMinutes,
                    ownerPhoneNumber,
                    plateNumber
                )
            }
        )
    }
}

/**
 * Always returns None, so the screen appears without animation both when navigating forward and
 * when popping back.
 */
private fun phoneVerificationEnterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    return EnterTransition.None
}

private fun phoneVerificationExitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
    return ExitTransition.None
}
