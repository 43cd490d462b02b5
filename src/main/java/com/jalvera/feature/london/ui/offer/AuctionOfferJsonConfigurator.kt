/*
 * Sets up Json to skip unknown keys, parse leniently and write compact, unindented output.
 */
package com.jalvera.feature.london.ui.offer

import kotlinx.serialization.json.JsonBuilder

private fun configureJson(builder: JsonBuilder) {
  builder.ignoreUnknownKeys = true
  builder.isLenient = true
  builder.prettyPrint = false
}
