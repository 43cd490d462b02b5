/*
 * Registers the two-factor verification destination on a navigation graph, where a nullable
 * TwoFactorVerificationArg travels as JSON text in the route's arg segment. A custom NavType turns
 * the argument into JSON strings and Bundle entries and back. Its default comes from a parcelable
 * "arg" extra on the hosting Activity's intent. The screen itself receives only the back callback.
 */
package com.jalvera.feature.accountinformation.twofactorverification.navigation

import android.app.Activity
import android.os.Bundle

import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.jalvera.feature.accountinformation.twofactorverification.TwoFactorVerificationScreen

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.twoFactorVerificationScreen(
    navController: NavHostController,
    onBack: () -> Unit
) {
    // Lenient parsing that ignores unknown keys lets the arg decode even when its JSON carries
    // fields the class does not declare.
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }

    // The route is the class's simple name followed by the placeholder, for example
    // TwoFactorVerificationArg/{arg}.
    composable(
        route = "${TwoFactorVerificationArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = object : NavType<TwoFactorVerificationArg?>(true) {
                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: TwoFactorVerificationArg?
                    ) {
                        // The Bundle stores the same JSON string used in the route, so get can
                        // decode it with parseValue.
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: TwoFactorVerificationArg?): String =
                        json.encodeToString(
                            TwoFactorVerificationArg.serializer().nullable,
                            value
                        )

                    // A missing key yields null without attempting to parse.
                    override fun get(bundle: Bundle, key: String): TwoFactorVerificationArg? =
                        bundle.getString(key)?.let { parseValue(it) }

                    override fun parseValue(value: String): TwoFactorVerificationArg? =
                        json.decodeFromString(
                            TwoFactorVerificationArg.serializer().nullable,
                            value
                        )
                }.apply {
                    (navController.context as? Activity)?.intent?.let {
                        // The default is set only when the controller's context is an Activity
                        // with an intent; otherwise no default is assigned.
                        defaultValue = IntentCompat.getParcelableExtra(
                            it,
                            "arg",
                            TwoFactorVerificationArg::class.java
                        )
                    }
                }
            }
        )
    ) {
        TwoFactorVerificationScreen(onBack = onBack)
    }
}
