/*
 * Converts between SealedAuctionProperties and a JSON object using the names "messageTitle" and
 * "messageContent". fromJson records which of the two names were read in a mask. It then uses the
 * plain constructor when both were read, and the defaults constructor found by reflection
 * otherwise. toJson writes both names back under their JSON spellings.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SealedAuctionPropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SealedAuctionProperties>() {
  /**
   * Index 0 maps to initialBottomSheetTitle and index 1 to initialBottomSheetContent, matching the
   * when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageTitle", "messageContent")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "initialBottomSheetTitle")

  @Volatile
  private var cachedConstructor: Constructor<SealedAuctionProperties>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SealedAuctionProperties").append(')') }

  override fun fromJson(reader: JsonReader): SealedAuctionProperties? {
    var result0: String? = null
    var result1: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader)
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
    // 0xfffffffc means both low bits are cleared, so both names were read.
    return if (mask0 == 0xfffffffc.toInt()) {
      SealedAuctionProperties(
          initialBottomSheetTitle = result0,
          initialBottomSheetContent = result1
      )
    } else {
      // With only "messageTitle" read, the mask is 0xfffffffd, so bit 1 stays set and
      // initialBottomSheetContent takes its null default.
      val localConstructor: Constructor<SealedAuctionProperties> =
          this.cachedConstructor ?: SealedAuctionProperties::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { this.cachedConstructor =
          it }
      localConstructor.newInstance(
          result0,
          result1,
          mask0,
          null
      )
    }
  }

  /**
   * The Kotlin property names are mapped back to their JSON spellings here, so renaming a property
   * does not change the output.
   */
  override fun toJson(writer: JsonWriter, value_: SealedAuctionProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageTitle")
    stringAdapter.toJson(writer, value_.initialBottomSheetTitle)
    writer.name("messageContent")
    stringAdapter.toJson(writer, value_.initialBottomSheetContent)
    writer.endObject()
  }
}
