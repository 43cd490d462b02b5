/*
 * Registers the agreement screen on a navigation graph, with one optional route argument that
 * travels as a JSON string. A custom NavType converts between that string and ParisAgreementArg.
 * When the host activity's intent holds a ParisAgreementArg parcelable under the same "arg" key,
 * it becomes the argument's default.
 */
package com.jalvera.feature.payment.agreement.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.payment.agreement.ParisAgreementScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.parisAgreement(navController: NavHostController, onBack: () -> Unit) {
    composable(
        route = "${ParisAgreementArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Lets the argument hold null.
                nullable = true
                // Extra JSON keys are skipped, and missing title or content decode as null.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                // The argument travels through the route as a JSON string.
                type = object : NavType<ParisAgreementArg?>(true) {
                    override fun get(bundle: Bundle, key: String): ParisAgreementArg? {
                        val string = bundle.getString(key)
                        // A missing bundle entry yields null instead of a parse error.
                        return if (string != null) parseValue(string) else null
                    }

                    override fun parseValue(value: String): ParisAgreementArg? {
                        // The nullable serializer makes the literal "null" decode to a null
                        // argument.
                        return json.decodeFromString(ParisAgreementArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, value: ParisAgreementArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: ParisAgreementArg?): String {
                        // A null argument encodes as the string "null", which parseValue turns
                        // back into null.
                        return json.encodeToString(ParisAgreementArg.serializer().nullable, value)
                    }
                }
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", ParisAgreementArg::class.java)
                }
            }
        )
    ) {
        // The screen gets only the back callback; the argument is not passed in here.
        ParisAgreementScreen(onBack = onBack)
    }
}
