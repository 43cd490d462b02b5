/*
 * Converts between JSON objects and PostOfferInfo, which holds a text string and a title string.
 * fromJson reads them in any order through one shared String adapter and skips other keys; toJson
 * writes text and then title. Neither key is required, so an empty object gives both properties as
 * null.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostOfferInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PostOfferInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): PostOfferInfo {
    var text: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, nested objects and arrays included,
          // so the loop continues at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostOfferInfo(
        text = text,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: PostOfferInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length: a 21-character prefix, 13 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("PostOfferInfo").append(')')
  }
}
