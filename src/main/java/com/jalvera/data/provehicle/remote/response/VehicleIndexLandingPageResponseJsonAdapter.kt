/*
 * Reads and writes VehicleIndexLandingPageResponse as a JSON object with "data" and "meta", each
 * delegated to its own nested adapter resolved once from the Moshi instance passed in. fromJson
 * fills both optional fields and skips any other key. toJson always writes "data" first and then
 * "meta".
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleIndexLandingPageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleIndexLandingPageResponse>() {
  /**
   * Index 0 feeds the data branch and index 1 the meta branch in fromJson, so the two lists must
   * stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<VehicleIndexLandingPageResponseData> =
      moshi.adapter(VehicleIndexLandingPageResponseData::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<VehicleIndexLandingPageResponseMeta> =
      moshi.adapter(VehicleIndexLandingPageResponseMeta::class.java, emptySet(), "meta")

  public override fun fromJson(reader: JsonReader): VehicleIndexLandingPageResponse? {
    var data: VehicleIndexLandingPageResponseData? = null
    var meta: VehicleIndexLandingPageResponseMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> meta = metaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleIndexLandingPageResponse(
        data = data,
        meta = meta
    )
  }

  /**
   * Each property is passed as it is to its adapter, so a null data or meta is handed to that
   * adapter rather than filtered out here.
   */
  public override fun toJson(writer: JsonWriter, value_: VehicleIndexLandingPageResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("VehicleIndexLandingPageResponse").append(')') }
}
