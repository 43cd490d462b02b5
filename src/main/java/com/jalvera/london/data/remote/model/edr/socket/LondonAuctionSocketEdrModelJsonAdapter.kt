/*
 * Reads and writes LondonAuctionSocketEdrModel as a JSON object with the keys userId,
 * sessionToken, connectionType, creationDate and error. fromJson gathers each known key into a
 * local and skips unknown keys. It also tracks in a bit mask whether error appeared. That mask
 * picks either the plain constructor or the Kotlin default-argument constructor, which is looked
 * up once and cached.
 */
package com.jalvera.london.data.remote.model.edr.socket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LondonAuctionSocketEdrModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LondonAuctionSocketEdrModel>() {

  /**
   * selectName returns a key's position in this list, so the branch numbers in fromJson follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "sessionToken",
      "connectionType", "creationDate", "error")

  private val userIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  private val sessionTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionToken")

  private val londonAuctionSocketEdrConnectionTypeNumberAdapter: JsonAdapter<Byte?> =
          moshi.adapter(Byte::class.javaObjectType,emptySet(), "londonAuctionSocketEdrConnectionTypeNumber")

  @Volatile
  private var constructorCache: Constructor<LondonAuctionSocketEdrModel>? = null

  override fun fromJson(reader: JsonReader): LondonAuctionSocketEdrModel {
    var userId: Long? = null
    var sessionToken: String? = null
    var londonAuctionSocketEdrConnectionTypeNumber: Byte? = null
    var creationDate: Long? = null
    var error: String? = null
    // A set bit n means parameter n is still absent. Only bit 4 (error, the one defaulted
    // parameter) is ever cleared; missing fields without defaults simply stay null.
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
        }
        1 -> {
          sessionToken = sessionTokenAdapter.fromJson(reader)
        }
        2 -> {
          londonAuctionSocketEdrConnectionTypeNumber = londonAuctionSocketEdrConnectionTypeNumberAdapter.fromJson(reader)
        }
        3 -> {
          // creationDate reuses the Long? adapter and error the String? adapter, since their types
          // match.
          creationDate = userIdAdapter.fromJson(reader)
        }
        4 -> {
          error = sessionTokenAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // -1 with bit 4 cleared is -17 (0xffffffef), meaning error was present, even as JSON null, so
    // every argument is known.
    if (mask0 == -17) {
      return LondonAuctionSocketEdrModel(userId, sessionToken, londonAuctionSocketEdrConnectionTypeNumber, creationDate, error)
    } else {
      // The synthetic constructor takes the mask plus a marker, and a set bit 4 makes it use the
      // default null for error. Concurrent first calls may each do the reflective lookup;
      // @Volatile publishes the cached result.
      val localConstructor: Constructor<LondonAuctionSocketEdrModel> =
          this.constructorCache ?: LondonAuctionSocketEdrModel::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Byte::class.javaObjectType, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      return localConstructor.newInstance(userId, sessionToken, londonAuctionSocketEdrConnectionTypeNumber,
          creationDate, error, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LondonAuctionSocketEdrModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("sessionToken")
    sessionTokenAdapter.toJson(writer, value_.sessionToken)
    writer.name("connectionType")
    londonAuctionSocketEdrConnectionTypeNumberAdapter.toJson(writer, value_.londonAuctionSocketEdrConnectionTypeNumber)
    writer.name("creationDate")
    userIdAdapter.toJson(writer, value_.creationDate)
    writer.name("error")
    sessionTokenAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for the class name, 1 for ')'.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("LondonAuctionSocketEdrModel").append(')') }
}
