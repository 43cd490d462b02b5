package com.jalvera.feature.london

import kotlinx.serialization.json.JsonBuilder

public object LondonNavGraph11Json : (JsonBuilder) -> Unit {
  public fun configureJson(json: JsonBuilder) {
    json.e(true)
    json.d(true)
    json.c(false)
  }

  /**
   * Lets this object be passed as a JsonBuilder lambda; it keeps no state.
   */
  override fun invoke(json: JsonBuilder) {
    configureJson(json)
  }
}
