/*
 * Converts VehicleIndexHistoryResponse to and from a JSON object with one required key, "data",
 * which is parsed by the VehicleIndexHistoryDataModel adapter. Unlike the other response adapters
 * in this package, reading fails instead of leaving data null.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.VehicleIndexHistoryResponse.VehicleIndexHistoryDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VehicleIndexHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleIndexHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<VehicleIndexHistoryDataModel> =
      moshi.adapter(VehicleIndexHistoryDataModel::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): VehicleIndexHistoryResponse? {
    var data: VehicleIndexHistoryDataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result from the nested adapter, such as for "data": null, is rejected at once
          // with the exception from Util.unexpectedNull, which names property data_ and key data.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here can only mean the key never appeared, because a null value that was present
    // already threw above; Util.missingProperty then raises its exception instead of building a
    // response.
    return VehicleIndexHistoryResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleIndexHistoryResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VehicleIndexHistoryResponse").append(')') }
}
