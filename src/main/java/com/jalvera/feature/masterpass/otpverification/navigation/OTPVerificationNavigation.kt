/*
 * Registers the OTP verification destination in a Compose navigation graph, with the whole
 * argument passed as one JSON-encoded OTPVerificationArg in the route. A custom NavType converts
 * that JSON to and from a Bundle string. When the route carries none, the parcelable extra on the
 * hosting activity's intent becomes the default. The screen's outcomes come back through four
 * callbacks, which this destination only forwards.
 */
package com.jalvera.feature.masterpass.otpverification.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.feature.masterpass.model.NavigationStatus
import com.jalvera.feature.masterpass.model.ValidateTransactionResultUIModel
import com.jalvera.feature.masterpass.otpverification.OTPVerificationScreen
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal fun NavGraphBuilder.addOtpVerificationScreen(
    navController: NavHostController,
    onOkButtonClick: (cardStatus: String?, isNewCard: Boolean?) -> Unit,
    onNavigateToOTPVerification: (
        trackId: String?,
        referenceNo: String?,
        navigationStatus: NavigationStatus?,
        verifyType: VerifyType?,
        model: ValidateTransactionResultUIModel?,
        cardStatus: String,
        uniqueTrackId: String?,
        description: String?
    ) -> Unit,
    onAddCardSuccess: (refNo: String?, token: String?, cardUniqueId: String?) -> Unit,
    onValidateTransactionSuccess: (data: GenericMasterpassResultDomainModel.MPVerifyUserDomainModel, cardStatus: String?) -> Unit
) {
    // The route becomes "OTPVerificationArg/{arg}" because simpleName is the bare class name, so
    // callers must build the same prefix and put the encoded argument in place of {arg}.
    composable(
        route = "${OTPVerificationArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Unknown keys are skipped and missing nullable fields decode as null, so trimmed
                // JSON still decodes and isBackToPayment falls back to false. With explicitNulls =
                // false, null fields are left out when encoding.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                type = object : NavType<OTPVerificationArg?>(true) {
                    // put stores the value in the Bundle as a JSON string, so get reads that
                    // string back and parses it. A missing key yields null.
                    override fun get(bundle: Bundle, key: String): OTPVerificationArg? =
                        bundle.getString(key)?.let { parseValue(it) }

                    override fun parseValue(value: String): OTPVerificationArg? =
                        json.decodeFromString(OTPVerificationArg.serializer().nullable, value)

                    override fun put(bundle: Bundle, key: String, value: OTPVerificationArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: OTPVerificationArg?): String =
                        json.encodeToString(OTPVerificationArg.serializer().nullable, value)
                }
                // Falls back to the argument passed to the hosting activity's intent
                val activity = navController.context as? Activity
                // A context that is not an Activity leaves defaultValue unset, and an intent
                // without an "arg" extra sets it to null.
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", OTPVerificationArg::class.java)
                }
            }
        )
    ) {
        // The callbacks are renamed here: onOkButtonClick becomes the screen's onBack and
        // onAddCardSuccess becomes its navigateToPayment. The other two pass as onNavigate and
        // navigateToVerifyUser.
        OTPVerificationScreen(
            onBack = onOkButtonClick,
            onNavigate = onNavigateToOTPVerification,
            navigateToPayment = onAddCardSuccess,
            navigateToVerifyUser = onValidateTransactionSuccess
        )
    }
}
