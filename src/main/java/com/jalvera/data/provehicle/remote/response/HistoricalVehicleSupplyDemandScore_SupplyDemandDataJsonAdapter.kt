/*
 * Converts the SupplyDemandData object between JSON and Kotlin with Moshi, reading a "scores"
 * array and a "resultIcon" string. fromJson walks the object once and routes each recognised key,
 * by its position in options, to the matching delegate adapter. toJson writes the same two keys
 * back in a fixed order. Both properties are nullable, so a missing key, a JSON null or an empty
 * object gives null fields rather than an error.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.HistoricalVehicleSupplyDemandScore.Score
import com.jalvera.data.provehicle.remote.response.HistoricalVehicleSupplyDemandScore.SupplyDemandData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HistoricalVehicleSupplyDemandScore_SupplyDemandDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupplyDemandData>() {
  /**
   * Indexes 0 and 1 here must match the branches in fromJson. Reordering the names without
   * updating the when would silently swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scores", "resultIcon")

  private val scoresAdapter: JsonAdapter<List<Score>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Score::class.java), emptySet(),
      "scores")

  private val resultIconAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resultIcon")

  public override fun fromJson(reader: JsonReader): SupplyDemandData {
    var scores: List<Score>? = null
    var resultIcon: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice in the input is read each time, so its last value wins.
      when (reader.selectName(options)) {
        0 -> scores = scoresAdapter.fromJson(reader)
        1 -> resultIcon = resultIconAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SupplyDemandData(
        scores = scores,
        resultIcon = resultIcon
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SupplyDemandData?): Unit {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scores")
    scoresAdapter.toJson(writer, value_.scores)
    writer.name("resultIcon")
    resultIconAdapter.toJson(writer, value_.resultIcon)
    writer.endObject()
  }

  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("HistoricalVehicleSupplyDemandScore.SupplyDemandData").append(')')
  }
}
