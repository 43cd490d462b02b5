/*
 * Reads and writes OtobidInformationItemResponse as a JSON object with "text" and "bold", the same
 * object shape that OtobidInformationResponse uses for its title, its link and its list entries.
 * fromJson fills the two fields, then builds the object directly or through a defaults constructor
 * chosen by a presence mask.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtobidInformationItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtobidInformationItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "bold")

  private val textAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val boldAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bold")

  @Volatile
  private var cachedConstructor: Constructor<OtobidInformationItemResponse>? = null

  override fun fromJson(reader: JsonReader): OtobidInformationItemResponse {
    var text: String? = null
    var bold: Boolean? = null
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
          // Each unknown key is consumed together with its whole value, nested or not, so the loop
          // stays positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask == 0xfffffffc.toInt()) {
      OtobidInformationItemResponse(
          text = text,
          bold = bold
      )
    } else {
      // The signature is the two fields plus an Int mask and Moshi's marker type; if only "bold"
      // was read, the mask is 0xfffffffd, and the set bit 0 gives text its default of null.
      val localConstructor: Constructor<OtobidInformationItemResponse> =
          this.cachedConstructor
          ?: OtobidInformationItemResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          text,
          bold,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() handles
   * null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: OtobidInformationItemResponse?) {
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
   * The capacity of 51 is the 21-character prefix, the 29-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("OtobidInformationItemResponse").append(')')
    }
}
