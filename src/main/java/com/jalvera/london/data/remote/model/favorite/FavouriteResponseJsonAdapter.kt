/*
 * Converts FavouriteResponse to and from a JSON object with the single key userId, ignoring any
 * other keys. fromJson clears bit 0 of a mask when userId is seen. A mask of -2 calls the
 * constructor directly. A mask of -1 goes through the cached default-argument constructor, so
 * userId takes its default.
 */
package com.jalvera.london.data.remote.model.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavouriteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavouriteResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val userIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  @Volatile
  private var constructorCache: Constructor<FavouriteResponse>? = null

  override fun fromJson(reader: JsonReader): FavouriteResponse {
    var userId: Long? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userId = userIdAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null and a missing key both
          // give a null userId, just by different constructors.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return FavouriteResponse(userId)
    } else {
      val localConstructor: Constructor<FavouriteResponse> =
          this.constructorCache ?: FavouriteResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      return localConstructor.newInstance(userId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FavouriteResponse?) {
    if (value_ == null) {
      // A null instance is rejected here; wrapping the adapter with nullSafe() writes it as JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 for the prefix, 17 for "FavouriteResponse", 1 for ')'.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("FavouriteResponse").append(')') }
}
