/*
 * Converts one history query entry, a JSON object of twelve string-valued keys from "id" to
 * "createDateAsString", to and from VehicleIndexHistoryQueriesModel. fromJson walks the object
 * once, routes each known key by its index in options to a local slot, skips the rest, and then
 * builds the model from all twelve slots. toJson writes the same twelve keys back in the same
 * order. Every field is read as a String and every one is optional, including year, enginePower
 * and engineVolume.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.VehicleIndexHistoryResponse.VehicleIndexHistoryQueriesModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleIndexHistoryResponse_VehicleIndexHistoryQueriesModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleIndexHistoryQueriesModel>() {
  /**
   * The position of each name is the index that selectName returns and the when branch that uses
   * it: 0 is "id" and 11 is "createDateAsString". Adding a key means appending it here and adding
   * a branch with the next index, which is 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "year", "gear",
      "iconUrl", "bodyType", "fuelType", "enginePower", "engineVolume", "traction", "createDate",
      "createDateAsString")

  /**
   * One String adapter serves all twelve fields; the "id" argument only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): VehicleIndexHistoryQueriesModel? {
    var id: String? = null
    var title: String? = null
    var year: String? = null
    var gear: String? = null
    var iconUrl: String? = null
    var bodyType: String? = null
    var fuelType: String? = null
    var enginePower: String? = null
    var engineVolume: String? = null
    var traction: String? = null
    var createDate: String? = null
    var createDateAsString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier slot, so the last occurrence wins, and a key that
      // is never seen leaves its slot null.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> year = stringAdapter.fromJson(reader)
        3 -> gear = stringAdapter.fromJson(reader)
        4 -> iconUrl = stringAdapter.fromJson(reader)
        5 -> bodyType = stringAdapter.fromJson(reader)
        6 -> fuelType = stringAdapter.fromJson(reader)
        7 -> enginePower = stringAdapter.fromJson(reader)
        8 -> engineVolume = stringAdapter.fromJson(reader)
        9 -> traction = stringAdapter.fromJson(reader)
        10 -> createDate = stringAdapter.fromJson(reader)
        11 -> createDateAsString = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleIndexHistoryQueriesModel(
        id = id,
        title = title,
        year = year,
        gear = gear,
        iconUrl = iconUrl,
        bodyType = bodyType,
        fuelType = fuelType,
        enginePower = enginePower,
        engineVolume = engineVolume,
        traction = traction,
        createDate = createDate,
        createDateAsString = createDateAsString
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleIndexHistoryQueriesModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order follows this sequence, not the order in which the fields arrived when
    // read.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("year")
    stringAdapter.toJson(writer, value_.year)
    writer.name("gear")
    stringAdapter.toJson(writer, value_.gear)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("bodyType")
    stringAdapter.toJson(writer, value_.bodyType)
    writer.name("fuelType")
    stringAdapter.toJson(writer, value_.fuelType)
    writer.name("enginePower")
    stringAdapter.toJson(writer, value_.enginePower)
    writer.name("engineVolume")
    stringAdapter.toJson(writer, value_.engineVolume)
    writer.name("traction")
    stringAdapter.toJson(writer, value_.traction)
    writer.name("createDate")
    stringAdapter.toJson(writer, value_.createDate)
    writer.name("createDateAsString")
    stringAdapter.toJson(writer, value_.createDateAsString)
    writer.endObject()
  }

  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("VehicleIndexHistoryResponse.VehicleIndexHistoryQueriesModel").append(')')
      }
}
