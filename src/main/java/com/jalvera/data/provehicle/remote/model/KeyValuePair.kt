/*
 * Holds an optional string key and value, bound to JSON fields of those names.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.Json

public data class KeyValuePair(
  @Json(name = "key")
  val key: String?,
  @Json(name = "value")
  val `value`: String?
)
