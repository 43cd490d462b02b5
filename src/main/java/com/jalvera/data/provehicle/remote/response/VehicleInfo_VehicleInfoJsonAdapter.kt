/*
 * Converts VehicleInfo.VehicleInfo to and from a JSON object that has "iconUrl" and "title"
 * strings and a "sections" array. Both strings go through one shared string adapter. The array
 * goes through a list adapter built from a parameterized List type, which delegates each element
 * to the VehicleInfo.VehicleSection adapter. fromJson collects the three values in any key order,
 * and toJson writes them as iconUrl, title, sections.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class VehicleInfo_VehicleInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleInfo.VehicleInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "title", "sections")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  /**
   * Types.newParameterizedType builds the List<VehicleInfo.VehicleSection> type at runtime,
   * because a class literal alone carries no element type. Moshi then returns an adapter that
   * reads and writes the whole array.
   */
  private val sectionsAdapter: JsonAdapter<List<VehicleInfo.VehicleSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VehicleInfo.VehicleSection::class.java),
      emptySet(), "sections")

  public override fun fromJson(reader: JsonReader): VehicleInfo.VehicleInfo {
    var iconUrl: String? = null
    var title: String? = null
    var sections: List<VehicleInfo.VehicleSection>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iconUrl = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        // The entire array is read in this single call, so the loop handles "sections" as one key.
        2 -> sections = sectionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return VehicleInfo.VehicleInfo(
        iconUrl = iconUrl,
        title = title,
        sections = sections
    )
  }

  public override fun toJson(writer: JsonWriter, value: VehicleInfo.VehicleInfo?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value.sections)
    writer.endObject()
  }

  /**
   * 45 is the 21-character prefix, plus 23 for the qualified name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VehicleInfo.VehicleInfo").append(')') }
}
