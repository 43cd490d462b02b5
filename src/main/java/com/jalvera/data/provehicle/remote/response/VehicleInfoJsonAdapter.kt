/*
 * Reads and writes VehicleInfo as a JSON object whose only recognised key, "data", holds a nested
 * object. That nested object is passed to the VehicleInfo.VehicleData adapter that Moshi supplies.
 * Other keys are skipped, and toJson writes the one key back.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<VehicleInfo.VehicleData?> =
      moshi.adapter(VehicleInfo.VehicleData::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): VehicleInfo {
    var data: VehicleInfo.VehicleData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Without a "data" key the result has data set to null, and the nested adapter is never
    // called.
    return VehicleInfo(data = data)
  }

  public override fun toJson(writer: JsonWriter, value: VehicleInfo?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 33 is the 21-character prefix, plus 11 for "VehicleInfo", plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VehicleInfo").append(')') }
}
