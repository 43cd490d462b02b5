/*
 * Holds one name and value string pair from JSON, both optional and defaulting to null.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributesItem (

  @Json(name = "name")  val name : String? = null,
  @Json(name = "value") val value: String? = null

)
