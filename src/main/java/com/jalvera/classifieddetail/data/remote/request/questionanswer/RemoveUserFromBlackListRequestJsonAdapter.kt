/*
 * Converts RemoveUserFromBlackListRequest to and from a JSON object whose four keys, userId,
 * toBeUnblockedUserId, classifiedId and questionId, all hold Long values and share a single Moshi
 * Long adapter. fromJson collects each matched value into a nullable local, skips unknown keys,
 * and builds the request only after the whole object is read. A key that is missing or explicitly
 * null makes it throw. toJson writes the same four keys in declaration order.
 */
package com.jalvera.classifieddetail.data.remote.request.questionanswer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class RemoveUserFromBlackListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoveUserFromBlackListRequest>() {

    /**
     * Each index matches a when branch in fromJson, from 0 for userId to 3 for questionId; any
     * other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "toBeUnblockedUserId",
        "classifiedId",
        "questionId"
    )


    /**
     * All four properties are Long, so this one adapter reads and writes every field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "userId"
    )


    override fun fromJson(reader: JsonReader): RemoveUserFromBlackListRequest {
        reader.beginObject()
        var userId: Long? = null
        var toBeUnblockedUserId: Long? = null
        var classifiedId: Long? = null
        var questionId: Long? = null
        // If a key appears twice, its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = longAdapter.fromJson(reader)
                    // A JSON null is reported here with the key name, which is distinct from the
                    // missing-key error raised after the loop.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    toBeUnblockedUserId = longAdapter.fromJson(reader)
                    if (toBeUnblockedUserId == null) {
                        throw Util.unexpectedNull("toBeUnblockedUserId", "toBeUnblockedUserId", reader)
                    }
                }

                2 -> {
                    classifiedId = longAdapter.fromJson(reader)
                    if (classifiedId == null) {
                        throw Util.unexpectedNull("classifiedId", "classifiedId", reader)
                    }
                }

                3 -> {
                    questionId = longAdapter.fromJson(reader)
                    if (questionId == null) {
                        throw Util.unexpectedNull("questionId", "questionId", reader)
                    }
                }

            }
        }
        reader.endObject()
        // Each local is still null only if its key never appeared, so missingProperty names the
        // first absent key in parameter order.
        return RemoveUserFromBlackListRequest(
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            toBeUnblockedUserId ?: throw Util.missingProperty(
                "toBeUnblockedUserId",
                "toBeUnblockedUserId",
                reader
            ),
            classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader),
            questionId ?: throw Util.missingProperty("questionId", "questionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoveUserFromBlackListRequest?) {
        // Null values are rejected; callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("userId")
            longAdapter.toJson(writer, value.userId)
            writer.name("toBeUnblockedUserId")
            longAdapter.toJson(writer, value.toBeUnblockedUserId)
            writer.name("classifiedId")
            longAdapter.toJson(writer, value.classifiedId)
            writer.name("questionId")
            longAdapter.toJson(writer, value.questionId)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 52 is the exact result length: a 21-character prefix, the 30-character class name and
        // the closing parenthesis.
        return (52).let {
            StringBuilder(it).append("GeneratedJsonAdapter(")
                .append("RemoveUserFromBlackListRequest").append(')').toString()
        }
    }
}
