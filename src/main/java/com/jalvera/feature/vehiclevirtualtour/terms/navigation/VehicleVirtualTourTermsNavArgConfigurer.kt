/*
 * Sets up the terms navigation argument as nullable and JSON-encoded through the custom nav type.
 * When the hosting activity's intent carries a parcelable under "arg", that value becomes the
 * argument's default.
 */
package com.jalvera.feature.vehiclevirtualtour.terms.navigation

import android.app.Activity

import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController

import kotlinx.serialization.json.Json

public class VehicleVirtualTourTermsNavArgConfigurer : (NavArgumentBuilder) -> Unit {
  
  /**
   * Must be assigned before invoke runs; otherwise reading it throws
   * UninitializedPropertyAccessException.
   */
  public lateinit var navController: NavController
  
  public override fun invoke(navArgument: NavArgumentBuilder): Unit {
    navArgument.configureNavArgument()
  }
  
  private fun NavArgumentBuilder.configureNavArgument() {
    nullable = true
    type = VehicleVirtualTourTermsNavType(json = Json(builderAction =
        VehicleVirtualTourTermsJsonConfigurer))
    // If the context is not an Activity, or it has no intent, no default is set.
    val activity = navController.context as? Activity
    // The argument falls back to the parcelable passed to the hosting activity
    activity?.intent?.let {
      defaultValue = IntentCompat.getParcelableExtra(it, "arg", VehicleVirtualTourTermsArg::class.java)
    }
  }
}
