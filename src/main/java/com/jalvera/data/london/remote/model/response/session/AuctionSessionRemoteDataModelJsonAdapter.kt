/*
 * Reads and writes AuctionSessionRemoteDataModel, which holds two Int counts and an auctionGroups
 * array. The array's elements are converted by whatever adapter Moshi resolves for
 * AuctionGroupItemRemoteDataModel. Keys are matched by their index in options; unknown keys are
 * skipped and missing ones are left null.
 */
package com.jalvera.data.london.remote.model.response.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuctionSessionRemoteDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuctionSessionRemoteDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "totalAuctionCount",
      "auctionGroups")

  /**
   * One Int adapter serves both count and totalAuctionCount.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  /**
   * Types.newParameterizedType builds the List<AuctionGroupItemRemoteDataModel> type at runtime,
   * because a class literal alone loses the element type. Moshi's collection adapter then reads
   * each array element through the element adapter.
   */
  private val listOfAuctionGroupItemRemoteDataModelAdapter:
      JsonAdapter<List<AuctionGroupItemRemoteDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AuctionGroupItemRemoteDataModel::class.java), emptySet(), "auctionGroups")

  public override fun fromJson(reader: JsonReader): AuctionSessionRemoteDataModel {
    var count: Int? = null
    var totalAuctionCount: Int? = null
    var auctionGroups: List<AuctionGroupItemRemoteDataModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader)
        1 -> totalAuctionCount = intAdapter.fromJson(reader)
        // A JSON null array gives null here, while an empty array gives an empty list.
        2 -> auctionGroups = listOfAuctionGroupItemRemoteDataModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuctionSessionRemoteDataModel(
        count = count,
        totalAuctionCount = totalAuctionCount,
        auctionGroups = auctionGroups
    )
  }

  public override fun toJson(writer: JsonWriter, value: AuctionSessionRemoteDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("totalAuctionCount")
    intAdapter.toJson(writer, value.totalAuctionCount)
    writer.name("auctionGroups")
    listOfAuctionGroupItemRemoteDataModelAdapter.toJson(writer, value.auctionGroups)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AuctionSessionRemoteDataModel").append(')') }
}
