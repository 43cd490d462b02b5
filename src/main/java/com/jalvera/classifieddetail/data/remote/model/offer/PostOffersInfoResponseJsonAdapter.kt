/*
 * Maps a PostOffersInfoResponse to and from a JSON object with three string keys, text, title and
 * infoType, all read through one shared String adapter. Keys absent from the input stay null and
 * are passed to the constructor as null. Unknown keys are skipped, so extra fields in the input do
 * not make parsing fail.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [PostOffersInfoResponse]
 */
internal class PostOffersInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostOffersInfoResponse>() {

    /**
     * Index order is 0 text, 1 title, 2 infoType, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "title",
            "infoType",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): PostOffersInfoResponse {
        var text: String? = null
        var title: String? = null
        var infoType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch overwrites its variable, so with a duplicated key the last value read
            // wins.
            when (reader.selectName(options)) {
                0 ->
                    text = stringAdapter.fromJson(reader)
                1 ->
                    title = stringAdapter.fromJson(reader)
                2 ->
                    infoType = stringAdapter.fromJson(reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostOffersInfoResponse(text = text, title = title, infoType = infoType)
    }

    /**
     * Emits the three keys in options order; null values are written or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PostOffersInfoResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("infoType")
        stringAdapter.toJson(writer, value_.infoType)
        writer.endObject()
    }

    /**
     * Capacity 44 = 21 for "GeneratedJsonAdapter(" + 22 for "PostOffersInfoResponse" + 1 for ")".
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
                .append("PostOffersInfoResponse").append(')')
        }
}
