/*
 * Registers the 3-D Secure destination on a navigation graph and wires the screen's cancel,
 * success, user-verification and error outcomes to the caller's callbacks. The route carries one
 * JSON-encoded argument that ThreeDSecureArgNavType decodes, and a ThreeDSecureArg parcelable from
 * the hosting activity's intent serves as its default value.
 */
package com.jalvera.feature.masterpass.threedsecure.navigation

import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import com.jalvera.feature.masterpass.threedsecure.ThreeDSecureScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.threeDSecureScreen(
    navController: NavHostController,
    onCancelButtonClick: () -> Unit,
    onAuthSuccess: (isPaymentSucceed: Boolean, masterpassToken: String) -> Unit,
    onVerifyUserSuccess: (result: GenericMasterpassResultDomainModel.MPVerifyUserDomainModel?) -> Unit,
    onError: (error: ServiceError) -> Unit,
    onInternalError: (error: InternalError) -> Unit
) {
    // Callers navigate to the class's simple name, a slash, then the encoded argument, for example
    // ThreeDSecureArg/ followed by the JSON text.
    composable(
        route = "${ThreeDSecureArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // ignoreUnknownKeys and isLenient let decoding accept extra fields and relaxed
                // JSON syntax instead of throwing.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                type = ThreeDSecureArgNavType(true, json)
                // Falls back to the argument passed in the hosting activity's intent
                val activity = navController.context as? Activity
                // No default is set when the controller's context is not an Activity or the
                // activity has no intent.
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", ThreeDSecureArg::class.java)
                }
            }
        )
    ) {
        // onCancelButtonClick is also the screen's back action.
        ThreeDSecureScreen(
            onBack = onCancelButtonClick,
            on3DSuccessAction = onAuthSuccess,
            onVerifyUserAction = onVerifyUserSuccess,
            onServiceErrorAction = onError,
            onInternalErrorAction = onInternalError
        )
    }
}
