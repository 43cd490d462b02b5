/*
 * Converts LoginFunnelEdrRequest to and from JSON with Moshi, handing each field to a per-type
 * adapter. fromJson reads keys in any order and records which defaulted fields appeared in a
 * bitmask. It then picks the primary constructor or Kotlin's defaults constructor, so absent
 * fields take their declared defaults. toJson always writes all six names in a fixed order.
 */
package com.jalvera.common.logger.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginFunnelEdrRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginFunnelEdrRequest>() {
  /**
   * selectName returns a key's index in this list, so this order must match the branches of the
   * when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loginType", "trackId", "page",
      "action", "errorCode", "errorMessage")

  private val loginTypeAdapter: JsonAdapter<LoginType?> = moshi.adapter(LoginType::class.java,
      emptySet(), "loginType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "trackId")

  /**
   * Filled by the first fromJson call that needs defaults and reused after that; two concurrent
   * first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<LoginFunnelEdrRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "LoginFunnelEdrRequest" + ")"

  override fun fromJson(reader: JsonReader): LoginFunnelEdrRequest {
    // Each cleared bit marks a defaulted field that was present in the JSON.
    var mask0 = -1
    var loginType: LoginType? = null
    var trackId: String? = null
    var page: String? = null
    var action: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          loginType = loginTypeAdapter.fromJson(reader)
          // Bit 0 is cleared even when the JSON value is null, so an explicit null loginType stays
          // null instead of becoming LoginType.LOGIN.
          mask0 = mask0 and 1.inv()
        }
        1 -> trackId = stringAdapter.fromJson(reader)
        2 -> page = stringAdapter.fromJson(reader)
        3 -> action = stringAdapter.fromJson(reader)
        4 -> {
          errorCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          errorMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All defaulted fields were present, so the primary constructor can be used.
    if (mask0 == -50) {
      // Clearing bits 0, 4 and 5 from -1 leaves -1 - 1 - 16 - 32 = -50, so this path runs only
      // when loginType, errorCode and errorMessage all appeared.
      return LoginFunnelEdrRequest(
          loginType = loginType,
          trackId = trackId,
          page = page,
          action = action,
          errorCode = errorCode,
          errorMessage = errorMessage
      )
    }

    // Missing fields take their default values through Kotlin's synthetic defaults constructor.
    val localConstructor: Constructor<LoginFunnelEdrRequest> = this.constructorRef
        ?: LoginFunnelEdrRequest::class.java.getDeclaredConstructor(LoginType::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // A bit that is still set makes that parameter take its default: with errorMessage absent the
    // mask is -18, bit 5 stays set, and errorMessage becomes null.
    return localConstructor.newInstance(loginType, trackId, page, action, errorCode, errorMessage,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: LoginFunnelEdrRequest?) {
    // A null value is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loginType")
    loginTypeAdapter.toJson(writer, value.loginType)
    writer.name("trackId")
    stringAdapter.toJson(writer, value.trackId)
    writer.name("page")
    stringAdapter.toJson(writer, value.page)
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("errorCode")
    stringAdapter.toJson(writer, value.errorCode)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }
}
