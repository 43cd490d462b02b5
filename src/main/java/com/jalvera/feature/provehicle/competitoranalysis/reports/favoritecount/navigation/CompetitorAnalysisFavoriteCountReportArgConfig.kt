/*
 * Configures the nullable "arg" navigation argument so it travels as a JSON string through
 * CompetitorAnalysisFavoriteCountReportArgType, with its default taken from the hosting activity's
 * launch intent.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

class CompetitorAnalysisFavoriteCountReportArgConfig(
    private val navController: NavController,
) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.nullable = true
        builder.type = CompetitorAnalysisFavoriteCountReportArgType(
            true,
            Json { CompetitorAnalysisFavoriteCountReportJsonConfig(this) }
        )
        val activity = navController.context as? Activity
        val activityIntent = activity?.intent
        if (activityIntent != null) {
            // This runs only when the NavController's context is an Activity that has an intent;
            // if the "arg" extra is missing, the default becomes null, which the nullable setting
            // allows.
            builder.defaultValue =
                IntentCompat.getParcelableExtra(
                    activityIntent,
                    "arg",
                    CompetitorAnalysisFavoriteCountReportArg::class.java
                )
        }
    }
}
