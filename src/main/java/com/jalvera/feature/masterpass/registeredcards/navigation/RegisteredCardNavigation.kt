/*
 * Registers the registered-card destination in a navigation graph with one optional "arg" route
 * parameter. The parameter travels as JSON text of RegisteredCardArg. When the nav controller's
 * context is an Activity, the parameter defaults to the "arg" parcelable extra of that activity's
 * launch intent.
 */
package com.jalvera.feature.masterpass.registeredcards.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.masterpass.registeredcards.RegisteredCardScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Unknown JSON fields are skipped rather than failing, and syntax stays strict.
 */
private fun JsonBuilder.configureJson() {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = false
}

fun NavGraphBuilder.registeredCardScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    onNavigateToAddNewCard: (String?, String?) -> Unit,
    onNavigateToUnlinkedState: (String?, String?) -> Unit,
    onNavigateToAccountNotExitsState: (String?, String?) -> Unit,
) {
    // Route is e.g. "RegisteredCardArg/{arg}", so callers must build it with the same class-name
    // prefix.
    composable(
        route = "${RegisteredCardArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Lets the destination open with no argument.
                nullable = true
                val json = Json { configureJson() }
                // The argument travels through the route as nullable JSON text.
                type = object : NavType<BaseNavArg?>(isNullableAllowed = true) {
                    // A missing key yields null without decoding.
                    override fun get(bundle: Bundle, key: String): BaseNavArg? = bundle.getString(key)?.let { parseValue(it) }
                    // The nullable serializer maps the text "null" back to null.
                    override fun parseValue(value: String): BaseNavArg? =
                        json.decodeFromString(RegisteredCardArg.serializer().nullable, value)

                    // Only RegisteredCardArg or null can be encoded; any other BaseNavArg fails
                    // the cast.
                    override fun serializeAsValue(value: BaseNavArg?): String =
                        json.encodeToString(RegisteredCardArg.serializer().nullable, value as RegisteredCardArg?)

                    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                        // Stores the same JSON text that get decodes.
                        bundle.putString(key, serializeAsValue(value))
                    }
                }
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", RegisteredCardArg::class.java)
                }
            }
        )
    ) {
        // Receives only the callbacks, forwarded unchanged.
        RegisteredCardScreen(
            onBack = onBack,
            onNavigateToAddNewCard = onNavigateToAddNewCard,
            onNavigateToUnlinkedState = onNavigateToUnlinkedState,
            onNavigateToAccountNotExitsState = onNavigateToAccountNotExitsState,
        )
    }
}
