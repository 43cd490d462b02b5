/*
 * Converts VehicleIndexLandingPageResponseMeta to and from a JSON object with the string keys
 * "title" and "text". fromJson reads the keys in any order and matches each one by its index in
 * options. It fills local variables and builds the object only after the closing brace is
 * consumed. toJson writes both keys in a fixed order, and one string adapter serves both fields.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleIndexLandingPageResponseMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleIndexLandingPageResponseMeta>() {
  /**
   * The position of a name in this list is the index that selectName returns, so 0 means "title"
   * and 1 means "text". If the list is reordered, the when branches in fromJson must be reordered
   * with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): VehicleIndexLandingPageResponseMeta {
    var title: String? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> text = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that is absent from the input leaves its field null, and a repeated key keeps its last
    // value.
    return VehicleIndexLandingPageResponseMeta(
        title = title,
        text = text
    )
  }

  /**
   * A null value throws instead of being written as JSON null; otherwise both names are written,
   * title first.
   */
  public override fun toJson(writer: JsonWriter, value: VehicleIndexLandingPageResponseMeta?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * The capacity 57 is the exact length of the text: a 21-character prefix, 35 characters of type
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("VehicleIndexLandingPageResponseMeta").append(')') }
}
