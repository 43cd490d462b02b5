/*
 * Converts AttributesItem to and from JSON with Moshi. fromJson walks the object once, matching
 * keys against a fixed options table and reading each string through one shared adapter. It clears
 * one bit of a mask for each field found, and the mask then picks between the plain constructor
 * and Kotlin's defaults constructor, whose reflective lookup is cached. toJson writes both keys in
 * a fixed order.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class AttributesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributesItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<AttributesItem>? = null

  override fun fromJson(reader: JsonReader): AttributesItem? {
    var name: String? = null
    var value: String? = null
    // All bits start set, with bit 0 for name and bit 1 for value; a bit is cleared when its key
    // appears, even if the value is a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. With only name present the mask stays 0xfffffffe, so the
    // still-set bit 1 tells the defaults constructor to use value's default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Every parameter was read, so the constructor is called directly
      AttributesItem(
        name = name,
        value = value
      )
    } else {
      // Reflection constructor is called when we have optional parameters
      // with default values
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AttributesItem::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttributesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Capacity 36 matches the 36 characters of GeneratedJsonAdapter(AttributesItem).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AttributesItem").append(')')
  }
}
