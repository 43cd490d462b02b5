/*
 * Converts between JSON objects and OfferListResponseModel, which holds a list of offer cards, an
 * auto-declined count and an info object. fromJson matches names against options by position and
 * hands each value to a typed adapter. toJson writes the three properties back in a fixed order.
 * No field is required, so an empty object yields a model with all three properties null.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfferListResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferListResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerCards",
      "autoDeclinedOfferCount", "autoDeclinedInfoDTO")

  /**
   * Types.newParameterizedType builds the List of OfferListItemResponseModel type. Moshi then
   * supplies an adapter that reads a JSON array and converts each element with its adapter for
   * OfferListItemResponseModel. A missing key leaves offerCards null, not an empty list.
   */
  private val listAdapter: JsonAdapter<List<OfferListItemResponseModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OfferListItemResponseModel::class.java), emptySet(), "offerCards")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "autoDeclinedOfferCount")

  private val offerAutoDeclinedInfoAdapter: JsonAdapter<OfferAutoDeclinedInfoResponseModel?> =
      moshi.adapter(OfferAutoDeclinedInfoResponseModel::class.java, emptySet(),
      "autoDeclinedInfoDTO")

  override fun fromJson(reader: JsonReader): OfferListResponseModel {
    var offerCards: List<OfferListItemResponseModel>? = null
    var autoDeclinedOfferCount: Int? = null
    var autoDeclinedInfoDTO: OfferAutoDeclinedInfoResponseModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offerCards = listAdapter.fromJson(reader)
        1 -> autoDeclinedOfferCount = integerAdapter.fromJson(reader)
        2 -> autoDeclinedInfoDTO = offerAutoDeclinedInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards an unknown key's entire value, nested structures included, so later
          // known keys are still matched.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferListResponseModel(
        offerCards = offerCards,
        autoDeclinedOfferCount = autoDeclinedOfferCount,
        autoDeclinedInfoDTO = autoDeclinedInfoDTO
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferListResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerCards")
    listAdapter.toJson(writer, value.offerCards)
    writer.name("autoDeclinedOfferCount")
    integerAdapter.toJson(writer, value.autoDeclinedOfferCount)
    writer.name("autoDeclinedInfoDTO")
    offerAutoDeclinedInfoAdapter.toJson(writer, value.autoDeclinedInfoDTO)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact result length: a 21-character prefix, 22 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("OfferListResponseModel").append(')')
  }
}
