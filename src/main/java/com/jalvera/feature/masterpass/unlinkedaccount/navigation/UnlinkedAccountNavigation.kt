/*
 * Registers a composable destination that carries one nullable UnlinkedAccountArg in its route,
 * encoded to and decoded from JSON by a custom NavType built during registration. The hosting
 * activity's intent extra "arg" is read once, when the graph is built, and becomes the argument's
 * default. The destination renders UnlinkedAccountScreen and passes both callbacks through
 * unchanged.
 */
package com.jalvera.feature.masterpass.unlinkedaccount.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.masterpass.model.NavigationStatus
import com.jalvera.feature.masterpass.unlinkedaccount.UnlinkedAccountScreen
import kotlinx.serialization.builtins.nullable
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import kotlinx.serialization.json.Json

fun NavGraphBuilder.unlinkedAccountScreen(
    navController: NavHostController,
    onOkButtonClick: () -> Unit,
    onNavigateToOTPVerification: (trackId: String?, referenceNo: String?, navigationStatus: NavigationStatus?, verifyType: VerifyType?, cardStatus: String?, uniqueTrackId: String?) -> Unit
) {
    // The route resolves to "UnlinkedAccountArg/{arg}", so navigation to it must use that prefix
    // followed by the encoded argument.
    composable(
        route = UnlinkedAccountArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Extra keys are ignored and relaxed JSON is accepted; with explicitNulls off,
                // null fields are omitted, so UnlinkedAccountArg(null, "x") encodes as
                // {"uniqueTrackId":"x"}.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                // The argument travels through the route as a JSON string
                type = object : NavType<UnlinkedAccountArg?>(true) {
                    override fun get(bundle: Bundle, key: String): UnlinkedAccountArg? {
                        val string = bundle.getString(key)
                        // A missing bundle entry yields null without parsing.
                        return if (string != null) parseValue(string) else null
                    }

                    override fun parseValue(value: String): UnlinkedAccountArg? {
                        // The nullable serializer maps the text "null" back to null; malformed
                        // JSON throws a SerializationException.
                        return json.decodeFromString(UnlinkedAccountArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, value: UnlinkedAccountArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: UnlinkedAccountArg?): String {
                        // A null argument encodes as the text "null".
                        return json.encodeToString(UnlinkedAccountArg.serializer().nullable, value)
                    }
                }
                // When the screen is opened from an activity, the launching intent supplies the default argument
                val activity = navController.context as? Activity
                if (activity != null) {
                    val intent = activity.intent
                    if (intent != null) {
                        // This relies on the Parcelize annotation; an absent or mismatched extra
                        // leaves the default null.
                        defaultValue = IntentCompat.getParcelableExtra(intent, "arg", UnlinkedAccountArg::class.java)
                    }
                }
            }
        )
    ) {
        UnlinkedAccountScreen(onBack = onOkButtonClick, onNavigate = onNavigateToOTPVerification)
    }
}
