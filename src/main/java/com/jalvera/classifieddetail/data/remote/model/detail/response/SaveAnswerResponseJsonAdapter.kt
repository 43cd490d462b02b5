/*
 * Converts SaveAnswerResponse to and from JSON by reading five keys and passing each nested value
 * to its own adapter obtained from the Moshi instance. Every property is nullable, so absent, null
 * or unknown keys never fail the parse. Only one JSON name differs from its property:
 * sharingPersonalInformationDTO is stored in sharingPersonalInformation. toJson writes the five
 * keys back in the order of options.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class SaveAnswerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAnswerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isSuccess", "info",
            "questionAnswer", "sharingPersonalInformationDTO", "status")

    /**
     * The boxed Boolean type lets isSuccess come back null when the key is absent or null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSuccess")

    private val infoAdapter: JsonAdapter<SaveAnswerInfo?> =
            moshi.adapter(SaveAnswerInfo::class.java, emptySet(), "info")

    private val answersAdapter: JsonAdapter<QuestionAnswers?> =
            moshi.adapter(QuestionAnswers::class.java, emptySet(), "questionAnswer")

    /**
     * The name argument here is the property name, while the JSON key is
     * sharingPersonalInformationDTO.
     */
    private val sharingInformationAdapter: JsonAdapter<SharingPersonalInformation?> =
            moshi.adapter(SharingPersonalInformation::class.java, emptySet(),
            "sharingPersonalInformation")

    private val statusAdapter: JsonAdapter<QuestionAnswerStatus?> =
            moshi.adapter(QuestionAnswerStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): SaveAnswerResponse {
        var isSuccess: Boolean? = null
        var info: SaveAnswerInfo? = null
        var answers: QuestionAnswers? = null
        var information: SharingPersonalInformation? = null
        var status: QuestionAnswerStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options, so adding a key means appending it there
            // and adding a matching branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isSuccess = booleanAdapter.fromJson(reader)
                1 -> info = infoAdapter.fromJson(reader)
                2 -> answers = answersAdapter.fromJson(reader)
                // Index 3 is the "sharingPersonalInformationDTO" key.
                3 -> information = sharingInformationAdapter.fromJson(reader)
                4 -> status = statusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SaveAnswerResponse(
                isSuccess = isSuccess,
                info = info,
                questionAnswer = answers,
                sharingPersonalInformation = information,
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaveAnswerResponse?) {
        // Null input throws; nullSafe() must wrap the adapter to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("info")
        infoAdapter.toJson(writer, value_.info)
        writer.name("questionAnswer")
        answersAdapter.toJson(writer, value_.questionAnswer)
        // This name must stay equal to the key in options so that a written response reads back
        // into the same property.
        writer.name("sharingPersonalInformationDTO")
        sharingInformationAdapter.toJson(writer, value_.sharingPersonalInformation)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SaveAnswerResponse)"
    }
}
