/*
 * Reads and writes HistoricalVehicleSupplyDemandScore, a JSON object with a "data" key holding
 * SupplyDemandData and a "meta" key holding MetaData. The adapters for both nested types are
 * obtained from Moshi when this adapter is built, and they do the reading and writing inside each
 * value. fromJson fills whichever keys appear and skips the rest. toJson writes data, then meta.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HistoricalVehicleSupplyDemandScoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoricalVehicleSupplyDemandScore>() {
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HistoricalVehicleSupplyDemandScore").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  /**
   * Moshi resolves the nested SupplyDemandData type, so this adapter never looks inside the "data"
   * object itself.
   */
  private val dataAdapter: JsonAdapter<HistoricalVehicleSupplyDemandScore.SupplyDemandData> =
      moshi.adapter(HistoricalVehicleSupplyDemandScore.SupplyDemandData::class.java, emptySet(),
      "data")

  private val metaAdapter: JsonAdapter<MetaData> = moshi.adapter(MetaData::class.java, emptySet(),
      "meta")

  public override fun fromJson(reader: JsonReader): HistoricalVehicleSupplyDemandScore {
    // Both stay null when their keys are missing, and the result is built with those nulls.
    var data: HistoricalVehicleSupplyDemandScore.SupplyDemandData? = null
    var meta: MetaData? = null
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
    return HistoricalVehicleSupplyDemandScore(
        data = data,
        meta = meta,
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: HistoricalVehicleSupplyDemandScore?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output order is fixed as data then meta, independent of input order.
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
