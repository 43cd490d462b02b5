/*
 * Maps AutoDeclineUserAction to a JSON object with the members key and text, reading and writing
 * both through one shared string adapter. The JSON member text feeds the content property and is
 * written back from it, so the property name and the wire name differ. fromJson accepts members in
 * any order, skips unknown ones and leaves absent ones null.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AutoDeclineUserActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoDeclineUserAction>() {
  /**
   * Index 1 is text, which fromJson stores in _content, so renaming the wire member means changing
   * this list and the name written in toJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun fromJson(reader: JsonReader): AutoDeclineUserAction {
    reader.beginObject()
    var _key: String? = null
    var _content: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _key = stringAdapter.fromJson(reader)
        1 -> _content = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoDeclineUserAction(
        key = _key,
        content = _content
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoDeclineUserAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    // The content property is written under the wire name text, matching what fromJson reads at
    // index 1, so output read back rebuilds the same content.
    writer.name("text")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * 43 is the length of GeneratedJsonAdapter(AutoDeclineUserAction).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AutoDeclineUserAction").append(')') }
}
