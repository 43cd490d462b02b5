/*
 * Sets up the "arg" navigation argument. It is nullable and goes through
 * ClassifiedCountReportArgType with the lenient Json settings, and its default is a parcelable
 * extra read from the intent of the NavController's context when that context is an Activity.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation

import android.app.Activity

import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController

import kotlinx.serialization.json.Json

internal class ClassifiedCountReportArgConfigurer(
    private val navController: NavController
) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            nullable = true
            type = ClassifiedCountReportArgType(
                true,
                Json(builderAction = ClassifiedCountReportJsonConfigurer)
            )

            // Default value comes from the hosting activity's intent, when there is one
            val ctx = navController.context
            // With no Activity context or no intent, no default is set. A missing extra, or one of
            // another class, gives a null default, which nullable = true allows.
            if(ctx is Activity) {
                ctx.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        CompetitorAnalysisClassifiedCountReportArg::class.java
                    )
                }
            }
        }
    }
}
