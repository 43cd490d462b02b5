/*
 * Maps a JSON object with string keys "title" and "text" to and from
 * VehicleIndexCategorySelectionResponseMeta. Both keys go through one shared String adapter.
 * Unknown keys are skipped and absent ones stay null, so an empty object {} yields a meta with
 * both fields null.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleIndexCategorySelectionResponseMetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleIndexCategorySelectionResponseMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  /**
   * The "title" argument only names the property for Moshi's lookup; the same adapter also reads
   * and writes "text".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  public override fun fromJson(reader: JsonReader): VehicleIndexCategorySelectionResponseMeta? {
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
    return VehicleIndexCategorySelectionResponseMeta(
        title = title,
        text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleIndexCategorySelectionResponseMeta?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * Capacity 63 is the exact length of the label: 21 for "GeneratedJsonAdapter(", 41 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("VehicleIndexCategorySelectionResponseMeta").append(')')
      }
}
