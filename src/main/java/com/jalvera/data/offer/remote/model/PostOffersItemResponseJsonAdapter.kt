/*
 * Converts between JSON objects and PostOffersItemResponse, which holds a single required id.
 * fromJson skips every other key and fails if id is null or absent; toJson writes only the id.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostOffersItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostOffersItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): PostOffersItemResponse {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id is rejected at once through unexpectedNull. For example, an object
        // with id set to null fails here, while an empty object passes the loop and fails below.
        0 -> {
          val value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          id = value_
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If id is still null here, the key never appeared, so missingProperty is thrown instead of
    // building a response.
    return PostOffersItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostOffersItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("PostOffersItemResponse").append(')')
  }
}
