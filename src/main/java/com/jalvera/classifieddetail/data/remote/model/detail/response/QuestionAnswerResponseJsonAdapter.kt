/*
 * Converts a QuestionAnswerResponse to and from a JSON object with five keys, using one Moshi
 * sub-adapter per property, all created once in the constructor. fromJson walks the object key by
 * key, routes each known key to its sub-adapter and skips unknown keys. It then builds the
 * response with the plain constructor, because only isSuccess is required. toJson writes all five
 * keys in a fixed order, and a nested property that is null is handed to its sub-adapter as null.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//GENERATED CODE
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
internal class QuestionAnswerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionAnswerResponse>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list would send values to the wrong branch. The JSON key
     * "sharingPersonalInformationDTO" maps to the property sharingPersonalInformation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSuccess",
        "info", "status", "questionAnswer", "sharingPersonalInformationDTO")

    /**
     * Requested with Boolean::class.java, so it handles the primitive boolean that backs the
     * required isSuccess property.
     */
    private val isSuccessAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isSuccess")

    private val infoAdapter: JsonAdapter<QuestionAnswerInfo> = moshi.adapter<QuestionAnswerInfo>(QuestionAnswerInfo::class.java,
        emptySet(), "info")

    private val statusAdapter: JsonAdapter<QuestionAnswerStatus> =
        moshi.adapter<QuestionAnswerStatus>(QuestionAnswerStatus::class.java, emptySet(),
            "status")

    private val questionAnswerAdapter: JsonAdapter<QuestionAnswers> =
        moshi.adapter<QuestionAnswers>(QuestionAnswers::class.java, emptySet(), "questionAnswer")

    private val sharingPersonalInformationAdapter: JsonAdapter<SharingPersonalInformation> =
        moshi.adapter<SharingPersonalInformation>(SharingPersonalInformation::class.java,
            emptySet(), "sharingPersonalInformation")

    override fun fromJson(reader: JsonReader): QuestionAnswerResponse {
        var isSuccess: Boolean? = null
        var info: QuestionAnswerInfo? = null
        var status: QuestionAnswerStatus? = null
        var questionAnswer: QuestionAnswers? = null
        var sharingPersonalInformation: SharingPersonalInformation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for isSuccess fails at once here, while a missing key is caught
                // after the loop. The other four properties accept null and simply stay null when
                // their keys are absent.
                0 -> isSuccess =
                    isSuccessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                        "isSuccess", reader)
                1 -> info = infoAdapter.fromJson(reader)
                2 -> status = statusAdapter.fromJson(reader)
                3 -> questionAnswer = questionAnswerAdapter.fromJson(reader)
                4 -> sharingPersonalInformation = sharingPersonalInformationAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key has its name and value consumed so that hasNext and
                    // selectName continue at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is fully consumed before construction, so the missingProperty error is raised
        // only after every key has been read.
        return QuestionAnswerResponse(
            isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
            info = info,
            status = status,
            questionAnswer = questionAnswer,
            sharingPersonalInformation = sharingPersonalInformation
        )
    }

    override fun toJson(writer: JsonWriter, `value`: QuestionAnswerResponse?) {
        if (`value` == null) {
            // Null is rejected rather than written as JSON null; writing nullable values needs the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSuccess")
        isSuccessAdapter.toJson(writer, `value`.isSuccess)
        writer.name("info")
        infoAdapter.toJson(writer, `value`.info)
        writer.name("status")
        statusAdapter.toJson(writer, `value`.status)
        writer.name("questionAnswer")
        questionAnswerAdapter.toJson(writer, `value`.questionAnswer)
        // The same DTO key as in options is used here, so JSON written by this adapter reads back
        // into sharingPersonalInformation.
        writer.name("sharingPersonalInformationDTO")
        sharingPersonalInformationAdapter.toJson(writer, `value`.sharingPersonalInformation)
        writer.endObject()
    }

    /**
     * The capacity 44 equals 21 characters for "GeneratedJsonAdapter(", 22 for
     * "QuestionAnswerResponse" and 1 for ")".
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("QuestionAnswerResponse").append(')')
    }
}
