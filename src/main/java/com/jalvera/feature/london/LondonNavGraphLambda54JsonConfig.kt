/*
 * Sets a kotlinx.serialization Json builder to ignore unknown keys, parse lenient input and write
 * compact, unindented output.
 */
package com.jalvera.feature.london

import kotlinx.serialization.json.JsonBuilder

object LondonNavGraphLambda54JsonConfig : (JsonBuilder) -> Unit {
  override fun invoke(p1: JsonBuilder) {
    configureJson(p1)
  }

  public fun configureJson(jsonBuilder: JsonBuilder) {
    jsonBuilder.apply {
      ignoreUnknownKeys = true
      isLenient = true
      prettyPrint = false
    }
  }
}
