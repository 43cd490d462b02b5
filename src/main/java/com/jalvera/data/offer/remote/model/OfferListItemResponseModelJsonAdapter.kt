/*
 * Converts between JSON objects and OfferListItemResponseModel for Moshi. fromJson reads names in
 * any order and matches each against options by position. It passes each value to one of the typed
 * adapters that the constructor builds once. toJson writes all eleven properties back in a fixed
 * order under the same keys. offerId is the only required field: a missing or null offerId makes
 * reading fail, while every other property stays null when its key is absent or null.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferListItemResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferListItemResponseModel>() {
  /**
   * The position of each name is the number selectName returns, so the when branches in fromJson
   * depend on this order; for example, offerId is index 7. The keys classifiedStatusDTO and
   * offerStatusDTO fill the properties classifiedStatus and offerStatus. Inserting a name shifts
   * every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classifiedId",
      "classifiedImageUrl", "classifiedTitle", "classifiedPrice", "prettyName", "offerPrice",
      "offerDescription", "offerId", "seen", "classifiedStatusDTO", "offerStatusDTO")

  /**
   * The nullable Long adapter serves classifiedId; the last argument only labels errors.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "classifiedId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "classifiedImageUrl")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "classifiedPrice")

  /**
   * This adapter uses Kotlin's primitive long class rather than the boxed type, which matches the
   * non-null offerId property.
   */
  private val offerIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "offerId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "seen")

  private val offerStatusAdapter: JsonAdapter<OfferStatusResponseModel?> =
      moshi.adapter(OfferStatusResponseModel::class.java, emptySet(), "classifiedStatus")

  override fun fromJson(reader: JsonReader): OfferListItemResponseModel {
    var classifiedId: Long? = null
    var classifiedImageUrl: String? = null
    var classifiedTitle: String? = null
    var classifiedPrice: Double? = null
    var prettyName: String? = null
    var offerPrice: Double? = null
    var offerDescription: String? = null
    var offerId: Long? = null
    var seen: Boolean? = null
    var classifiedStatus: OfferStatusResponseModel? = null
    var offerStatus: OfferStatusResponseModel? = null
    reader.beginObject()
    // If a key appears twice, the later value wins, because each branch simply reassigns its
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> classifiedId = longAdapter.fromJson(reader)
        1 -> classifiedImageUrl = stringAdapter.fromJson(reader)
        2 -> classifiedTitle = stringAdapter.fromJson(reader)
        3 -> classifiedPrice = doubleAdapter.fromJson(reader)
        4 -> prettyName = stringAdapter.fromJson(reader)
        5 -> offerPrice = doubleAdapter.fromJson(reader)
        6 -> offerDescription = stringAdapter.fromJson(reader)
        // A JSON null for offerId is rejected at this point with unexpectedNull, so reading stops
        // before any item is built.
        7 -> {
          val value_ = offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId",
              "offerId", reader)
          offerId = value_
        }
        8 -> seen = booleanAdapter.fromJson(reader)
        9 -> classifiedStatus = offerStatusAdapter.fromJson(reader)
        10 -> offerStatus = offerStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including a nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only offerId is checked after the loop. If its key never appeared, the variable is still
    // null and missingProperty is thrown; every other property passes through as read, null
    // included.
    return OfferListItemResponseModel(
        classifiedId = classifiedId,
        classifiedImageUrl = classifiedImageUrl,
        classifiedTitle = classifiedTitle,
        classifiedPrice = classifiedPrice,
        prettyName = prettyName,
        offerPrice = offerPrice,
        offerDescription = offerDescription,
        offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        seen = seen,
        classifiedStatus = classifiedStatus,
        offerStatus = offerStatus
    )
  }

  /**
   * Keys are written in options order, whatever order they were read in. A null property goes to
   * its adapter as null, and the writer's serializeNulls setting decides whether that key is kept.
   */
  override fun toJson(writer: JsonWriter, value: OfferListItemResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classifiedId")
    longAdapter.toJson(writer, value.classifiedId)
    writer.name("classifiedImageUrl")
    stringAdapter.toJson(writer, value.classifiedImageUrl)
    writer.name("classifiedTitle")
    stringAdapter.toJson(writer, value.classifiedTitle)
    writer.name("classifiedPrice")
    doubleAdapter.toJson(writer, value.classifiedPrice)
    writer.name("prettyName")
    stringAdapter.toJson(writer, value.prettyName)
    writer.name("offerPrice")
    doubleAdapter.toJson(writer, value.offerPrice)
    writer.name("offerDescription")
    stringAdapter.toJson(writer, value.offerDescription)
    writer.name("offerId")
    offerIdAdapter.toJson(writer, value.offerId)
    writer.name("seen")
    booleanAdapter.toJson(writer, value.seen)
    writer.name("classifiedStatusDTO")
    offerStatusAdapter.toJson(writer, value.classifiedStatus)
    writer.name("offerStatusDTO")
    offerStatusAdapter.toJson(writer, value.offerStatus)
    writer.endObject()
  }

  /**
   * The capacity of 48 is the exact length of the result: 21 characters of prefix, 26 of class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("OfferListItemResponseModel").append(')')
  }
}
