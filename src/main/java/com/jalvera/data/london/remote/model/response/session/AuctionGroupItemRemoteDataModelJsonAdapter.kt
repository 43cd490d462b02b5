/*
 * Maps the twelve-key auction group JSON object to AuctionGroupItemRemoteDataModel and back.
 * Reading fills one nullable local per key, chosen by the key's position in options, then builds
 * the model when the object closes. Absent keys stay null and unknown keys are skipped. Four Moshi
 * adapters (Long, String, Int, Boolean) handle the values, and each is reused for every field of
 * its type.
 */
package com.jalvera.data.london.remote.model.response.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuctionGroupItemRemoteDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuctionGroupItemRemoteDataModel>() {
  /**
   * A name's position here is the index selectName returns, so it must match the numbered branches
   * in fromJson. For example, "remainingTime" is at position 8, lands in branch 8 and is read as a
   * Long.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageURL", "title", "type",
      "typeDescription", "auctionCount", "isLive", "socketRoomName", "remainingTime",
      "currentAuctionOrder", "formattedDate", "formattedTime")

  /**
   * The boxed Long type lets a JSON null read as null. The same adapter serves both id and
   * remainingTime.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "auctionCount")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLive")

  public override fun fromJson(reader: JsonReader): AuctionGroupItemRemoteDataModel {
    var id: Long? = null
    var imageUrl: String? = null
    var title: String? = null
    var type: String? = null
    var typeDescription: String? = null
    var auctionCount: Int? = null
    var isLive: Boolean? = null
    var socketRoomName: String? = null
    var remainingTime: Long? = null
    var currentAuctionOrder: Int? = null
    var formattedDate: String? = null
    var formattedTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats within one object, it is read again and the last value wins.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        // The JSON key is spelled "imageURL" while the property is imageUrl; reading and writing
        // both use the "imageURL" spelling.
        1 -> imageUrl = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> type = stringAdapter.fromJson(reader)
        4 -> typeDescription = stringAdapter.fromJson(reader)
        5 -> auctionCount = intAdapter.fromJson(reader)
        // This expects a JSON true or false; a quoted string such as "true" makes the Boolean
        // adapter throw JsonDataException.
        6 -> isLive = booleanAdapter.fromJson(reader)
        7 -> socketRoomName = stringAdapter.fromJson(reader)
        8 -> remainingTime = longAdapter.fromJson(reader)
        9 -> currentAuctionOrder = intAdapter.fromJson(reader)
        10 -> formattedDate = stringAdapter.fromJson(reader)
        11 -> formattedTime = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property takes its nullable local, so the model holds null for every key the object
    // lacked.
    return AuctionGroupItemRemoteDataModel(
        id = id,
        imageUrl = imageUrl,
        title = title,
        type = type,
        typeDescription = typeDescription,
        auctionCount = auctionCount,
        isLive = isLive,
        socketRoomName = socketRoomName,
        remainingTime = remainingTime,
        currentAuctionOrder = currentAuctionOrder,
        formattedDate = formattedDate,
        formattedTime = formattedTime
    )
  }

  public override fun toJson(writer: JsonWriter, value: AuctionGroupItemRemoteDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are written in options order. Null fields go through each adapter's null
    // handling, so whether they appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("typeDescription")
    stringAdapter.toJson(writer, value.typeDescription)
    writer.name("auctionCount")
    intAdapter.toJson(writer, value.auctionCount)
    writer.name("isLive")
    booleanAdapter.toJson(writer, value.isLive)
    writer.name("socketRoomName")
    stringAdapter.toJson(writer, value.socketRoomName)
    writer.name("remainingTime")
    longAdapter.toJson(writer, value.remainingTime)
    writer.name("currentAuctionOrder")
    intAdapter.toJson(writer, value.currentAuctionOrder)
    writer.name("formattedDate")
    stringAdapter.toJson(writer, value.formattedDate)
    writer.name("formattedTime")
    stringAdapter.toJson(writer, value.formattedTime)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AuctionGroupItemRemoteDataModel").append(')') }
}
