/*
 * Reads and writes VehiclePriceEvaluation as a JSON object that pairs a "data" object, typed
 * VehiclePriceEvaluation.PriceData, with a "meta" object typed MetaData. Each part has its own
 * adapter obtained from Moshi. fromJson fills whichever of the two keys are present and skips all
 * others. toJson writes data before meta.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehiclePriceEvaluationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehiclePriceEvaluation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<VehiclePriceEvaluation.PriceData?> =
      moshi.adapter(VehiclePriceEvaluation.PriceData::class.java, emptySet(), "data")

  /**
   * MetaData is referenced without qualification, so it is a type of its own and not a class
   * nested in VehiclePriceEvaluation.
   */
  private val metaAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java, emptySet(),
      "meta")

  public override fun fromJson(reader: JsonReader): VehiclePriceEvaluation {
    var data: VehiclePriceEvaluation.PriceData? = null
    var meta: MetaData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        // Keys may arrive in either order: {"meta":{...},"data":{...}} fills both fields exactly
        // as the reverse order would.
        1 -> meta = metaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Either part is left null when its key is absent from the input.
    return VehiclePriceEvaluation(
        data = data,
        meta = meta
    )
  }

  public override fun toJson(writer: JsonWriter, value: VehiclePriceEvaluation?): Unit {
    if (value == null) {
      // A null evaluation throws instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  /**
   * 44 is the 21-character prefix, plus 22 for "VehiclePriceEvaluation", plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VehiclePriceEvaluation").append(')') }
}
