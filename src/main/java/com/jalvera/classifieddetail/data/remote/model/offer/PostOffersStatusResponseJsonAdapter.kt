/*
 * Reads and writes a PostOffersStatusResponse as a JSON object holding one Boolean key,
 * "isCONeeded"; other keys are skipped on input. A missing or null key produces null in the
 * result. Output always names the key, subject to the writer's null handling.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [PostOffersStatusResponse]
 */
internal class PostOffersStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostOffersStatusResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isCONeeded")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isCONeeded",
        )

    override fun fromJson(reader: JsonReader): PostOffersStatusResponse {
        var isCONeeded: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate "isCONeeded" key replaces the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    isCONeeded = booleanAdapter.fromJson(reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value is passed positionally, so it binds to the first constructor parameter.
        return PostOffersStatusResponse(isCONeeded)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostOffersStatusResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("isCONeeded")
        booleanAdapter.toJson(writer, value_.isCONeeded)
        writer.endObject()
    }

    /**
     * Capacity 46 = 21 for "GeneratedJsonAdapter(" + 24 for "PostOffersStatusResponse" + 1 for
     * ")".
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
                .append("PostOffersStatusResponse").append(')')
        }
}
