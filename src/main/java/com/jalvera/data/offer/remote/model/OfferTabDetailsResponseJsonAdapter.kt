/*
 * Converts between JSON objects and OfferTabDetailsResponse, which holds two unseen counts and a
 * tab selection string. fromJson matches each name against options by position, reads both counts
 * through one boxed Int adapter and reads the selection through a String adapter. toJson writes
 * the three back in a fixed order. All fields are optional, so an absent or null key leaves the
 * property null rather than zero.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferTabDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferTabDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buyerUnseenCount",
      "sellerUnseenCount", "tabSelection")

  /**
   * The boxed Int type lets a JSON null come through as null instead of failing. This adapter
   * serves both buyerUnseenCount and sellerUnseenCount.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "buyerUnseenCount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "tabSelection")

  override fun fromJson(reader: JsonReader): OfferTabDetailsResponse {
    var buyerUnseenCount: Int? = null
    var sellerUnseenCount: Int? = null
    var tabSelection: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buyerUnseenCount = integerAdapter.fromJson(reader)
        1 -> sellerUnseenCount = integerAdapter.fromJson(reader)
        2 -> tabSelection = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferTabDetailsResponse(
        buyerUnseenCount = buyerUnseenCount,
        sellerUnseenCount = sellerUnseenCount,
        tabSelection = tabSelection
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferTabDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buyerUnseenCount")
    integerAdapter.toJson(writer, value.buyerUnseenCount)
    writer.name("sellerUnseenCount")
    integerAdapter.toJson(writer, value.sellerUnseenCount)
    writer.name("tabSelection")
    stringAdapter.toJson(writer, value.tabSelection)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("OfferTabDetailsResponse").append(')')
  }
}
