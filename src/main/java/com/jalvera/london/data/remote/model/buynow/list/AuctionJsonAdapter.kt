/*
 * Converts an Auction to and from a JSON object with sixteen known keys. fromJson starts every
 * field as null, reads the keys in whatever order they arrive, routes each one through selectName
 * to a typed sub-adapter, and builds the Auction once the object closes. toJson writes all sixteen
 * keys in a fixed order. The five sub-adapters are fetched from Moshi once, at construction, and
 * reused on every call.
 */
package com.jalvera.london.data.remote.model.buynow.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuctionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Auction>() {
  /**
   * The position of each name is both the index that selectName returns and the when branch in
   * fromJson that handles it, so a new key must sit at the same index in both places. For example,
   * thumbnail is position 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "auctionType",
      "cityName", "id", "latestBidPrice", "licensePlate", "live", "plannedStartDate",
      "remainingTime", "sessionOrderFormatted", "sessionOrderNumber", "sessionTotalNumber",
      "startingPrice", "thumbnail", "title", "totalBidCount")

  /**
   * Builds the type List<Attribute> so that Moshi supplies an adapter for the whole list, not for
   * a single Attribute.
   */
  private val attributesAdapter: JsonAdapter<List<Attribute>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(), "attributes")

  /**
   * One String adapter serves all eight String fields; auctionType is only the first field that
   * uses it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "auctionType")

  /**
   * javaObjectType asks for the boxed Long, which matches the nullable id and plannedStartDate
   * that this adapter decodes.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "live")

  /**
   * Shared by the four Int fields: remainingTime, sessionOrderNumber, sessionTotalNumber and
   * totalBidCount.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "remainingTime")

  /**
   * A key absent from the JSON keeps its field null. A key that appears twice keeps its last
   * value, because each branch simply overwrites the local.
   */
  override fun fromJson(reader: JsonReader): Auction {
    var attributes: List<Attribute>? = null
    var auctionType: String? = null
    var cityName: String? = null
    var id: Long? = null
    var latestBidPrice: String? = null
    var licensePlate: String? = null
    var live: Boolean? = null
    var plannedStartDate: Long? = null
    var remainingTime: Int? = null
    var sessionOrderFormatted: String? = null
    var sessionOrderNumber: Int? = null
    var sessionTotalNumber: Int? = null
    var startingPrice: String? = null
    var thumbnail: String? = null
    var title: String? = null
    var totalBidCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attributes = attributesAdapter.fromJson(reader)
        1 -> auctionType = stringAdapter.fromJson(reader)
        2 -> cityName = stringAdapter.fromJson(reader)
        3 -> id = longAdapter.fromJson(reader)
        4 -> latestBidPrice = stringAdapter.fromJson(reader)
        5 -> licensePlate = stringAdapter.fromJson(reader)
        6 -> live = booleanAdapter.fromJson(reader)
        7 -> plannedStartDate = longAdapter.fromJson(reader)
        8 -> remainingTime = integerAdapter.fromJson(reader)
        9 -> sessionOrderFormatted = stringAdapter.fromJson(reader)
        10 -> sessionOrderNumber = integerAdapter.fromJson(reader)
        11 -> sessionTotalNumber = integerAdapter.fromJson(reader)
        12 -> startingPrice = stringAdapter.fromJson(reader)
        13 -> thumbnail = stringAdapter.fromJson(reader)
        14 -> title = stringAdapter.fromJson(reader)
        15 -> totalBidCount = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader sits after this object, ready for the
    // caller's next token.
    reader.endObject()
    return Auction(
        attributes = attributes,
        auctionType = auctionType,
        cityName = cityName,
        id = id,
        latestBidPrice = latestBidPrice,
        licensePlate = licensePlate,
        live = live,
        plannedStartDate = plannedStartDate,
        remainingTime = remainingTime,
        sessionOrderFormatted = sessionOrderFormatted,
        sessionOrderNumber = sessionOrderNumber,
        sessionTotalNumber = sessionTotalNumber,
        startingPrice = startingPrice,
        thumbnail = thumbnail,
        title = title,
        totalBidCount = totalBidCount
    )
  }

  /**
   * A null Auction is rejected here, so lists or fields that can hold null need the
   * nullSafe-wrapped adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Auction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key's name is passed to the writer whatever the property's value. The order here fixes
    // the output order, no matter what order the keys were read in.
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.name("auctionType")
    stringAdapter.toJson(writer, value_.auctionType)
    writer.name("cityName")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("latestBidPrice")
    stringAdapter.toJson(writer, value_.latestBidPrice)
    writer.name("licensePlate")
    stringAdapter.toJson(writer, value_.licensePlate)
    writer.name("live")
    booleanAdapter.toJson(writer, value_.live)
    writer.name("plannedStartDate")
    longAdapter.toJson(writer, value_.plannedStartDate)
    writer.name("remainingTime")
    integerAdapter.toJson(writer, value_.remainingTime)
    writer.name("sessionOrderFormatted")
    stringAdapter.toJson(writer, value_.sessionOrderFormatted)
    writer.name("sessionOrderNumber")
    integerAdapter.toJson(writer, value_.sessionOrderNumber)
    writer.name("sessionTotalNumber")
    integerAdapter.toJson(writer, value_.sessionTotalNumber)
    writer.name("startingPrice")
    stringAdapter.toJson(writer, value_.startingPrice)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("totalBidCount")
    integerAdapter.toJson(writer, value_.totalBidCount)
    writer.endObject()
  }

  /**
   * The capacity of 29 equals the length of the result: 21 for the prefix, 7 for Auction and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Auction").append(')')
  }
}
