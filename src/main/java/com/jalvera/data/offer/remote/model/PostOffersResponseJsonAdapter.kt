/*
 * Converts the JSON object with keys success, offer and info to and from PostOffersResponse.
 * Reading walks the object once, routes each recognized key by its index in options to a delegate
 * adapter taken from the Moshi instance, and skips any other key. Writing emits the three keys in
 * a fixed order, whatever order they were read in.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PostOffersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostOffersResponse>() {
  /**
   * Indexes 0, 1 and 2 from selectName must stay in this order to match the when branches in
   * fromJson.
   */
  internal val options: JsonReader.Options = JsonReader.Options.of("success", "offer", "info")

  internal val successAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  internal val offerAdapter: JsonAdapter<PostOffersItemResponse?> =
      moshi.adapter(PostOffersItemResponse::class.java, emptySet(), "offer")

  internal val infoAdapter: JsonAdapter<PostOfferInfo?> = moshi.adapter(PostOfferInfo::class.java
      , emptySet(), "info")

  override fun fromJson(reader: JsonReader): PostOffersResponse {
    reader.beginObject()
    // Each field starts null and stays null when its key is absent, so no key is required, and a
    // repeated key keeps its last value.
    var success: Boolean? = null
    var offer: PostOffersItemResponse? = null
    var info: PostOfferInfo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = successAdapter.fromJson(reader)
        1 -> offer = offerAdapter.fromJson(reader)
        2 -> info = infoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, or the next loop pass would meet a
          // value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing reader resumes at the next token.
    reader.endObject()
    return PostOffersResponse(
        success = success,
        offer = offer,
        info = info
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostOffersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("offer")
    offerAdapter.toJson(writer, value_.offer)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  /**
   * Capacity 40 fits the result exactly: 21 characters of prefix, 18 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PostOffersResponse").append(')') }
}
