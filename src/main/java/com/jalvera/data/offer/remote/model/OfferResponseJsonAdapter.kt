/*
 * Converts between JSON objects and OfferResponse for Moshi. Three adapters cover all nine
 * properties: the Long adapter serves offerId, time and fromUserId, the String adapter serves five
 * text fields, and the Boolean adapter serves the auto-declined flag. fromJson reads names in any
 * order and leaves any absent or null key as null. toJson writes all nine back in a fixed order.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfferResponse>() {
  /**
   * Three keys differ from the property they fill: time goes to timeText, offerIsAutoDeclined to
   * isAutoDeclined, and offererProfileUrl to offerProfileUrl. toJson writes them back under these
   * JSON names, so a round trip keeps the original keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offerId", "description",
      "time", "userImageUrl", "userPrettyName", "fromUserId", "owner", "offerIsAutoDeclined",
      "offererProfileUrl")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "offerId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAutoDeclined")

  override fun fromJson(reader: JsonReader): OfferResponse {
    var offerId: Long? = null
    var description: String? = null
    var time: Long? = null
    var userImageUrl: String? = null
    var userPrettyName: String? = null
    var fromUserId: Long? = null
    var owner: String? = null
    var isAutoDeclined: Boolean? = null
    var offerProfileUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offerId = longAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        // time is parsed as a number by the shared Long adapter, so a non-numeric value makes
        // reading fail instead of being stored as text in timeText.
        2 -> time = longAdapter.fromJson(reader)
        3 -> userImageUrl = stringAdapter.fromJson(reader)
        4 -> userPrettyName = stringAdapter.fromJson(reader)
        5 -> fromUserId = longAdapter.fromJson(reader)
        6 -> owner = stringAdapter.fromJson(reader)
        7 -> isAutoDeclined = booleanAdapter.fromJson(reader)
        8 -> offerProfileUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, nested objects and arrays included,
          // before the loop checks for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferResponse(
        offerId = offerId,
        description = description,
        timeText = time,
        userImageUrl = userImageUrl,
        userPrettyName = userPrettyName,
        fromUserId = fromUserId,
        owner = owner,
        isAutoDeclined = isAutoDeclined,
        offerProfileUrl = offerProfileUrl
    )
  }

  /**
   * Writes the keys in options order. A null property goes to its adapter as null, and the
   * writer's serializeNulls setting decides whether that key is kept.
   */
  override fun toJson(writer: JsonWriter, value: OfferResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerId")
    longAdapter.toJson(writer, value.offerId)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("time")
    longAdapter.toJson(writer, value.timeText)
    writer.name("userImageUrl")
    stringAdapter.toJson(writer, value.userImageUrl)
    writer.name("userPrettyName")
    stringAdapter.toJson(writer, value.userPrettyName)
    writer.name("fromUserId")
    longAdapter.toJson(writer, value.fromUserId)
    writer.name("owner")
    stringAdapter.toJson(writer, value.owner)
    writer.name("offerIsAutoDeclined")
    booleanAdapter.toJson(writer, value.isAutoDeclined)
    writer.name("offererProfileUrl")
    stringAdapter.toJson(writer, value.offerProfileUrl)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact result length: 21 characters of prefix, 13 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("OfferResponse").append(')')
  }
}
