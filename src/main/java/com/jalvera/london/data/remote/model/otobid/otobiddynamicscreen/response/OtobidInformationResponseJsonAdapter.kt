/*
 * Converts OtobidInformationResponse to and from a JSON object with five keys, handing each value
 * to a sub-adapter obtained from Moshi. The title, the link and the elements at both list levels
 * are parsed by whatever adapter Moshi returns for OtobidInformationItemResponse. fromJson tracks
 * which keys appeared in a five-bit mask and uses the primary constructor only when all five were
 * read. toJson writes every key in the same order as the options.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtobidInformationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtobidInformationResponse>() {
  /**
   * Indexes 0 to 4 from selectName match bits 0 to 4 of the mask in fromJson, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("whatsOtoBidUrl", "title",
      "textList", "buttonList", "link")

  private val whatsOtoBidUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "whatsOtoBidUrl")

  /**
   * This adapter serves both title and link, because both have the type
   * OtobidInformationItemResponse.
   */
  private val titleAdapter: JsonAdapter<OtobidInformationItemResponse?> =
      moshi.adapter(OtobidInformationItemResponse::class.java, emptySet(), "title")

  /**
   * The type is built as List<List<OtobidInformationItemResponse>>, so each inner JSON array
   * becomes its own list, and a flat array of objects fails because each element must itself be an
   * array.
   */
  private val textListAdapter:
      JsonAdapter<List<List<OtobidInformationItemResponse>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, OtobidInformationItemResponse::class.java)),
      emptySet(), "textList")

  private val buttonListAdapter: JsonAdapter<List<OtobidInformationItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OtobidInformationItemResponse::class.java), emptySet(), "buttonList")

  @Volatile
  private var cachedConstructor: Constructor<OtobidInformationResponse>? = null

  override fun fromJson(reader: JsonReader): OtobidInformationResponse {
    var whatsOtoBidUrl: String? = null
    var title: OtobidInformationItemResponse? = null
    var textList: List<List<OtobidInformationItemResponse>>? = null
    var buttonList: List<OtobidInformationItemResponse>? = null
    var link: OtobidInformationItemResponse? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          whatsOtoBidUrl = whatsOtoBidUrlAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = titleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          textList = textListAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          buttonList = buttonListAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // The link is read with the title adapter because the two share a type, and its bit 4 is
          // cleared.
          link = titleAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits are cleared. If only title and textList arrive, the mask
    // is 0xfffffff9 (bits 1 and 2 cleared), so bits 0, 3 and 4 give whatsOtoBidUrl, buttonList and
    // link their null defaults.
    return if (mask == 0xffffffe0.toInt()) {
      OtobidInformationResponse(
          whatsOtoBidUrl = whatsOtoBidUrl,
          title = title,
          textList = textList,
          buttonList = buttonList,
          link = link
      )
    } else {
      // Both list parameters are looked up as raw List, because their element types are erased in
      // the constructor's signature.
      val localConstructor: Constructor<OtobidInformationResponse> =
          this.cachedConstructor
          ?: OtobidInformationResponse::class.java.getDeclaredConstructor(String::class.java,
              OtobidInformationItemResponse::class.java,
              List::class.java, List::class.java, OtobidInformationItemResponse::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      localConstructor.newInstance(
          whatsOtoBidUrl,
          title,
          textList,
          buttonList,
          link,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws; for any other value, all five names are written even when their values
   * are null.
   */
  override fun toJson(writer: JsonWriter, value_: OtobidInformationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("whatsOtoBidUrl")
    whatsOtoBidUrlAdapter.toJson(writer, value_.whatsOtoBidUrl)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("textList")
    textListAdapter.toJson(writer, value_.textList)
    writer.name("buttonList")
    buttonListAdapter.toJson(writer, value_.buttonList)
    writer.name("link")
    titleAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OtobidInformationResponse").append(')')
    }
}
