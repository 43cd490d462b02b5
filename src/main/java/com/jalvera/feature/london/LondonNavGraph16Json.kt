/*
 * Configures a kotlinx.serialization Json builder to skip unknown keys, accept lenient input and
 * write compact output.
 */
package com.jalvera.feature.london

import kotlinx.serialization.json.JsonBuilder

public object LondonNavGraph16Json : (JsonBuilder) -> Unit {
  public fun configureJson(json: JsonBuilder) {
    json.ignoreUnknownKeys = true
    json.isLenient = true
    json.prettyPrint = false
  }

  override fun invoke(json: JsonBuilder) {
    configureJson(json)
  }
}
