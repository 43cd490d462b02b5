/*
 * Configures the "arg" navigation argument for the report route. The argument is nullable, typed
 * by the JSON NavType and defaulted from the hosting activity's intent. An instance is passed as
 * the builder block to navArgument.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

internal class CompetitorAnalysisMessageReplyReportNavArgument(
    private val navController: NavController
) : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        // This must be set before the type is built, because its value goes to the NavType
        // constructor.
        builder.nullable = true
        val json = Json(builderAction = CompetitorAnalysisMessageReplyReportJsonConfig)
        builder.type = CompetitorAnalysisMessageReplyReportArgNavType(builder.nullable, json)
        // The default comes from the "arg" extra of the hosting activity's intent, if any.
        (navController.context as? Activity)?.intent?.let {
            // getParcelableExtra returns null when the extra is absent or of another class, so the
            // default is then null.
            builder.defaultValue =
                IntentCompat.getParcelableExtra(
                    it,
                    "arg",
                    CompetitorAnalysisMessageReplyReportArg::class.java
                )
        }
    }
}
