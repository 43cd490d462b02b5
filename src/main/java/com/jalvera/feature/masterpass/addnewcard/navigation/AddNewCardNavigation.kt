/*
 * Registers the add-new-card composable destination, whose single nullable route argument carries
 * an AddNewCardArg as a JSON string. A custom NavType encodes and decodes it with one lenient JSON
 * instance, and the activity's intent extra may supply a default value. The screen itself receives
 * only the three callbacks.
 */
package com.jalvera.feature.masterpass.addnewcard.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.masterpass.addnewcard.AddNewCardScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.addNewCardScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    navigateToHTMLContent: (String) -> Unit,
    onNavigateBackWithStatus: (String?, String?, com.jalvera.feature.masterpass.model.NavigationStatus?, com.jalvera.model.publishing.masterpass.entity.VerifyType?, String, String?) -> Unit
) = composable(
    route = "${AddNewCardArg::class.simpleName}/{arg}",
    arguments = listOf(navArgument("arg") {
        nullable = true
        // ignoreUnknownKeys lets JSON that has fields AddNewCardArg lacks still decode instead of
        // throwing.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            prettyPrint = false
        }
        type = object : NavType<AddNewCardArg?>(isNullableAllowed = true) {
            override fun get(bundle: Bundle, key: String): AddNewCardArg? {
                // A missing bundle entry yields null without reaching the decoder.
                return bundle.getString(key)?.let {
                    parseValue(it)
                }
            }

            // The nullable serializer maps the JSON literal null back to a null argument.
            override fun parseValue(value: String): AddNewCardArg? {
                return json.decodeFromString(AddNewCardArg.serializer().nullable, value)
            }

            override fun put(bundle: Bundle, key: String, value: AddNewCardArg?) {
                bundle.putString(key, serializeAsValue(value))
            }

            override fun serializeAsValue(value: AddNewCardArg?): String {
                // A null argument encodes as the string null, which parseValue turns back into
                // null, so put and get round-trip.
                return json.encodeToString(AddNewCardArg.serializer().nullable, value)
            }

        }
        // The default value is only set when the hosting activity has an intent
        (navController.context as? Activity)?.intent?.let {
            defaultValue = IntentCompat.getParcelableExtra(it, "arg", AddNewCardArg::class.java)
        }
    })
) {
    AddNewCardScreen(
        onBack = onBack,
        navigateToHTMLContent = navigateToHTMLContent,
        onNavigate = onNavigateBackWithStatus
    )
}
