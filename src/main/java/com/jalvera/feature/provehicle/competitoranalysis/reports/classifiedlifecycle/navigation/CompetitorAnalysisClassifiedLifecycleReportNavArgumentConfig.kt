/*
 * Describes the report's "arg" navigation argument: it is nullable, stored through the JSON-backed
 * nav type, and defaulted from the launching activity. navController must be assigned before
 * invoke runs, because invoke reads its context, and an uninitialized lateinit throws.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

internal class CompetitorAnalysisClassifiedLifecycleReportNavArgumentConfig : Function1<NavArgumentBuilder, Unit> {

    lateinit var navController: NavController

    override fun invoke(
        builder: NavArgumentBuilder
    ) {
        with(builder) {
            // Null is allowed so the route can resolve when no value is passed and the intent has
            // no "arg" extra.
            nullable = true
            type = CompetitorAnalysisClassifiedLifecycleReportNavType(
                isNullableAllowed = true,
                json = Json(
                    builderAction = CompetitorAnalysisClassifiedLifecycleReportJsonConfig
                )
            )
            // The default comes from the "arg" extra of the hosting activity's intent, if there is one
            navController.context.let { context ->
                when (context) {
                    is Activity -> context.intent?.let { intent ->
                        defaultValue = IntentCompat.getParcelableExtra(
                            intent,
                            "arg",
                            CompetitorAnalysisClassifiedLifecycleReportArg::class.java
                        )
                    }
                }
            }
        }
    }
}
