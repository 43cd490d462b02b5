/*
 * Converts UserVerificationInitResponse to and from a JSON object with four keys. fromJson reads
 * the object once, matching each key by its position in the options table. It sends each value to
 * a String, Int or Long adapter, and every field stays nullable. toJson writes all four keys in
 * the same order, using the JSON key "tryRemainingTimeSeconds" for the property
 * remainingTimeSeconds.
 */
package com.jalvera.london.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [UserVerificationInitResponse].
 */
class UserVerificationInitResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserVerificationInitResponse>() {
  /**
   * The positions 0 to 3 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "stateId",
      "remainingTryCount",
      "tryRemainingTimeSeconds",
      "dialogText")

  /**
   * This adapter is shared by stateId and dialogText.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stateId")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "remainingTryCount")

  /**
   * The third argument is the Kotlin property name, while the JSON key is
   * "tryRemainingTimeSeconds".
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "remainingTimeSeconds")

  override fun fromJson(reader: JsonReader): UserVerificationInitResponse {
    // All four fields start as null, so any key that is absent from the JSON gives a null in the
    // result.
    var stateId: String? = null
    var remainingTryCount: Int? = null
    var remainingTimeSeconds: Long? = null
    var dialogText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stateId = stringAdapter.fromJson(reader)
        1 -> remainingTryCount = integerAdapter.fromJson(reader)
        2 -> remainingTimeSeconds = longAdapter.fromJson(reader)
        3 -> dialogText = stringAdapter.fromJson(reader)
        else -> {
          // The unknown name is not consumed by selectName, so it is skipped first and its value
          // after it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserVerificationInitResponse(
        stateId = stateId,
        remainingTryCount = remainingTryCount,
        remainingTimeSeconds = remainingTimeSeconds,
        dialogText = dialogText
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserVerificationInitResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stateId")
    stringAdapter.toJson(writer, value_.stateId)
    writer.name("remainingTryCount")
    integerAdapter.toJson(writer, value_.remainingTryCount)
    // The key written here must stay equal to options entry 2, or toJson output will not read back
    // into remainingTimeSeconds.
    writer.name("tryRemainingTimeSeconds")
    longAdapter.toJson(writer, value_.remainingTimeSeconds)
    writer.name("dialogText")
    stringAdapter.toJson(writer, value_.dialogText)
    writer.endObject()
  }

  /**
   * The capacity of 50 is 21 + 28 + 1, the length of
   * "GeneratedJsonAdapter(UserVerificationInitResponse)".
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UserVerificationInitResponse").append(')')
    }
}
