/*
 * Converts MostFavoriteRequest to and from JSON, tracking which keys were present so that missing
 * ones fall back to the class's default parameter values. fromJson clears one bit of mask0 for
 * each recognised key. It then builds the object with a direct named-argument call when all ten
 * keys appeared, or otherwise through a reflective constructor that takes the mask. That
 * constructor is looked up once and cached in constructorRef, and toJson always writes all ten
 * keys in one fixed order.
 */
package com.jalvera.data.mostfavorite.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MostFavoriteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MostFavoriteRequest>() {
  @Volatile
  var constructorRef: Constructor<MostFavoriteRequest>? = null

  /**
   * Each entry's position is the index that selectName returns, which the when branches and the
   * mask bits in fromJson rely on, so entries must not be reordered on their own.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryLevel",
      "maxPrice", "minPrice", "isSecureTrade", "offSet", "pagingSize", "sorting", "top",
      "userId")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "categoryId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isSecureTrade")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "sorting")

  /**
   * A capacity of 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MostFavoriteRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): MostFavoriteRequest {
    var categoryId: Int? = null
    var categoryLevel: Int? = null
    var maxPrice: Int? = null
    var minPrice: Int? = null
    var isSecureTrade: Boolean? = null
    var offSet: Int? = null
    var pagingSize: Int? = null
    var sorting: String? = null
    var top: Int? = null
    var userId: String? = null
    // All 32 bits start set, and bit n is cleared when the key at options index n is read, even if
    // its value is JSON null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryId = intAdapter.fromJson(reader)
          // Clears bit 0, and each later branch clears the next bit, up to bit 9 for userId
          // (0xfffffdff).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryLevel = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          maxPrice = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          minPrice = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isSecureTrade = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          offSet = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pagingSize = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sorting = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          top = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffc00 only when bits 0 to 9 are all clear, meaning every key was present.
    // For example, a body with only categoryId and userId leaves mask0 at 0xfffffdfe, so the
    // reflective path runs and bits 1 to 8 make those eight parameters take their defaults.
    return if (mask0 == 0xfffffc00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      MostFavoriteRequest(
        categoryId = categoryId,
        categoryLevel = categoryLevel,
        maxPrice = maxPrice,
        minPrice = minPrice,
        isSecureTrade = isSecureTrade,
        offSet = offSet,
        pagingSize = pagingSize,
        sorting = sorting,
        top = top,
        userId = userId
      )
    } else {
      // The parameter types must match the constructor exactly: the ten property types in order,
      // then an Int mask, then the marker type.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<MostFavoriteRequest> = this.constructorRef ?:
          MostFavoriteRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes mask0 so that set bits select defaults, and the final null fills the marker
      // parameter.
      localConstructor.newInstance(
          categoryId,
          categoryLevel,
          maxPrice,
          minPrice,
          isSecureTrade,
          offSet,
          pagingSize,
          sorting,
          top,
          userId,
          mask0,
          null
      )
    }
  }

  /**
   * Like the reader, this writes keys in options order, and a null value throws unless the adapter
   * is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: MostFavoriteRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    intAdapter.toJson(writer, value.categoryId)
    writer.name("categoryLevel")
    intAdapter.toJson(writer, value.categoryLevel)
    writer.name("maxPrice")
    intAdapter.toJson(writer, value.maxPrice)
    writer.name("minPrice")
    intAdapter.toJson(writer, value.minPrice)
    writer.name("isSecureTrade")
    booleanAdapter.toJson(writer, value.isSecureTrade)
    writer.name("offSet")
    intAdapter.toJson(writer, value.offSet)
    writer.name("pagingSize")
    intAdapter.toJson(writer, value.pagingSize)
    writer.name("sorting")
    stringAdapter.toJson(writer, value.sorting)
    writer.name("top")
    intAdapter.toJson(writer, value.top)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
