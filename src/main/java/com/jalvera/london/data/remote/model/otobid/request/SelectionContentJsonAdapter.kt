/*
 * Converts SelectionContent to and from a JSON object with the keys km, color and plate. One
 * shared nullable-string adapter handles all three. fromJson scans the names in any order, skips
 * unknown entries, and leaves missing fields null. toJson always emits the three names in the
 * order km, color, plate. A null top-level value is rejected, so callers wrap the adapter with
 * nullSafe().
 */
package com.jalvera.london.data.remote.model.otobid.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SelectionContentJsonAdapter(moshi: Moshi) : JsonAdapter<SelectionContent>() {
  /**
   * The returned index selects the field: 0 is km, 1 is color, 2 is plate, and -1 is unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("km", "color", "plate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "km")

  /**
   * 38 is exactly 21 + 16 + 1, the lengths of "GeneratedJsonAdapter(", "SelectionContent" and ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SelectionContent").append(')') }

  override fun fromJson(reader: JsonReader): SelectionContent {
    var km: String? = null
    var color: String? = null
    var plate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"km":"1","km":"2"} gives km = "2".
      when (reader.selectName(options)) {
        0 -> km = stringAdapter.fromJson(reader)
        1 -> color = stringAdapter.fromJson(reader)
        2 -> plate = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectionContent(
        km = km,
        color = color,
        plate = plate
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectionContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("km")
    this.stringAdapter.toJson(writer, value_.km)
    writer.name("color")
    this.stringAdapter.toJson(writer, value_.color)
    writer.name("plate")
    this.stringAdapter.toJson(writer, value_.plate)
    writer.endObject()
  }
}
