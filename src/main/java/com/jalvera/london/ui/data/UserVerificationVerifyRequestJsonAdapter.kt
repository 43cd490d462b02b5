/*
 * Converts UserVerificationVerifyRequest to and from a JSON object with the keys "code" and
 * "requestId". fromJson matches each key by its position in the options table and reads both
 * values with one shared String adapter. Unknown keys are skipped and missing keys stay null.
 * toJson rejects a null value and writes both keys in a fixed order.
 */
package com.jalvera.london.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [UserVerificationVerifyRequest].
 */
class UserVerificationVerifyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserVerificationVerifyRequest>() {
  /**
   * The positions 0 and 1 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "code",
      "requestId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): UserVerificationVerifyRequest {
    var code: String? = null
    var requestId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> requestId = stringAdapter.fromJson(reader)
        else -> {
          // The name is skipped before its value because selectName leaves an unmatched name
          // unread.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserVerificationVerifyRequest(
        code = code,
        requestId = requestId
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserVerificationVerifyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("requestId")
    stringAdapter.toJson(writer, value_.requestId)
    writer.endObject()
  }

  /**
   * The capacity of 51 is 21 + 29 + 1, the length of
   * "GeneratedJsonAdapter(UserVerificationVerifyRequest)".
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UserVerificationVerifyRequest").append(')')
    }
}
