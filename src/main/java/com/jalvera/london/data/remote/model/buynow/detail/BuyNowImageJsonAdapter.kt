/*
 * Reads and writes BuyNowImage through one shared String adapter and one Boolean adapter from the
 * given Moshi instance. fromJson collects the four known keys into locals, clears a mask bit for
 * each key it sees, and skips anything else. With all four keys present it calls the constructor
 * directly; otherwise it goes through a cached reflective constructor that fills absent properties
 * with their defaults. toJson writes all four keys back in a fixed order.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyNowImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyNowImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("megaPhotoUrl", "url",
      "thumbnail", "main")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "megaPhotoUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMain")

  @Volatile
  private var constructorRef: Constructor<BuyNowImage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BuyNowImage)"

  override fun fromJson(reader: JsonReader): BuyNowImage {
    // Bit n is cleared for option index n, and only bits 0 to 3 are used.
    var localMask = -1
    var megaPhotoUrl: String? = null
    var url: String? = null
    var thumbnail: String? = null
    var isMain: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          megaPhotoUrl = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffd.toInt()
        }
        2 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffb.toInt()
        }
        3 -> {
          isMain = nullableBooleanAdapter.fromJson(reader)
          localMask = localMask and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys were seen. Example: a body with only url and main clears bits
    // 1 and 3, leaving 0xfffffff5, so the reflective branch runs and megaPhotoUrl and thumbnail
    // take their null defaults.
    if (localMask == 0xfffffff0.toInt()) {
      return BuyNowImage(
        megaPhotoUrl = megaPhotoUrl,
        url = url,
        thumbnail = thumbnail,
        isMain = isMain
      )
    } else {
      // Cached after the first lookup; the parameter list is the four property types, then the Int
      // mask and the marker type.
      val localConstructor: Constructor<BuyNowImage> = this.constructorRef ?:
          BuyNowImage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, java.lang.Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          megaPhotoUrl,
          url,
          thumbnail,
          isMain,
          localMask,
          null
      )
    }
  }

  /**
   * A null value throws, and isMain is written under the key main.
   */
  override fun toJson(writer: JsonWriter, value: BuyNowImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("megaPhotoUrl")
    nullableStringAdapter.toJson(writer, value.megaPhotoUrl)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.name("main")
    nullableBooleanAdapter.toJson(writer, value.isMain)
    writer.endObject()
  }
}
