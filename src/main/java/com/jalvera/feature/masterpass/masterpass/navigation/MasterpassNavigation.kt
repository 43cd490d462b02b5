/*
 * Registers the masterpass destination on a navigation graph under a route with one nullable "arg"
 * parameter. A custom NavType turns MasterpassArg into JSON when it is stored in a Bundle and
 * decodes it when read back. The parameter's default comes from the "arg" extra of the launching
 * activity's intent. navController serves only to reach that activity.
 */
package com.jalvera.feature.masterpass.masterpass.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.masterpass.masterpass.MasterpassScreen
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
fun NavGraphBuilder.masterpassScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    onNavigate: (accountState: AccountStateMP, path: String, requestId: String) -> Unit,
) {
    composable(
        route = "${MasterpassArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Unknown keys are ignored, and with explicitNulls off, null fields are left out
                // on encoding and missing ones read as null, so {"path":"a"} decodes to
                // MasterpassArg("a", null, null).
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                // The argument travels through the route as a JSON string.
                type = object : NavType<MasterpassArg?>(true) {
                    override fun get(bundle: Bundle, key: String): MasterpassArg? {
                        val string = bundle.getString(key)
                        // An absent key yields null without attempting to decode.
                        return if (string != null) parseValue(string) else null
                    }

                    override fun parseValue(value: String): MasterpassArg? =
                        json.decodeFromString<MasterpassArg?>(value)

                    override fun put(bundle: Bundle, key: String, value: MasterpassArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    // A null argument encodes as the text null, which parseValue turns back into
                    // null.
                    override fun serializeAsValue(value: MasterpassArg?): String =
                        json.encodeToString<MasterpassArg?>(value)
                }
                // Falls back to the argument the hosting activity was started with.
                val activity = navController.context as? Activity
                if (activity != null) {
                    val intent = activity.intent
                    if (intent != null) {
                        // Stays null when the intent lacks a MasterpassArg under "arg".
                        defaultValue = IntentCompat.getParcelableExtra(intent, "arg", MasterpassArg::class.java)
                    }
                }
            }
        )
    ) {
        // The back-stack entry is unused here; the screen receives only the two callbacks.
        MasterpassScreen(onBack = onBack, onNavigate = onNavigate)
    }
}
