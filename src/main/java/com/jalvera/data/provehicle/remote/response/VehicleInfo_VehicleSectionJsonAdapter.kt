/*
 * Maps VehicleInfo.VehicleSection, one entry of a sections list, to and from a JSON object with
 * the string keys "title" and "value". Both keys go through the same string adapter. fromJson
 * ignores other keys, and toJson writes title then value.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleInfo_VehicleSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleInfo.VehicleSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): VehicleInfo.VehicleSection {
    var title: String? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> value = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An empty object {} yields a section with title and value both null, and duplicate keys keep
    // their last value.
    return VehicleInfo.VehicleSection(
        title = title,
        value = value
    )
  }

  public override fun toJson(writer: JsonWriter, value: VehicleInfo.VehicleSection?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("value")
    // value.value is the section's value property, read from the toJson parameter that is also
    // named value.
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 48 is the 21-character prefix, plus 26 for "VehicleInfo.VehicleSection", plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VehicleInfo.VehicleSection").append(')') }
}
