/*
 * Handles VehicleInfo.VehicleData, a JSON object whose key "vehicleInfo" holds a
 * VehicleInfo.VehicleInfo. That value is parsed by the adapter Moshi supplies for the nested type.
 * Reading and writing mirror each other, and unknown keys are skipped on input.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleInfo_VehicleDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleInfo.VehicleData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vehicleInfo")

  /**
   * The inner class shares its simple name with the outer VehicleInfo. The qualified
   * VehicleInfo.VehicleInfo therefore selects the inner type here, not the outer one.
   */
  private val vehicleInfoAdapter: JsonAdapter<VehicleInfo.VehicleInfo?> =
      moshi.adapter(VehicleInfo.VehicleInfo::class.java, emptySet(), "vehicleInfo")

  public override fun fromJson(reader: JsonReader): VehicleInfo.VehicleData {
    var vehicleInfo: VehicleInfo.VehicleInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vehicleInfo = vehicleInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An empty object, or one with only unknown keys, yields a VehicleData whose vehicleInfo is
    // null.
    return VehicleInfo.VehicleData(vehicleInfo = vehicleInfo)
  }

  public override fun toJson(writer: JsonWriter, value: VehicleInfo.VehicleData?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicleInfo")
    vehicleInfoAdapter.toJson(writer, value.vehicleInfo)
    writer.endObject()
  }

  /**
   * 45 is the 21-character prefix, plus the 23 characters of the qualified name, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VehicleInfo.VehicleData").append(')') }
}
