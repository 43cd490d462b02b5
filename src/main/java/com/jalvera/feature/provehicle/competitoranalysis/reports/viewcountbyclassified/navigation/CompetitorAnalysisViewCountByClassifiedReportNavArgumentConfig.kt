/*
 * Builds the nav argument for this report: it marks the argument nullable, gives it a JSON-backed
 * NavType and takes its default from the hosting Activity's intent. navController must be assigned
 * before the builder runs, because invoke reads it through the lateinit property.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

class CompetitorAnalysisViewCountByClassifiedReportNavArgumentConfig : (NavArgumentBuilder) -> Unit {
  // Bunu harici sınıfta initialize edicez.
  lateinit var navController: NavController

  override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
    navArgumentBuilder.apply {
      nullable = true

      // With encodeDefaults = false, a null trackId is left out, so an empty argument encodes as
      // {}. With ignoreUnknownKeys, strings with extra fields still decode.
      val json = Json { // JSON encoding configuration
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
      }
      type = CompetitorAnalysisViewCountByClassifiedReportNavType(json)

      // The parcelable extra "arg" is read only when the controller's context is an Activity that
      // has an intent. Otherwise defaultValue is left unset.
      val context = navController.context
      val activity = context as? Activity
      val intent = activity?.intent
      intent?.apply {
        defaultValue = IntentCompat.getParcelableExtra(
          this, "arg", CompetitorAnalysisViewCountByClassifiedReportArg::class.java
        )
      }
    }
  }
}
