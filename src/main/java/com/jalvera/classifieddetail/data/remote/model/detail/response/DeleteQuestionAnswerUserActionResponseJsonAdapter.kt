/*
 * Converts DeleteQuestionAnswerUserActionResponse to and from a JSON object with the keys success,
 * message and questionAnswer, passing each value to a boxed Boolean, String or QuestionAnswers
 * adapter. Unlike the mask-based adapters, it always calls the primary constructor with all three
 * arguments, so a missing key simply becomes null.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class DeleteQuestionAnswerUserActionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteQuestionAnswerUserActionResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "message",
            "questionAnswer"
        )

    /**
     * The Boolean is boxed, so a JSON null for success is accepted as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val questionAnswersAdapter: JsonAdapter<QuestionAnswers?> =
        moshi.adapter<QuestionAnswers?>(QuestionAnswers::class.java, emptySet(), "questionAnswer")

    override fun fromJson(reader: JsonReader): DeleteQuestionAnswerUserActionResponse {
        var success: Boolean? = null
        var message: String? = null
        var questionAnswer: QuestionAnswers? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> questionAnswer = questionAnswersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys are skipped, name and value, so extra fields do not stop
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor always gets explicit arguments, so any defaults declared on these
        // parameters are not used by this adapter.
        return DeleteQuestionAnswerUserActionResponse(
            success = success,
            message = message,
            questionAnswer = questionAnswer
        )
    }

    /**
     * All three names are always written. A null field is passed on to its adapter and is dropped
     * or written as null according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DeleteQuestionAnswerUserActionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("questionAnswer")
        questionAnswersAdapter.toJson(writer, value.questionAnswer)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("DeleteQuestionAnswerUserActionResponse")
        append(')')
    }
}
