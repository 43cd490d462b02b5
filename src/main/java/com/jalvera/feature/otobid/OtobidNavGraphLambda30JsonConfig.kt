/*
 * Sets a JsonBuilder to skip unknown keys, accept non-strict lenient input and write compact
 * output; invoke only delegates to configureJson.
 */
package com.jalvera.feature.otobid

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON builder settings for the navigation argument.
 */
object OtobidNavGraphLambda30JsonConfig : (JsonBuilder) -> Unit {
  private fun configureJson(json: JsonBuilder) {
    json.ignoreUnknownKeys = true
    json.isLenient = true
    json.prettyPrint = false
  }

  override fun invoke(json: JsonBuilder) {
    configureJson(json)
  }
}
