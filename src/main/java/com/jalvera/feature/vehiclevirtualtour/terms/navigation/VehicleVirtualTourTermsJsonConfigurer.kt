/*
 * Supplies the Json settings for the terms argument: lenient parsing, unknown keys ignored and
 * compact output.
 */
package com.jalvera.feature.vehiclevirtualtour.terms.navigation

import kotlinx.serialization.json.JsonBuilder

internal object VehicleVirtualTourTermsJsonConfigurer : (JsonBuilder) -> Unit {
  public override fun invoke(jsonBuilder: JsonBuilder): Unit = jsonBuilder.configureJson()
  
  private fun JsonBuilder.configureJson() {
    isLenient = true
    ignoreUnknownKeys = true
    prettyPrint = false
  }
}
