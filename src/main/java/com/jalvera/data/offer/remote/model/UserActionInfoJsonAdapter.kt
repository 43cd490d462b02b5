/*
 * Reads and writes UserActionInfo as a JSON object with string keys key and text, and one nullable
 * String adapter serves both. Unknown keys are skipped and missing ones yield null. Output writes
 * both names in the order key, then text.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserActionInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserActionInfo>() {
  /**
   * Index 0 is key and index 1 is text, matching the when branches below.
   */
  internal val options: JsonReader.Options = JsonReader.Options.of("key", "text")

  internal val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun fromJson(reader: JsonReader): UserActionInfo {
    reader.beginObject()
    var key: String? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader)
        1 -> text = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserActionInfo(
        key = key,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserActionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null property values still go to the String adapter, so whether the pair appears in output
    // depends on the writer's serializeNulls setting.
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 36 is 21 prefix characters, plus 14 for the type name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserActionInfo").append(')') }
}
