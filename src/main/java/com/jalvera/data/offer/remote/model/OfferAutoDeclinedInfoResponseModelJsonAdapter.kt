/*
 * Reads and writes OfferAutoDeclinedInfoResponseModel as a JSON object with the members title and
 * content, both through one string adapter. It has the same shape as AutoDeclineResponse without
 * the userActions list.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OfferAutoDeclinedInfoResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferAutoDeclinedInfoResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Members may come in any order. Absent members stay null, unknown ones are skipped, and a
   * repeated member keeps its last value.
   */
  override fun fromJson(reader: JsonReader): OfferAutoDeclinedInfoResponseModel {
    reader.beginObject()
    var _title: String? = null
    var _content: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _title = stringAdapter.fromJson(reader)
        1 -> _content = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferAutoDeclinedInfoResponseModel(
        title = _title,
        content = _content
    )
  }

  /**
   * Writes title and then content under the same names fromJson matches, so this output can be
   * read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value: OfferAutoDeclinedInfoResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * 56 is the length of GeneratedJsonAdapter(OfferAutoDeclinedInfoResponseModel).
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("OfferAutoDeclinedInfoResponseModel").append(')') }
}
