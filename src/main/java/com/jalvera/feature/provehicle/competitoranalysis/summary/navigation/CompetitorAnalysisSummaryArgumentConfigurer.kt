/*
 * Sets up the nullable "arg" navigation argument so that a CompetitorAnalysisSummaryArg moves
 * through the back stack as a JSON string. put and get go through serializeAsValue and parseValue,
 * and both use one shared Json instance. When the NavController's context is an Activity, the
 * argument's default comes from that Activity's launching intent.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CompetitorAnalysisSummaryArgumentConfigurer(
    private val navController: NavController
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.apply {
            nullable = true
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                // With defaults left out, trackId null encodes as {} and trackId "t1" encodes as
                // {"trackId":"t1"}; when decoding, unknown keys are skipped instead of failing.
                encodeDefaults = false
            }
            // The argument travels through the back stack as a JSON string
            type = object : NavType<CompetitorAnalysisSummaryArg?>(isNullableAllowed = true) {
                // A missing key returns null at once, with no parsing.
                override fun get(bundle: Bundle, key: String): CompetitorAnalysisSummaryArg? =
                    bundle.getString(key)?.let { parseValue(it) }

                override fun parseValue(value: String): CompetitorAnalysisSummaryArg? =
                    json.decodeFromString<CompetitorAnalysisSummaryArg?>(value)

                override fun put(bundle: Bundle, key: String, value: CompetitorAnalysisSummaryArg?) {
                    bundle.putString(key, serializeAsValue(value))
                }

                // A null value is encoded through the nullable serializer as the JSON literal
                // null, which parseValue decodes back to null.
                override fun serializeAsValue(value: CompetitorAnalysisSummaryArg?): String =
                    json.encodeToString<CompetitorAnalysisSummaryArg?>(value)
            }

            // If the context is not an Activity, or the Activity has no intent, no default is set.
            val activity = navController.context as? Activity
            val intent = activity?.intent
            if (intent != null) {
                // This stays null when the intent holds no parcelable under "arg".
                defaultValue = IntentCompat.getParcelableExtra(
                    intent,
                    "arg",
                    CompetitorAnalysisSummaryArg::class.java
                )
            }
        }
    }

}
