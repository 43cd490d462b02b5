/*
 * Converts ExpertiseInformationTitleResponse to and from a JSON object with the keys "text" and
 * "bold", passing each value to a Moshi adapter for nullable String or Boolean. fromJson records
 * which keys appeared in a bit mask, then builds the object either directly or through a defaults
 * constructor found by reflection. toJson always writes both keys.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpertiseInformationTitleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpertiseInformationTitleResponse>() {
  /**
   * selectName returns 0 for "text", 1 for "bold" and -1 for any other key, and the when branches
   * below match on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "bold")

  private val textAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val boldAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bold")

  @Volatile
  private var cachedConstructor: Constructor<ExpertiseInformationTitleResponse>? = null

  override fun fromJson(reader: JsonReader): ExpertiseInformationTitleResponse {
    var text: String? = null
    var bold: Boolean? = null
    // All bits start set, and reading a key clears its bit (bit 0 for text, bit 1 for bold), even
    // when the JSON value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = textAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          bold = boldAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is 0xfffffffc; if only "text" is present it stays
    // 0xfffffffe, and the set bit 1 tells the defaults constructor to fill bold itself.
    return if (mask == 0xfffffffc.toInt()) {
      ExpertiseInformationTitleResponse(
          text = text,
          bold = bold
      )
    } else {
      val localConstructor: Constructor<ExpertiseInformationTitleResponse> =
          this.cachedConstructor
          ?: ExpertiseInformationTitleResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          text,
          bold,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExpertiseInformationTitleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("bold")
    boldAdapter.toJson(writer, value_.bold)
    writer.endObject()
  }

  /**
   * The capacity of 55 is 21 characters of prefix, 33 of class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ExpertiseInformationTitleResponse").append(')')
    }
}
