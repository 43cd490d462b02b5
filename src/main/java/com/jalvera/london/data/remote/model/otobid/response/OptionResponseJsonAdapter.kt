/*
 * Converts OptionResponse to and from JSON with Moshi. id and label are handled as strings,
 * content is delegated to the adapter Moshi supplies for OptionResponseContent, and available is a
 * nullable Boolean. Reading tracks present keys in a four-bit mask and picks the direct
 * constructor or the cached default-arguments constructor, in the same way as the content adapter.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OptionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "content",
      "available")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Resolved from moshi once when this adapter is built, so building this adapter fails if moshi
   * cannot provide one for OptionResponseContent.
   */
  private val contentAdapter: JsonAdapter<OptionResponseContent?> =
      moshi.adapter(OptionResponseContent::class.java, emptySet(), "content")

  /**
   * javaObjectType asks for the boxed Boolean adapter, so a JSON null or a missing key can stay
   * null instead of being rejected as a primitive.
   */
  private val availableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "available")

  @Volatile
  private var constructorRef: Constructor<OptionResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OptionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): OptionResponse {
    var id: String? = null
    var label: String? = null
    var content: OptionResponseContent? = null
    var available: Boolean? = null
    // Bits 0 to 3 stand for id, label, content and available; each is cleared when its key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          content = contentAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          available = availableAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys were present; an object with only id and label leaves mask0
    // at 0xfffffffc and takes the reflective path below.
    if (mask0 == 0xfffffff0.toInt()) {
      return OptionResponse(
        id = id,
        label = label,
        content = content,
        available = available
      )
    }
    // Looked up once with the four field types plus the mask and the marker, then kept in
    // constructorRef for later reads.
    val localConstructor: Constructor<OptionResponse> = this.constructorRef ?:
        OptionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        OptionResponseContent::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      id,
      label,
      content,
      available,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("available")
    availableAdapter.toJson(writer, value_.available)
    writer.endObject()
  }
}
