/*
 * Reads and writes HistoricalVehicleSupplyDemandScore.Score, a JSON object whose "value" and
 * "date" keys both hold strings. One String adapter serves both keys. fromJson leaves a property
 * null when its key is absent and ignores any other key. toJson writes value, then date.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HistoricalVehicleSupplyDemandScore_ScoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoricalVehicleSupplyDemandScore.Score>() {
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("HistoricalVehicleSupplyDemandScore.Score").append(')')
  }

  /**
   * Index 0 maps to value and index 1 to date in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): HistoricalVehicleSupplyDemandScore.Score {
    // Both remain null if their keys are missing. A JSON number under "value" is still read in its
    // string form by Moshi's String adapter.
    var `value_`: String? = null
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> `value_` = stringAdapter.fromJson(reader)
        1 -> date = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HistoricalVehicleSupplyDemandScore.Score(
        value = `value_`,
        date = date,
    )
  }

  public override fun toJson(writer: JsonWriter,
      `value_`: HistoricalVehicleSupplyDemandScore.Score?) {
    // A null Score is rejected rather than written as JSON null.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
