/*
 * Registers the 3-D Secure destination under the route "SellerPayment3DSecureArg/{arg}", where the
 * argument travels as a JSON string. The destination has no animations, and its content is
 * Payment3DSecureScreen with the two callbacks passed through unchanged. The custom NavType writes
 * the argument into the bundle as a string under "arg". SellerPayment3DSecureViewModel reads that
 * same key from saved state using identical Json settings, so the key name and the settings here
 * and there must change together.
 */
package com.jalvera.feature.london.ui.seller.payment.secure.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.seller.payment.secure.Payment3DSecureScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.sellerPayment3DSecureScreen(
    navigateToResultScreen: () -> Unit,
    onBack: () -> Unit,
    navController: NavController
) {
    // The route key is the simple class name plus the JSON-encoded argument in the {arg} slot.
    composable(
        route = "${SellerPayment3DSecureArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Lets the route be reached with no argument, in which case the view model sees
                // null.
                nullable = true
                // Falls back to the argument passed in the hosting activity's intent.
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        SellerPayment3DSecureArg::class.java
                    )
                }
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                // Passing true marks the type as nullable, which agrees with nullable = true
                // above.
                type = object : NavType<BaseNavArg?>(true) {
                    override fun get(bundle: Bundle, key: String): BaseNavArg? {
                        // Returns null when the bundle holds no string under the key.
                        return bundle.getString(key)?.let { parseValue(it) }
                    }

                    override fun parseValue(value: String): BaseNavArg? {
                        return json.decodeFromString(SellerPayment3DSecureArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
                        bundle.putString(key, serializeAsValue(arg))
                    }

                    override fun serializeAsValue(arg: BaseNavArg?): String {
                        // The cast throws for any BaseNavArg that is not SellerPayment3DSecureArg;
                        // a null argument encodes as the text null.
                        return json.encodeToString(
                            SellerPayment3DSecureArg.serializer().nullable,
                            arg as SellerPayment3DSecureArg?
                        )
                    }
                }
            }
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() }
    ) {
        Payment3DSecureScreen(
            navigateToResultScreen = navigateToResultScreen,
            onBack = onBack
        )
    }

}

/**
 * Both helpers return None, so pushing and popping this destination switch screens instantly.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() = EnterTransition.None

fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() = ExitTransition.None
