/*
 * Converts SealedAuctionBidRequest to and from a JSON object with the keys "auctionId" and
 * "bidPrice". fromJson walks the object once, matching each key by its position in a fixed options
 * table and reading both values with one shared Long adapter. toJson writes both keys in a fixed
 * order.
 */
package com.jalvera.london.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [SealedAuctionBidRequest].
 */
class SealedAuctionBidRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SealedAuctionBidRequest>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "auctionId",
      "bidPrice")

  /**
   * Both fields are Longs, so this one adapter reads and writes auctionId and bidPrice.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "auctionId")

  override fun fromJson(reader: JsonReader): SealedAuctionBidRequest {
    // A key that is missing from the JSON leaves its field null in the result.
    var auctionId: Long? = null
    var bidPrice: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> auctionId = longAdapter.fromJson(reader)
        1 -> bidPrice = longAdapter.fromJson(reader)
        else -> {
          // selectName returns -1 without consuming an unknown name, so the name must be skipped
          // before its value; extra keys are then ignored instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SealedAuctionBidRequest(
        auctionId = auctionId,
        bidPrice = bidPrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: SealedAuctionBidRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctionId")
    longAdapter.toJson(writer, value_.auctionId)
    writer.name("bidPrice")
    longAdapter.toJson(writer, value_.bidPrice)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length of "GeneratedJsonAdapter(SealedAuctionBidRequest)": 21
   * + 23 + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SealedAuctionBidRequest").append(')')
    }
}
