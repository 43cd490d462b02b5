/*
 * Converts between JSON objects and OfferStatusResponseModel, which holds three optional strings:
 * description, status and reason. One String adapter reads and writes all three. fromJson accepts
 * them in any order and skips other keys, and toJson writes them back in that fixed order.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferStatusResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferStatusResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "status", "reason")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): OfferStatusResponseModel {
    var description: String? = null
    var status: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader)
        // status is kept as the raw string; nothing here checks it against a set of known values.
        1 -> status = stringAdapter.fromJson(reader)
        2 -> reason = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferStatusResponseModel(
        description = description,
        status = status,
        reason = reason
    )
  }

  /**
   * Only the top-level value must be non-null; any of its three strings may be null and is passed
   * to the String adapter as such.
   */
  override fun toJson(writer: JsonWriter, value: OfferStatusResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }

  /**
   * The capacity of 46 is the exact length: a 21-character prefix, 24 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("OfferStatusResponseModel").append(')')
  }
}
