/*
 * Maps a SecurityTips to and from a JSON object with five keys. Four of them go through one shared
 * nullable String adapter, and cookieValidationPeriod goes through a non-null Long adapter.
 * fromJson collects whatever keys appear and records in mask0 which of the five were read. It
 * calls the direct constructor only when all five were present; otherwise it passes the mask to
 * the Kotlin default-argument constructor, which is looked up once by reflection and kept in
 * constructorRef. toJson always writes all five names in a fixed order.
 */
package com.jalvera.classifieddetail.data.remote.model.risk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SecurityTipsJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityTips>() {
  public override fun toString(): String = ("GeneratedJsonAdapter(" + "SecurityTips" + ")")

  private val options: JsonReader.Options = JsonReader.Options.of("title", "cookieValidationPeriod",
      "content", "popupContent", "description")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val cookieValidationPeriodAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "cookieValidationPeriod")

  public override fun fromJson(reader: JsonReader): SecurityTips {
    var cookieValidationPeriod: Long = 0L
    var title: String? = null
    var content: String? = null
    var popupContent: String? = null
    var description: String? = null
    // Bits 0 to 4 stand for the keys in options order, and each bit is cleared when its key is
    // read. For example, input holding only title and content gives -1 & ~1 & ~4 = 0xFFFFFFFA.
    // That misses 0xFFFFFFE0, so the defaults constructor fills in cookieValidationPeriod,
    // popupContent and description.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) { when (reader.selectName(options)) {
      0 -> {
          title = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      1 -> {
          // A JSON null here throws instead of leaving 0L, because the Long field cannot hold
          // null. An absent key instead falls through to the constructor default.
          cookieValidationPeriod = cookieValidationPeriodAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cookieValidationPeriod", "cookieValidationPeriod", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      2 -> {
          // content, popupContent and description reuse the String adapter built for title.
          content = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      3 -> {
          popupContent = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      4 -> {
          description = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
    } }
    reader.endObject()
    if (mask0 == 0xffffffe0.toInt()) {
      return SecurityTips(
          title = title,
          cookieValidationPeriod = cookieValidationPeriod,
          content = content,
          popupContent = popupContent,
          description = description
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SecurityTips> = this.constructorRef ?:
          SecurityTips::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          cookieValidationPeriod,
          content,
          popupContent,
          description,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SecurityTips?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    // Whether null fields are actually emitted depends on the writer's serializeNulls setting.
    titleAdapter.toJson(writer, value.title)
    writer.name("cookieValidationPeriod")
    cookieValidationPeriodAdapter.toJson(writer, value.cookieValidationPeriod)
    writer.name("content")
    titleAdapter.toJson(writer, value.content)
    writer.name("popupContent")
    titleAdapter.toJson(writer, value.popupContent)
    writer.name("description")
    titleAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<SecurityTips>? = null
}
