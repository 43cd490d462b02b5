/*
 * Registers a Compose navigation destination that shows CorporateRatingCreateScreen and wires its
 * callbacks. Its route is "CorporateRatingCreateArg/{arg}", with one optional argument carried as
 * JSON text. A custom NavType uses the same JSON encoding for both the route segment and the saved
 * Bundle. When the route gives no value, the argument falls back to a parcelable "arg" extra on
 * the hosting Activity's intent. All four transitions are disabled.
 */
package com.jalvera.feature.corporaterating.create.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.corporateRatingCreateScreen(
    navController: NavController,
    onBack: () -> Unit,
    onNavigateToWebView: (url: String?, xIdentifier: String?) -> Unit,
    onNavigateToClassifiedDetail: (id: String?) -> Unit,
    onSuccessRating: () -> Unit,
    onErrorEidsRating: () -> Unit,
    onErrorCoRating: () -> Unit,
) = composable(
    route = "${CorporateRatingCreateArg::class.simpleName}/{arg}",
    arguments = listOf(
        navArgument("arg") {
            // Nullable lets callers navigate without the argument, so the default from the intent,
            // or null, is used instead.
            this.nullable = true
            // The argument is carried in the route as JSON
            val json = Json {
                // Unknown JSON fields are skipped instead of making decoding throw, and lenient
                // parsing accepts input that is not strict JSON.
                ignoreUnknownKeys = true
                isLenient = true
                prettyPrint = false
            }
            type = object : NavType<CorporateRatingCreateArg?>(isNullableAllowed = true) {
                // Reads back the JSON string that put stored, so the Bundle never holds a
                // parcelable for this key.
                override fun get(bundle: Bundle, key: String): CorporateRatingCreateArg? =
                    bundle.getString(key)?.let { parseValue(it) }

                // Malformed JSON throws here, both when the route is parsed and when a Bundle is
                // read.
                override fun parseValue(value: String): CorporateRatingCreateArg? =
                    json.decodeFromString<CorporateRatingCreateArg?>(value)

                override fun put(bundle: Bundle, key: String, value: CorporateRatingCreateArg?) {
                    bundle.putString(key, serializeAsValue(value))
                }

                // A null value is written as the JSON literal null, which parseValue decodes back
                // to null.
                override fun serializeAsValue(value: CorporateRatingCreateArg?): String =
                    json.encodeToString<CorporateRatingCreateArg?>(value)
            }
            (navController.context as? Activity)?.intent?.let { intent ->
                defaultValue = IntentCompat.getParcelableExtra(
                    intent,
                    "arg",
                    CorporateRatingCreateArg::class.java,
                )
            }
        },
    ),
    enterTransition = { EnterTransition.None },
    exitTransition = { ExitTransition.None },
    popEnterTransition = { EnterTransition.None },
    popExitTransition = { ExitTransition.None }
) { CorporateRatingCreateScreen(onBack = onBack,onNavigateToWebView=onNavigateToWebView,onNavigateToClassifiedDetail=onNavigateToClassifiedDetail, onSuccessRating = onSuccessRating, onErrorEidsRating = onErrorEidsRating, onErrorCoRating= onErrorCoRating) }
