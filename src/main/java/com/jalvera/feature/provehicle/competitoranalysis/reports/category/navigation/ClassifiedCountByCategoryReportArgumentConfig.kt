/*
 * Configures the navigation argument that carries ClassifiedCountByCategoryReportArg. invoke marks
 * the argument nullable and attaches a JSON-backed NavType. When the NavController's context is an
 * Activity, it sets the default value to the Parcelable stored under the "arg" extra of that
 * Activity's intent.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation

import android.app.Activity

import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController

import kotlinx.serialization.json.Json

/**
 * Configuration for navigation argument of ClassifiedCountByCategoryReport feature.
 * Handles default values from Intent.
 */
internal class ClassifiedCountByCategoryReportArgumentConfig(
    private val navController: NavController
) : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        with(navArgumentBuilder) {
            // Nullable has to be true because the default can be null when the intent lacks the
            // extra, and the NavType below is also built to allow null.
            nullable = true

            // A new Json instance is built on each invoke call and handed to the NavType for both
            // encoding and decoding.
            val jsonConfig = Json {
                with(ClassifiedCountByCategoryReportJsonConfig) { configureJson() }
            }

            type = ClassifiedCountByCategoryReportNavType(
                isNullableAllowed = true,
                json = jsonConfig
            )

            (navController.context as? Activity)?.intent?.let { intent ->
                defaultValue = IntentCompat.getParcelableExtra(
                    intent,
                    "arg",
                    ClassifiedCountByCategoryReportArg::class.java
                )
            }
        }
    }
}
