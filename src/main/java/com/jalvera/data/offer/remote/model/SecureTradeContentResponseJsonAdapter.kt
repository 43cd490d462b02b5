/*
 * Maps a JSON object with text under popupContent and title and a cookieValidationPeriod number to
 * SecureTradeContentResponse and back. The JSON key popupContent fills the content property, so
 * key and property names differ there. One nullable String adapter serves both string fields and a
 * nullable Long adapter serves the period. Unknown keys are skipped and absent ones left null.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SecureTradeContentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SecureTradeContentResponse>() {
  /**
   * Index 0 is popupContent, not a key named content, so renaming either the key or the branch
   * means changing the other as well.
   */
  internal val options: JsonReader.Options = JsonReader.Options.of("popupContent",
      "cookieValidationPeriod", "title")

  internal val contentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * javaObjectType asks for the boxed Long, whose adapter can carry null instead of a primitive
   * value.
   */
  internal val cookieValidationPeriodAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "cookieValidationPeriod")

  override fun fromJson(reader: JsonReader): SecureTradeContentResponse {
    reader.beginObject()
    var content: String? = null
    var cookieValidationPeriod: Long? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader)
        1 -> cookieValidationPeriod = cookieValidationPeriodAdapter.fromJson(reader)
        // The adapter used for content also reads title, since both are nullable strings.
        2 -> title = contentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SecureTradeContentResponse(
        content = content,
        cookieValidationPeriod = cookieValidationPeriod,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: SecureTradeContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under popupContent so the output reads back through index 0 of options into content.
    writer.name("popupContent")
    contentAdapter.toJson(writer, value_.content)
    writer.name("cookieValidationPeriod")
    cookieValidationPeriodAdapter.toJson(writer, value_.cookieValidationPeriod)
    writer.name("title")
    contentAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 48 is 21 prefix characters, plus 26 for the type name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SecureTradeContentResponse").append(')') }
}
