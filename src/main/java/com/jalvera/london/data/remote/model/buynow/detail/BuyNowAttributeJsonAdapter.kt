/*
 * Converts BuyNowAttribute to and from a JSON object with "value" and "canonicalName" keys.
 * fromJson skips unknown keys and tracks in a bit mask which known keys appeared. It uses the
 * direct constructor when both keys were seen and the reflective defaults constructor otherwise.
 * toJson writes both keys and throws on a null attribute.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyNowAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyNowAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "canonicalName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  /**
   * The defaults constructor is found by reflection on first need and then reused. The field is
   * volatile so that a reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<BuyNowAttribute>? = null

  override fun fromJson(reader: JsonReader): BuyNowAttribute {
    var value_: String? = null
    var canonicalName: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader positioned at the next key.
          reader.skipValue()
        }
        0 -> {
          value_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          canonicalName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    if (mask0 == -4) {
      return BuyNowAttribute(
        value = value_,
        canonicalName = canonicalName
      )
    } else {
      // The argument types mirror the two properties, plus the Int mask and marker parameters that
      // the Kotlin defaults constructor takes. Set bits in mask0 pick the defaults: for example,
      // -2 after only "value" was read makes canonicalName fall back to its null default.
      val localConstructor = constructorRef ?: BuyNowAttribute::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          value_,
          canonicalName,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BuyNowAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("canonicalName")
    nullableStringAdapter.toJson(writer, value_.canonicalName)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BuyNowAttribute").append(')') }
}
