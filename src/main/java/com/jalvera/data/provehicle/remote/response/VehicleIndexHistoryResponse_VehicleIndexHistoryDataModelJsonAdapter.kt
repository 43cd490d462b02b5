/*
 * Maps the "data" object of the history response, with keys "queries" and "totalResults", to and
 * from VehicleIndexHistoryDataModel. Both fields are optional: absent keys stay null and unknown
 * keys are skipped. The queries list is decoded element by element through the
 * VehicleIndexHistoryQueriesModel adapter that Moshi finds for the parameterized list type.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.VehicleIndexHistoryResponse.VehicleIndexHistoryDataModel
import com.jalvera.data.provehicle.remote.response.VehicleIndexHistoryResponse.VehicleIndexHistoryQueriesModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class VehicleIndexHistoryResponse_VehicleIndexHistoryDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleIndexHistoryDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("queries", "totalResults")

  /**
   * Types.newParameterizedType builds the type List<VehicleIndexHistoryQueriesModel> at runtime.
   * List::class.java alone carries no element type, so without it Moshi would not know how to read
   * each item.
   */
  private val queriesAdapter: JsonAdapter<List<VehicleIndexHistoryQueriesModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VehicleIndexHistoryQueriesModel::class.java), emptySet(),
      "queries")

  /**
   * javaObjectType asks for the boxed Integer adapter rather than the primitive int one, which
   * matches the nullable Int that the model holds.
   */
  private val totalResultsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalResults")

  public override fun fromJson(reader: JsonReader): VehicleIndexHistoryDataModel? {
    var queries: List<VehicleIndexHistoryQueriesModel>? = null
    var totalResults: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> queries = queriesAdapter.fromJson(reader)
        1 -> totalResults = totalResultsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleIndexHistoryDataModel(
        queries = queries,
        totalResults = totalResults
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleIndexHistoryDataModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queries")
    queriesAdapter.toJson(writer, value_.queries)
    writer.name("totalResults")
    // totalResults is written as given and is not checked against the size of queries.
    totalResultsAdapter.toJson(writer, value_.totalResults)
    writer.endObject()
  }

  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("VehicleIndexHistoryResponse.VehicleIndexHistoryDataModel").append(')')
      }
}
