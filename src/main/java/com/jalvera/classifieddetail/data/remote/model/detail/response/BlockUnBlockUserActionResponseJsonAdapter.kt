/*
 * Reads and writes BlockUnBlockUserActionResponse with Moshi. Both properties are nullable and
 * have no default handling, so fromJson builds the object directly, with null for any missing key;
 * unknown keys are skipped.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * BlockUnBlockUserActionResponse JsonAdapter.
 */
@Suppress("unused")
@StabilityInferred(parameters = 0)
class BlockUnBlockUserActionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlockUnBlockUserActionResponse>() {
    /**
     * The JSON key is questionAnswer, singular, while the property is questionAnswers. fromJson
     * and toJson both use the singular key, so the output reads back.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "questionAnswer")

    /**
     * A boxed Boolean, so a null or missing success becomes null rather than an error.
     */
    private val successAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val questionAnswersAdapter: JsonAdapter<QuestionAnswers?> =
        moshi.adapter(QuestionAnswers::class.java, emptySet(), "questionAnswers")

    override fun fromJson(reader: JsonReader): BlockUnBlockUserActionResponse {
        var success: Boolean? = null
        var questionAnswers: QuestionAnswers? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> success = successAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last one wins.
                1 -> questionAnswers = questionAnswersAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BlockUnBlockUserActionResponse(
            success = success,
            questionAnswers = questionAnswers,
        )
    }

    /**
     * Keys are written under the same names that options reads, and in the same order.
     */
    override fun toJson(writer: JsonWriter, value_: BlockUnBlockUserActionResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("questionAnswer")
        questionAnswersAdapter.toJson(writer, value_.questionAnswers)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BlockUnBlockUserActionResponse")
            .append(')')
    }
}
