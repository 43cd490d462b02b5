/*
 * Reads and writes FooterInfo as a JSON object with the string keys "filter" and "result", using
 * one String adapter for both. fromJson fills each property from its key, leaves it null when the
 * key is absent, and skips any other key. toJson writes both keys in that order.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FooterInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FooterInfo>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FooterInfo").append(')')
  }

  /**
   * The index of each name selects the branch in fromJson: 0 for filter, 1 for result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter", "result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filter")

  public override fun fromJson(reader: JsonReader): FooterInfo {
    // Null until a key matches; a repeated key overwrites the earlier value.
    var filter: String? = null
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filter = stringAdapter.fromJson(reader)
        1 -> result = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FooterInfo(
        filter = filter,
        result = result,
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: FooterInfo?) {
    // Null is refused here; callers that may hold null use the nullSafe wrapper.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter")
    stringAdapter.toJson(writer, value_.filter)
    writer.name("result")
    stringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
