/*
 * Registers the account-not-exists destination in a navigation graph, passing its argument as a
 * JSON string in the route. A custom NavType decodes and encodes the argument with one shared Json
 * instance and stores it in the bundle as a string. If the hosting activity's intent holds a
 * parcelable under the same key, it becomes the argument's default.
 */
package com.jalvera.feature.masterpass.accountnotexits.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.masterpass.accountnotexits.AccountNotExitsScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.accountNotExitsScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    navigateToAddNewCard: (String?, String?) -> Unit,
    navigateToMasterpassFlow: (String?, String?) -> Unit
) {
    // The {arg} placeholder must match the argument name below, or the JSON string never reaches
    // this NavType.
    composable(
        route = "${AccountNotExitsArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // ignoreUnknownKeys lets JSON with extra fields decode without error, and
                // encodeDefaults writes path even when it is null.
                val json = Json {
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                    isLenient = false
                }
                type = object : NavType<AccountNotExitsArg?>(true) {
                    override fun get(bundle: Bundle, key: String): AccountNotExitsArg? {
                        // A missing key gives null without decoding, which the nullable type
                        // allows.
                        return bundle.getString(key)?.let {
                            parseValue(it)
                        }
                    }
                    override fun parseValue(value: String): AccountNotExitsArg? {
                        return json.decodeFromString<AccountNotExitsArg?>(value)
                    }
                    override fun put(bundle: Bundle, key: String, value: AccountNotExitsArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }
                    override fun serializeAsValue(value: AccountNotExitsArg?): String {
                        return json.encodeToString<AccountNotExitsArg?>(value)
                    }
                }
                // Fall back to the argument passed in the hosting activity's intent
                val activity = navController.context as? Activity
                // The default is set only when both an activity and its intent exist, and the
                // extra is read under the same "arg" key.
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", AccountNotExitsArg::class.java)
                }
            }
        )
    ) {
        AccountNotExitsScreen(
            onBack = onBack,
            navigateToAddNewCard = navigateToAddNewCard,
            navigateToMasterpassFlow = navigateToMasterpassFlow
        )
    }
}
