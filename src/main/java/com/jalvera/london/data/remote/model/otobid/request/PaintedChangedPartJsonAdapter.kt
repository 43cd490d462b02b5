/*
 * Converts PaintedChangedPart to and from a JSON object with the keys type and status. One
 * nullable-string adapter serves both fields. fromJson reads each name in any order, skips unknown
 * keys, and keeps the last value when a key repeats. toJson writes the names in a fixed order.
 */
package com.jalvera.london.data.remote.model.otobid.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaintedChangedPartJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaintedChangedPart>() {
  /**
   * selectName returns the position in this list: 0 for type, 1 for status, and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The capacity 40 equals the result's length: "GeneratedJsonAdapter(" is 21 characters, the
   * class name is 18, and ")" is 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PaintedChangedPart").append(')') }

  override fun fromJson(reader: JsonReader): PaintedChangedPart {
    // A key that is absent leaves its field null, so {} yields PaintedChangedPart(null, null).
    var type: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
        1 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaintedChangedPart(
        type = type,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaintedChangedPart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
