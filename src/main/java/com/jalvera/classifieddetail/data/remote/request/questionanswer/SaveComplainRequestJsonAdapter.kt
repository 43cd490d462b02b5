/*
 * Converts SaveComplainRequest to and from a JSON object with six keys. classifiedId, reportedId,
 * threadId and userId are Long values, reason is a String, and isQuestionComplaint is a Boolean.
 * Each type has one Moshi adapter, and the Long adapter is shared by four fields. fromJson reads
 * the keys in any order into nullable locals, ignores unknown keys, and requires all six to be
 * present and non-null before it calls the constructor. toJson writes every property in
 * constructor order.
 */
package com.jalvera.classifieddetail.data.remote.request.questionanswer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class SaveComplainRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SaveComplainRequest>() {

    /**
     * The index order must match the when branches in fromJson: 0 is classifiedId, 1 is reason,
     * and so on up to 5 for isQuestionComplaint. Unmatched keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "classifiedId",
        "reason",
        "reportedId",
        "threadId",
        "userId",
        "isQuestionComplaint"
    )


    /**
     * This adapter is reused for classifiedId, reportedId, threadId and userId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "classifiedId"
    )

    /**
     * Only reason uses this adapter. A JSON null is rejected in fromJson, although an empty string
     * passes.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "reason"
    )


    /**
     * The Boolean is a required key with no default, so omitting it fails instead of reading as
     * false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "isQuestionComplaint"
    )


    override fun fromJson(reader: JsonReader): SaveComplainRequest {
        reader.beginObject()
        var classifiedId: Long? = null
        var reason: String? = null
        var reportedId: Long? = null
        var threadId: Long? = null
        var userId: Long? = null
        var isQuestionComplaint: Boolean? = null
        // The loop ends when the object has no more names. A repeated key overwrites the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognized key is skipped together with its entire value, so extra
                    // fields sent by a server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    classifiedId = longAdapter.fromJson(reader)
                    // An explicit JSON null throws here with the key name, before the
                    // missing-property checks after the loop.
                    if (classifiedId == null) {
                        throw Util.unexpectedNull("classifiedId", "classifiedId", reader)
                    }
                }
                1 -> {
                    reason = stringAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
                2 -> {
                    reportedId = longAdapter.fromJson(reader)
                    if (reportedId == null) {
                        throw Util.unexpectedNull("reportedId", "reportedId", reader)
                    }
                }
                3 -> {
                    threadId = longAdapter.fromJson(reader)
                    if (threadId == null) {
                        throw Util.unexpectedNull("threadId", "threadId", reader)
                    }
                }
                4 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                5 -> {
                    isQuestionComplaint = booleanAdapter.fromJson(reader)
                    if (isQuestionComplaint == null) {
                        throw Util.unexpectedNull("isQuestionComplaint", "isQuestionComplaint", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any local still null means its key never appeared; the checks run in parameter order, so
        // the first absent key is the one reported.
        return SaveComplainRequest(
            classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader),
            reason ?: throw Util.missingProperty("reason", "reason", reader),
            reportedId ?: throw Util.missingProperty("reportedId", "reportedId", reader),
            threadId ?: throw Util.missingProperty("threadId", "threadId", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            isQuestionComplaint
                ?: throw Util.missingProperty(
                    "isQuestionComplaint",
                    "isQuestionComplaint",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveComplainRequest?) {
        // Null input is rejected; callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("classifiedId")
            longAdapter.toJson(writer, value.classifiedId)
            writer.name("reason")
            stringAdapter.toJson(writer, value.reason)
            writer.name("reportedId")
            longAdapter.toJson(writer, value.reportedId)
            writer.name("threadId")
            longAdapter.toJson(writer, value.threadId)
            writer.name("userId")
            longAdapter.toJson(writer, value.userId)
            writer.name("isQuestionComplaint")
            booleanAdapter.toJson(writer, value.isQuestionComplaint)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 41 is the exact result length: a 21-character prefix, the 19-character class name and
        // the closing parenthesis.
        return (41).let {
            StringBuilder(it).append("GeneratedJsonAdapter(")
                .append("SaveComplainRequest").append(')').toString()
        }
    }
}
