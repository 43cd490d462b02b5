/*
 * Registers a navigation destination whose route carries one nullable argument, and shows the
 * classifieds screen for it. The argument travels as JSON text, both in the route string and in
 * the Bundle. A custom NavType converts between MyClassifiedsArg and that text through a single
 * kotlinx Json instance shared by all four overrides. When the NavController's context is an
 * Activity, the argument's default is read from that activity's launch intent as the parcelable
 * extra "arg".
 */
package com.jalvera.feature.myclassifieds.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.myclassifieds.MyClassifiedsScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.myClassifiedsScreen(navController: NavController) {
    composable(
        route = "${MyClassifiedsArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Lenient parsing with unknown keys ignored lets route text carrying extra fields
                // still decode, and omitting default-valued properties keeps encoded routes
                // shorter.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                type = object : NavType<MyClassifiedsArg?>(
                    isNullableAllowed = true
                ) {
                    override fun get(bundle: Bundle, key: String): MyClassifiedsArg? {
                        // A missing key yields null without any parsing attempt.
                        return bundle.getString(key)?.let { parseValue(it) }
                    }

                    override fun parseValue(value: String): MyClassifiedsArg? {
                        json.serializersModule
                        // The nullable serializer makes the literal text null decode to a null
                        // argument instead of failing.
                        return json.decodeFromString(
                            deserializer = MyClassifiedsArg.serializer().nullable,
                            string = value
                        )
                    }

                    override fun put(bundle: Bundle, key: String, value: MyClassifiedsArg?) {
                        // A null value is stored as the JSON text null rather than leaving the key
                        // absent.
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: MyClassifiedsArg?): String {
                        json.serializersModule
                        return json.encodeToString(
                            serializer = MyClassifiedsArg.serializer().nullable,
                            value = value
                        )
                    }
                }
                // Only an activity's launch intent can supply a default argument
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", MyClassifiedsArg::class.java)
                }
            }
        )
    ) {
        MyClassifiedsScreen()
    }
}
