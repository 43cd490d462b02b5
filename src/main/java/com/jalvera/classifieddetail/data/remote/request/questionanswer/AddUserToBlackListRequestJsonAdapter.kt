/*
 * Converts AddUserToBlackListRequest to and from a JSON object holding four Long identifiers and a
 * String reason. A Long adapter and a String adapter from the given Moshi do the per-field work.
 * fromJson gathers values into nullable locals in any key order and requires all five once the
 * object closes. toJson emits the keys in a fixed order. None of the fields is optional, and an
 * explicit JSON null is rejected as soon as it is read.
 */
package com.jalvera.classifieddetail.data.remote.request.questionanswer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class AddUserToBlackListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddUserToBlackListRequest>() {

  /**
   * selectName returns indices 0 to 4 in this order, which the when branches depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blockingUserId", "blockedUserId",
      "reason", "questionId", "classifiedId")

  /**
   * This one adapter reads blockingUserId, blockedUserId, questionId and classifiedId. A value
   * that does not fit in a Long makes the read fail.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "blockingUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AddUserToBlackListRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AddUserToBlackListRequest {
    var blockingUserId: Long? = null
    var blockedUserId: Long? = null
    var reason: String? = null
    var questionId: Long? = null
    var classifiedId: Long? = null

    reader.beginObject()
    // The loop ends when hasNext finds the closing brace. A repeated key overwrites the earlier
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // An unknown key is skipped together with its value, including nested structures.
          reader.skipValue()
        }
        0 -> blockingUserId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("blockingUserId", "blockingUserId", reader)

        1 -> blockedUserId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("blockedUserId", "blockedUserId", reader)

        2 -> reason = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reason", "reason", reader)

        3 -> questionId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("questionId", "questionId", reader)

        4 -> classifiedId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("classifiedId", "classifiedId", reader)

      }
    }
    reader.endObject()
    // Absence is reported for the first missing field in this order, so a body lacking both reason
    // and questionId fails naming reason.
    return AddUserToBlackListRequest(
        blockingUserId = blockingUserId ?: throw Util.missingProperty("blockingUserId", "blockingUserId", reader),
        blockedUserId = blockedUserId ?: throw Util.missingProperty("blockedUserId", "blockedUserId", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        classifiedId = classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddUserToBlackListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The ids are written as JSON numbers and reason as a string, in the fixed order shown.
    writer.beginObject()
    writer.name("blockingUserId")
    longAdapter.toJson(writer, value_.blockingUserId)
    writer.name("blockedUserId")
    longAdapter.toJson(writer, value_.blockedUserId)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("questionId")
    longAdapter.toJson(writer, value_.questionId)
    writer.name("classifiedId")
    longAdapter.toJson(writer, value_.classifiedId)
    writer.endObject()
  }
}
