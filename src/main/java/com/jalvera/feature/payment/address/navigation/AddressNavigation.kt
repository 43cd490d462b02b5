/*
 * Registers the address destination at route AddressArg/{arg}, where arg is a nullable AddressArg
 * stored in the Bundle as JSON by a custom NavType. Its default is read from the hosting
 * Activity's intent extra arg, and the destination shows AddressScreen with both callbacks passed
 * straight through.
 */
package com.jalvera.feature.payment.address.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.payment.address.AddressScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.addressScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    onSuccessfullySaved: (String?, String?, String?, String?, String?, String?, String?) -> Unit
) {
    composable(
        route = "${AddressArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // get and put both go through parseValue and serializeAsValue, so a value written
                // to a Bundle reads back through the same JSON settings.
                type = object : NavType<AddressArg?>(isNullableAllowed = true) {
                    val json = Json {
                        prettyPrint = true
                        isLenient = true
                        // With unknown keys rejected, JSON carrying a field that AddressArg lacks
                        // makes decoding throw instead of skipping it.
                        ignoreUnknownKeys = false
                    }

                    override fun get(bundle: Bundle, key: String): AddressArg? {
                        val value = bundle.getString(key)
                        // A missing key gives null without trying to decode.
                        return value?.let { parseValue(it) }
                    }

                    override fun parseValue(value: String): AddressArg? {
                        return json.decodeFromString(AddressArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, value: AddressArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: AddressArg?): String {
                        // The nullable serializer writes null as the text null, which parseValue
                        // turns back into null.
                        return json.encodeToString(AddressArg.serializer().nullable, value)
                    }
                }
                // Falls back to the argument passed in the hosting activity's intent
                navController.context.let { context ->
                    context as? Activity
                }?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", AddressArg::class.java)
                }
            }
        ),
        content = {
            AddressScreen(
                onBack = onBack,
                onSuccessfullySaved = onSuccessfullySaved
            )
        }
    )
}
